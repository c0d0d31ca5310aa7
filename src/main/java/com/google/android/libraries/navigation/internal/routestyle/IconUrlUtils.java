/*
 * Pulls icon URLs out of an icon container message. findIconUrl scans the e list for the first
 * usable entry whose decoded format is in the allowed set and whose decoded context matches, while
 * addIconUrls collects every flagged entry. Both pass their URLs through ensureHttps, and the
 * three static sets are the format filters that callers pass in.
 */
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.aar.en;
import com.google.android.libraries.navigation.internal.afa.o_2;
import com.google.android.libraries.navigation.internal.afj.h_2;
import com.google.android.libraries.navigation.internal.aha.fd_2;

import java.util.Collection;

public final class IconUrlUtils {
  public static final en<h_2.a_2> svgOnly;
  public static final en<h_2.a_2> pngOnly;
  public static final en<h_2.a_2> svgOrPng;

  static {
    svgOnly = en.a(
        h_2.a_2.SVG
    );
    pngOnly = en.a(
        h_2.a_2.PNG
    );
    svgOrPng = en.a(
        h_2.a_2.SVG,
        h_2.a_2.PNG
    );
  }

  public static dr<fd_2> svgIconTypes() {
    return dr.a(fd_2.SVG_LIGHT, fd_2.SVG_DARK, fd_2.SVG_INCIDENT_LIGHT);
  }

  /** Returns the first non-empty icon URL with an allowed format and the given context, or null. */
  public static String findIconUrl(
      o_2 iconContainer,
      en<h_2.a_2> allowedFormats,
      h_2.c_2 iconContext
  ) {
    if (iconContainer.e.size() == 0) {
      return null;
    }

    for (o_2.c_2 icon : iconContainer.e) {
      h_2.a_2 format = h_2.a_2.a(icon.d);
      // An undecodable format code counts as PNG, so such entries pass pngOnly and svgOrPng but
      // not svgOnly.
      if (format == null) {
        format = h_2.a_2.PNG;
      }
      if (allowedFormats.contains(format)) {
        h_2.c_2 context = h_2.c_2.a(icon.e);
        // An undecodable context code counts as CONTEXT_DEFAULT.
        if (context == null) {
          context = h_2.c_2.CONTEXT_DEFAULT;
        }
        if (context == iconContext && (icon.b & 1) != 0) {
          String iconUrl = icon.c;
          // An entry that has the flag set but an empty URL is skipped, and the scan goes on.
          if (!iconUrl.isEmpty()) {
            return ensureHttps(iconUrl);
          }
        }
      }
    }
    return null;
  }

  /** Prefixes URLs that have no http or https scheme with "https:". */
  public static String ensureHttps(String url) {
    // For example, "icon.png" becomes "https:icon.png".
    return !url.startsWith("http:") && !url.startsWith("https:") ? "https:" + url : url;
  }

  public static void addIconUrls(Collection<String> urls, o_2 iconContainer) {
    for (o_2.c_2 icon : iconContainer.e) {
      if ((icon.b & 1) != 0) {
        // Unlike findIconUrl, this ignores format, context and emptiness, so an empty URL is added
        // as "https:".
        urls.add(ensureHttps(icon.c));
      }
    }
  }
}

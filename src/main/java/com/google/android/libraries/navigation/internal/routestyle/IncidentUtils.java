/*
 * Turns incident messages into display data: icon URL pairs and image URL lists built through
 * IconUrlUtils, marker icons chosen by incident type and severity, numeric ids, side of road and
 * localized severity labels. Codes that fail to decode fall back to a default constant such as
 * INFORMATION, UNKNOWN or NONE instead of failing. The static fields are comparators and an
 * ordering of the four severities, and no method changes them.
 */
package com.google.android.libraries.navigation.internal.routestyle;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aar.dm;
import com.google.android.libraries.navigation.internal.aar.dx;
import com.google.android.libraries.navigation.internal.aar.em;
import com.google.android.libraries.navigation.internal.aar.en;
import com.google.android.libraries.navigation.internal.aar.jo;
import com.google.android.libraries.navigation.internal.aar.ju;
import com.google.android.libraries.navigation.internal.abp.s_2;
import com.google.android.libraries.navigation.internal.afa.bd_2;
import com.google.android.libraries.navigation.internal.afj.h_2;
import com.google.android.libraries.navigation.internal.aha.fa_2;
import com.google.android.libraries.navigation.internal.aha.fg_2;
import com.google.android.libraries.navigation.internal.cp.k_2;
import com.google.android.libraries.navigation.internal.cp.o_2;
import com.google.android.libraries.navigation.internal.rf.z_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class IncidentUtils {
  /**
   * Orders k_2 incidents by the e field of their detail d, using the default bd_2.j_2.a when the
   * detail case c is not 25.
   */
  private static final ju<k_2> importanceComparator = jo.a.a(input -> {
    bd_2 details = input.d();
    return (details.c == 25 ? (bd_2.j_2) details.d : bd_2.j_2.a).e;
  });

  /**
   * Explicit order of the four severities, from INFORMATION first to CRITICAL last, used by the
   * severity comparator below.
   */
  private static final ju<bd_2.d_2> severities = ju.a(bd_2.d_2.INFORMATION, new bd_2.d_2[] { bd_2.d_2.WARNING, bd_2.d_2.ALERT, bd_2.d_2.CRITICAL });

  // Builds the comparators per sort order; the result is not kept.
  static {
    new dx<>()
        .a(o_2.DESCENDING_IMPORTANCE, importanceComparator.c())
        .a(o_2.DESCENDING_SEVERITY, (Comparator<k_2>) (input1, input2) -> {
          ju<bd_2.d_2> reversedSeverities = severities.c();
          // A severity code that fails to decode ranks as INFORMATION, so incidents with unknown
          // severity sort together with informational ones.
          bd_2.d_2 severity1 = bd_2.d_2.a(input1.d().f);
          bd_2.d_2 first = severity1 == null ? bd_2.d_2.INFORMATION : severity1;
          bd_2.d_2 severity2 = bd_2.d_2.a(input2.d().f);
          return reversedSeverities.compare(first, severity2 == null ? bd_2.d_2.INFORMATION : severity2);
        })
        .c();
  }

  private static int severityIconResource(bd_2.d_2 severity) {
    // Ordinal 1 maps to resource j, ordinal 2 to i, and every other ordinal, including 0, to h.
    int ordinal = severity.ordinal();
    if (ordinal != 1) {
      if (ordinal != 2) {
        return com.google.android.libraries.navigation.internal.ts.d_2.h;
      }
      return com.google.android.libraries.navigation.internal.ts.d_2.i;
    }
    return com.google.android.libraries.navigation.internal.ts.d_2.j;
  }

  private static int severityTextResource(bd_2.d_2 severity) {
    // Uses the same branching as severityIconResource, choosing among m, l and k.
    int ordinal = severity.ordinal();
    if (ordinal != 1) {
      if (ordinal != 2) {
        return com.google.android.libraries.navigation.internal.ts.d_2.k;
      }
      return com.google.android.libraries.navigation.internal.ts.d_2.l;
    }
    return com.google.android.libraries.navigation.internal.ts.d_2.m;
  }

  public static IconUrls buildMapIconUrls(com.google.android.libraries.navigation.internal.afa.o_2 icons) {
    // Reads only PNG entries: the map context fills the dark slot and the night-mode context fills
    // the light slot, and either slot is null when no entry matches.
    return new IconUrlsBuilder()
        .setDark(IconUrlUtils.findIconUrl(icons, IconUrlUtils.pngOnly, h_2.c_2.CONTEXT_MAP))
        .setLight(IconUrlUtils.findIconUrl(icons, IconUrlUtils.pngOnly, h_2.c_2.CONTEXT_MAP_NIGHT_MODE))
        .build();
  }

  public static IconUrls buildDefaultIconUrls(com.google.android.libraries.navigation.internal.afa.o_2 icons) {
    // Reads only SVG entries: CONTEXT_DEFAULT fills the dark slot and CONTEXT_DARK_BACKGROUND
    // fills the light slot.
    return new IconUrlsBuilder()
        .setDark(IconUrlUtils.findIconUrl(icons, IconUrlUtils.svgOnly, h_2.c_2.CONTEXT_DEFAULT))
        .setLight(IconUrlUtils.findIconUrl(icons, IconUrlUtils.svgOnly, h_2.c_2.CONTEXT_DARK_BACKGROUND))
        .build();
  }

  public static List<String> getIncidentImageUrls(bd_2 incident) {
    ArrayList<String> urls = new ArrayList<>();
    // The URLs of v come before those of w in the result; each image is read only when its flag
    // bit in b is set, and a null image is replaced by the default container o_2.a.
    if ((incident.b & 0x02000000) != 0) {
      com.google.android.libraries.navigation.internal.afa.o_2 firstImage = incident.v;
      IconUrlUtils.addIconUrls(urls, firstImage != null ? firstImage : com.google.android.libraries.navigation.internal.afa.o_2.a);
    }

    if ((incident.b & 0x04000000) != 0) {
      com.google.android.libraries.navigation.internal.afa.o_2 secondImage = incident.w;
      IconUrlUtils.addIconUrls(urls, secondImage != null ? secondImage : com.google.android.libraries.navigation.internal.afa.o_2.a);
    }
    return urls;
  }

  public static z_2 toMarkerIcon(k_2 incident) {
    bd_2.k_2 type = bd_2.k_2.a(incident.d().g);
    // An undecodable type counts as UNKNOWN, so only a decoded BUSYNESS type takes this branch.
    if ((type == null ? bd_2.k_2.UNKNOWN : type).equals(bd_2.k_2.BUSYNESS)) {
      fg_2.f_2 detail = incident.e();
      if (detail != null) {
        fa_2.a_2 busyness = detail.c;
        // Bit 0x2 of the busyness detail selects the i() variant; a missing detail or a clear bit
        // falls through to the g() variant below.
        if (((busyness == null ? fa_2.a_2.a : busyness).b & 0x2) != 0) {
          return com.google.android.libraries.navigation.internal.rf.a_2.a(com.google.android.libraries.navigation.internal.az.a_2.h,
              com.google.android.libraries.navigation.internal.at.a_2.i());
        }
      }
      return com.google.android.libraries.navigation.internal.rf.a_2.a(com.google.android.libraries.navigation.internal.az.a_2.h,
          com.google.android.libraries.navigation.internal.at.a_2.g());
    } else {
      bd_2.d_2 severity = bd_2.d_2.a(incident.d().f);
      // Other types get an icon resource chosen by severity, and an undecodable severity is
      // treated as INFORMATION.
      return com.google.android.libraries.navigation.internal.rf.a_2.c(severityIconResource(severity == null ? bd_2.d_2.INFORMATION : severity));
    }
  }

  /**
   * Same as toMarkerIcon, except that the non-busyness branch takes its resource from
   * severityTextResource.
   */
  public static z_2 toDefaultMarkerIcon(k_2 incident) {
    bd_2.k_2 type = bd_2.k_2.a(incident.d().g);
    if ((type == null ? bd_2.k_2.UNKNOWN : type).equals(bd_2.k_2.BUSYNESS)) {
      fg_2.f_2 detail = incident.e();
      if (detail != null) {
        fa_2.a_2 busyness = detail.c;
        if (((busyness == null ? fa_2.a_2.a : busyness).b & 0x2) != 0) {
          return com.google.android.libraries.navigation.internal.rf.a_2.a(com.google.android.libraries.navigation.internal.az.a_2.h,
              com.google.android.libraries.navigation.internal.at.a_2.i());
        }
      }
      return com.google.android.libraries.navigation.internal.rf.a_2.a(com.google.android.libraries.navigation.internal.az.a_2.h,
          com.google.android.libraries.navigation.internal.at.a_2.g());
    } else {
      bd_2.d_2 severity = bd_2.d_2.a(incident.d().f);
      return com.google.android.libraries.navigation.internal.rf.a_2.c(severityTextResource(severity == null ? bd_2.d_2.INFORMATION : severity));
    }
  }

  public static String getDescription(bd_2 incident) {
    return IncidentDescriptions.format(incident.n);
  }

  public static en<Long> getIncidentIds(bd_2 incident) {
    dm<Long> ids = new em<>();
    // Reads the string id list k from the detail when the case is 22, and from the default detail
    // otherwise.
    bd_2.i_2 detailed = incident.c == 22 ? (bd_2.i_2) incident.d : bd_2.i_2.a;
    for (String id : detailed.k) {
      try {
        // Parses in base 10; ids that raise NumberFormatException are logged and left out, so
        // ["12", "x7"] yields only 12.
        ids.b(s_2.a(id, 10));
      } catch (NumberFormatException e) {
        com.google.android.libraries.navigation.internal.ll.o_2.b("Non-numeric incident id %s", id);
      }
    }
    return (en<Long>) ids.a();
  }

  public static bd_2.e_2 findSideOfRoad(List<bd_2> incidents) {
    if (incidents != null) {
      for (bd_2 incident : incidents) {
        // Returns at the first incident that has flag 8 set, type SIDE_OF_ROAD and flag 0x08000000
        // set, so any later match is ignored.
        if ((incident.b & 0x00000008) != 0) {
          bd_2.k_2 incidentType = bd_2.k_2.a(incident.g);
          if (incidentType == null) {
            incidentType = bd_2.k_2.UNKNOWN;
          }
          if (incidentType == bd_2.k_2.SIDE_OF_ROAD && (incident.b & 0x08000000) != 0) {
            bd_2.e_2 side = bd_2.e_2.a(incident.x);
            // An undecodable side code gives NONE, as do a null list and a list with no match.
            return side == null ? bd_2.e_2.NONE : side;
          }
        }
      }
    }
    return bd_2.e_2.NONE;
  }

  public static String getIconUrl(bd_2 incident, boolean useDarkMode) {
    // Only image w is searched, and only its SVG entries; the result is null when neither context
    // has a non-empty URL.
    com.google.android.libraries.navigation.internal.afa.o_2 iconContainer = incident.w;
    if (iconContainer == null) {
      iconContainer = com.google.android.libraries.navigation.internal.afa.o_2.a;
    }
    if (useDarkMode) {
      // In dark mode the dark-background icon is used when present; otherwise the default-context
      // icon is used, as in light mode.
      String darkModeIcon = IconUrlUtils.findIconUrl(iconContainer, IconUrlUtils.svgOnly, h_2.c_2.CONTEXT_DARK_BACKGROUND);
      if (darkModeIcon != null) {
        return darkModeIcon;
      }
    }
    return IconUrlUtils.findIconUrl(iconContainer, IconUrlUtils.svgOnly, h_2.c_2.CONTEXT_DEFAULT);
  }

  public static String getSeverityLabel(Context context, bd_2.d_2 severity) {
    // Ordinal 1 gives string x, ordinal 2 gives n and all other ordinals give g; a null severity
    // throws NullPointerException here.
    int ordinal = severity.ordinal();
    if (ordinal != 1) {
      if (ordinal != 2) {
        return context.getString(com.google.android.libraries.navigation.internal.dq.e_2.g);
      }
      return context.getString(com.google.android.libraries.navigation.internal.dq.e_2.n);
    }
    return context.getString(com.google.android.libraries.navigation.internal.dq.e_2.x);
  }
}

/*
 * Stateless static helpers that turn route progress, label options and attribution protos into
 * values ready for display. Each method handles null or out-of-range input with a fixed fallback:
 * zero offset, the theme default drawable, a null result, or false. The only shared state is a
 * constant tag that resolveDrawable hands to the text resolver, so the methods can be called in
 * any order and from any thread.
 */
package com.google.android.libraries.navigation.internal.attribution;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.icons.IconKeys;
import com.google.android.libraries.navigation.internal.labels.LabelOptions;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.protos.Attribution;
import com.google.android.libraries.navigation.internal.protos.AttributionSource;
import com.google.android.libraries.navigation.internal.resolve.TextResolver;
import com.google.android.libraries.navigation.internal.resource.DrawableResource;
import com.google.android.libraries.navigation.internal.resource.NotificationTheme;
import com.google.android.libraries.navigation.internal.route.RouteProgress;
import com.google.android.libraries.navigation.internal.strings.ResourceIds;
import com.google.android.libraries.navigation.internal.text.TextFormatter;

public class NavUtil {
    private static final String TAG;
    private static final Logger LOGGER;

    private NavUtil() {
    }

    /**
     * Returns route length minus offset, treating an offset of -1 or one past the end as 0. For
     * example, length 1000 with offset 300 gives 700, while offset -1 or 1200 gives the full 1000.
     */
    public static int getRemaining(RouteProgress routeProgress) {
        int length = routeProgress.route.length;
        int i = routeProgress.offset;
        if (i == -1 || i > length) {
            i = 0;
        }
        return length - i;
    }

    /**
     * Falls back to the theme's default drawable both when no options are given and when the
     * options have no drawable under the default icon key, so callers get the default in either
     * case.
     */
    public static DrawableResource getDrawable(LabelOptions labelOptions) {
        DrawableResource drawable = labelOptions == null ? null : labelOptions.getDrawable(IconKeys.DEFAULT);
        return drawable == null ? NotificationTheme.defaultDrawable() : drawable;
    }

    /**
     * A null string skips the resolver and yields the default drawable. Otherwise the string is
     * resolved with TAG and the callback, and the result goes through getDrawable's fallback.
     */
    public static DrawableResource resolveDrawable(String str, TextResolver textResolver, LabelOptions.Callback callback) {
        return getDrawable(str == null ? null : textResolver.resolve(str, TAG, callback));
    }

    /**
     * Builds a fresh Attribution holding only the region and the count reduced by i. It returns
     * null when there is no attribution, its count bit is unset, or nothing remains: count 5 with
     * i 2 gives 3, and count 5 with i 5 gives null.
     */
    public static Attribution withReducedCount(Attribution attribution, int i) {
        // Bit 1 marks the count as set, bit 4 the region.
        if (attribution == null || (attribution.bits & 1) == 0) {
            return null;
        }
        int remaining = attribution.count - i;
        if (remaining <= 0) {
            return null;
        }
        Attribution.Builder builder = (Attribution.Builder) Attribution.DEFAULT_INSTANCE.createBuilder();
        // An unrecognized region number falls back to REGIONAL, so the new message always carries
        // a valid region with its bit set.
        Attribution.Region region = Attribution.Region.forNumber(attribution.region);
        if (region == null) {
            region = Attribution.Region.REGIONAL;
        }
        // Each field write first checks the builder's built flag and calls copyOnWrite, so a
        // message already returned by build is not changed by the edits that follow.
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        Attribution attribution2 = (Attribution) builder.instance;
        attribution2.region = region.number;
        attribution2.bits |= 4;
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        Attribution attribution3 = (Attribution) builder.instance;
        attribution3.bits |= 1;
        attribution3.count = remaining;
        return (Attribution) builder.build();
    }

    /**
     * A null source yields false, and so does an unknown provider number, because it is mapped to
     * NO_ATTRIBUTION_REQUIRED first. The result is a boxed Boolean from Boolean.valueOf and is
     * never null.
     */
    public static Boolean isWaze(AttributionSource attributionSource) {
        boolean z = false;
        if (attributionSource != null) {
            AttributionSource.Provider provider = AttributionSource.Provider.forNumber(attributionSource.provider);
            if (provider == null) {
                provider = AttributionSource.Provider.NO_ATTRIBUTION_REQUIRED;
            }
            if (provider == AttributionSource.Provider.WAZE) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }

    /**
     * Formats the attribution with both flags set to true, then inserts that text into the
     * ATTRIBUTION_FORMAT string resource.
     */
    public static String getAttributionText(Resources resources, TextFormatter textFormatter, Attribution attribution) {
        return resources.getString(ResourceIds.ATTRIBUTION_FORMAT, textFormatter.format(attribution, true, true));
    }

    public static String toHttpsUrl(String str) {
        return str == null ? null : str.startsWith("http") ? str : "https:".concat(str);
    }

    static {
        // TAG is the tag resolveDrawable passes along with every string it resolves.
        TAG = "a";
        LOGGER = Logger.create("com/google/android/libraries/navigation/internal/mj/a");
    }
}

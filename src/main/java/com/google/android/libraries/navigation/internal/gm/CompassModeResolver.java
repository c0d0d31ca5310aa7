/*
 * Picks a compass mode from two stored boolean settings, with overview outranking north-up and
 * heading-up as the fallback.
 */
package com.google.android.libraries.navigation.internal.gm;

import com.google.android.libraries.navigation.internal.ld.ChannelPolicy;
import com.google.android.libraries.navigation.internal.ld.SettingsStore;

public final class CompassModeResolver {
    public static CompassMode resolveMode(SettingsStore settings) {
        // Both flags default to false when absent, which yields HEADING_UP.
        boolean b = settings.getBoolean(ChannelPolicy.OVERVIEW_ENABLED, false);
        boolean b2 = settings.getBoolean(ChannelPolicy.NORTH_UP_ENABLED, false);
        if (b) {
            return CompassMode.OVERVIEW;
        }
        return b2 ? CompassMode.NORTH_UP : CompassMode.HEADING_UP;
    }
}

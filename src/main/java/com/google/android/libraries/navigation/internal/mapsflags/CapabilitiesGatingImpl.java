/*
 * Answers the capabilities-gating query from one value built in a single static field initializer.
 */
package com.google.android.libraries.navigation.internal.mapsflags;

import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.zg.at;
import com.google.android.libraries.navigation.internal.zg.av;

public final class CapabilitiesGatingImpl implements CapabilitiesGatingFlags {
    /**
     * Built in one chain on an av for com.google.android.gms.maps, with false passed beside the
     * MapCapabilitiesGating__ name. The getter unboxes whatever a() returns on each call.
     */
    private static final at<Boolean> capabilitiesGatingFlag = new av("com.google.android.gms.maps").a(dr.a("MAPS_API", "GMM_REALTIME_COUNTERS")).a().a("MapCapabilitiesGating__capabilities_gating_enabled", false);

    @Override // com.google.android.libraries.navigation.internal.mapsflags.CapabilitiesGatingFlags
    public final boolean isCapabilitiesGatingEnabled() {
        return capabilitiesGatingFlag.a().booleanValue();
    }
}

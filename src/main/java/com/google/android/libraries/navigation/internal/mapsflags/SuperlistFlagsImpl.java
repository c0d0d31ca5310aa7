/*
 * Answers the superlist query from one of three BoomerangSuperlist__ values set up in the static
 * initializer, each of them paired with false.
 */
package com.google.android.libraries.navigation.internal.mapsflags;

import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.zg.at;
import com.google.android.libraries.navigation.internal.zg.av;

public final class SuperlistFlagsImpl implements SuperlistFlags {
    private static final at<Boolean> superlistFlag;

    static {
        av builder = new av("com.google.android.gms.maps").a(dr.a("MAPS_API", "GMM_REALTIME_COUNTERS")).a();
        builder.a("BoomerangSuperlist__should_send_client_renderer_info_in_api_token", false);
        // This _gmm10 variant is the one stored and read by isSuperlistEnabled, rather than the
        // base name or the _gmm6 variant.
        superlistFlag = builder.a("BoomerangSuperlist__should_send_client_renderer_info_in_api_token_gmm10", false);
        builder.a("BoomerangSuperlist__should_send_client_renderer_info_in_api_token_gmm6", false);
    }

    @Override // com.google.android.libraries.navigation.internal.mapsflags.SuperlistFlags
    public final boolean isSuperlistEnabled() {
        return superlistFlag.a().booleanValue();
    }
}

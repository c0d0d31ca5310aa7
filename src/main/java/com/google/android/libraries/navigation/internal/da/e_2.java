/*
 * Fixes the maneuver to ON_RAMP and passes side, turn, mirrored flag and icon id unchanged to b_2.
 */
package com.google.android.libraries.navigation.internal.da;

import com.google.android.libraries.navigation.internal.afa.cc_2;

final class e_2 extends b_2 {
    public e_2(cc_2.h_2 side, cc_2.i_2 turn, boolean mirrored, int iconId) {
        super(com.google.android.libraries.navigation.internal.acg.c_2.ON_RAMP, side, turn, mirrored, iconId);
    }
}

/*
 * True only for DRIVE or TWO_WHEELER modes; any other mode, null included, gives false.
 */
package com.google.android.libraries.navigation.internal.do_;

import com.google.android.libraries.navigation.internal.afj.ag_2;

public final class VehicleTypeUtil {

    public static boolean isRoadVehicle(ag_2 mode) {
        return mode == ag_2.DRIVE || mode == ag_2.TWO_WHEELER;
    }
}

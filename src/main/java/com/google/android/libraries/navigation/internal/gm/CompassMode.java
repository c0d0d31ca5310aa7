/*
 * Enumerates the three compass display modes, each holding the CompassType value it maps to in a
 * public final field.
 */
package com.google.android.libraries.navigation.internal.gm;

import com.google.android.libraries.navigation.internal.abi.CompassType;

public enum CompassMode {
    HEADING_UP(CompassType.COMPASS_HEADING_UP),
    NORTH_UP(CompassType.COMPASS_NORTH_UP),
    OVERVIEW(CompassType.COMPASS_OVERVIEW);

    public final CompassType compassValue;

    CompassMode(CompassType value) {
        this.compassValue = value;
    }
}

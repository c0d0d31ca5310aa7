package com.google.android.libraries.navigation.internal.camera;

import maps.geometry.Point2;

/**
 * Zoom limits applied by {@link CameraConstraints}.
 */
public interface ZoomLimits {

    /**
     * Returns the max zoom limit for this constraint at {@code target}.
     */
    float getMaxZoomAt(Point2 target);

    /**
     * Returns the minimum global zoom level allowed.
     */
    float getMinZoom();
}

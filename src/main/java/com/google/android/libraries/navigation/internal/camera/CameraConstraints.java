package com.google.android.libraries.navigation.internal.camera;

import android.util.DisplayMetrics;

import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.position.BearingUtil;
import com.google.android.libraries.navigation.internal.position.CameraPosition;
import com.google.android.libraries.navigation.internal.position.CameraPositionBuilder;

import maps.geometry.Point2;

/**
 * Adjusts camera positions so that they satisfy the zoom, tilt and bearing constraints.
 */
public final class CameraConstraints {

    /**
     * May be null; the target is then clamped without the screen height.
     */
    private final DisplayMetrics displayMetrics;

    /**
     * Normalizes the given bearing. Returns a value in [0, 360).
     */
    public static float normalizeBearing(float degreesBearing) {
        // NaN and infinities map to 0.
        if (Float.isNaN(degreesBearing) || Float.isInfinite(degreesBearing)) {
            return 0;
        }
        // % keeps the sign of the dividend, so -30 becomes -30 + 360 = 330 and 725 becomes 5.
        float normalized = ((degreesBearing % 360) + (degreesBearing < 0 ? 360 : 0));
        return normalized >= 360 ? 0 : normalized;
    }

    /**
     * Clamps the given zoom value to a valid range for the map.
     */
    public static float clampZoom(float zoom) {
        // NaN is handled first because Math.min and Math.max would carry it through.
        if (Float.isNaN(zoom)) {
            return 2.0f;
        }
        zoom = Math.min(zoom, 21.0f);
        zoom = Math.max(2.0f, zoom);
        return zoom;
    }

    /**
     * Returns whether the given zoom value is within the valid range for the map.
     */
    public static boolean isZoomInRange(float zoom) {
        return 2.0f <= zoom && zoom <= 21.0f;
    }

    /**
     * Optional zoom limits; when null only the global zoom range applies.
     */
    public ZoomLimits zoomLimits;
    /**
     * The maximum tilt allowed at high zoom levels.
     */
    private float maxTilt = 65.0f;
    private volatile boolean pending = false;

    public CameraConstraints(DisplayMetrics displayMetrics, float maxCameraTilt) {
        this.displayMetrics = displayMetrics;
        this.maxTilt = maxCameraTilt;
    }

    /**
     * Returns the maximum tilt allowed at the given zoom level.
     */
    public final float maxTiltForZoom(float zoom) {
        // Tilt cap is 30 up to zoom 10, rises to 45 at 11.75, then reaches maxTilt at 13.5. With
        // maxTilt 65, zoom 12.625 gives 55.
        if (zoom >= 13.5f) {
            return maxTilt;
        }
        if (zoom > 11.75f) {
            return (zoom - 11.75f) * (maxTilt - 45.0f) / 1.75f + 45.0f;
        }
        if (zoom > 10.0f) {
            return (zoom - 10.0f) * 15.0f / 1.75f + 30.0f;
        }

        return 30.0f;
    }

    /**
     * Clamps the zoom to the min and max zoom at the given position.
     */
    public final float clampZoomFor(float zoom, Point2 pivotDelta) {
        float effectiveMaxZoom = 21.0f;
        float effectiveMinZoom = 2.0f;

        if (zoomLimits != null) {
            effectiveMaxZoom = Math.min(
                    21.0f, zoomLimits.getMaxZoomAt(pivotDelta));
            effectiveMinZoom = Math.max(2.0f, zoomLimits.getMinZoom());
        }

        // Math.min and Math.max propagate NaN, so a NaN zoom reaches the check below and becomes
        // the minimum.
        zoom = Math.max(effectiveMinZoom, Math.min(zoom, effectiveMaxZoom));

        if (Float.isNaN(zoom)) {
            zoom = effectiveMinZoom;
        }

        return zoom;
    }

    /**
     * Applies the camera constraints to the given state.
     */
    public final CameraPosition applyConstraints(CameraPosition newState) {
        CameraPositionBuilder builder = CameraPosition.builder(newState);
        constrainBuilder(builder);
        return builder.build();
    }

    /**
     * Applies the camera constraints to the given builder.
     */
    public final void constrainBuilder(CameraPositionBuilder state) {
        Point2 pivot = Checks.checkNotNull(state.target);

        // Limit the zoom value to a sensible range.
        state.zoom = clampZoomFor(state.zoom, pivot);

        // Clamp the target, using the screen height when display metrics are known.
        if (displayMetrics != null) {
            // heightPixels / density is the screen height in density-independent pixels.
            pivot.clampForViewport(pivot, state.zoom, displayMetrics.heightPixels / displayMetrics.density);
        } else {
            pivot.clamp(pivot);
        }
        // The target clamp uses the clamped zoom, so zoom is settled before the target and the
        // tilt cap.
        state.setTarget(pivot);

        // Set max tilt based on the zoom level.
        float maxTilt = maxTiltForZoom(state.zoom);

        // Enforce the tilt constraints.
        state.tilt = Math.max(0, Math.min(state.tilt, maxTilt));
        // A NaN tilt passes through Math.min and Math.max and is caught here.
        if (Float.isNaN(state.tilt)) {
            state.tilt = 0;
        }

        // Keep bearing within bounds.
        state.bearing = normalizeBearing(state.bearing);

        state.screenPosition = BearingUtil.normalize(state.screenPosition);
    }
}

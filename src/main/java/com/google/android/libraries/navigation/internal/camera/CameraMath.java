package com.google.android.libraries.navigation.internal.camera;

import android.graphics.Rect;
import android.opengl.Matrix;

import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.math.MathUtil;
import com.google.android.libraries.navigation.internal.position.CameraPosition;
import com.google.android.libraries.navigation.internal.position.CameraPositionBuilder;

import maps.geometry.FloatPoint2;
import maps.geometry.Point2;
import maps.geometry.Quad;
import maps.geometry.QuadGeometry;

/**
 * Contains math functions used by the camera system.
 */
public class CameraMath {

    /**
     * Multiplying a natural log by this gives a base-2 log, so a scale ratio becomes a zoom-level
     * change: ln(4) * invLn2 = 2.
     */
    private static final float invLn2 = (float) (1.0 / Math.log(2.0));

    /**
     * Returns value * factor / (displayScale * screenSize). For example, value 1000, factor 1,
     * displayScale 2 and screenSize 500 give 1.
     */
    private static float combinedScale(float displayScale, int screenSize, float factor, float value) {
        return value * factor / (displayScale * screenSize);
    }

    /**
     * Computes {@code zoomFactor * displayScale * viewportHeight / dpi} for the given view.
     */
    public static float groundResolution(CameraView view, float zoomFactor, float dpi) {
        // Example: zoomFactor 1, display scale 2, viewport height 800 and dpi 160 give 10.
        return zoomFactor * view.getDisplayScale() * view.getViewportHeight() / dpi;
    }

    /**
     * Computes the zoom level at which approximately 'mapUnitsPerPixel' is displayed on-screen.
     */
    public static float zoomForResolution(CameraView view, float mapUnitsPerPixel, float dpi) {
        // Each doubling of mapUnitsPerPixel lowers the zoom by one. Example: 160 units per pixel,
        // dpi 160 and tile scale 1 give 256, log2 = 8, so zoom 22.
        float atNativeZoom = mapUnitsPerPixel / dpi * (256f * view.getTileScale());
        return 30.0f - MathUtil.log2(atNativeZoom);
    }

    private static float scaleFactorForState(
            CameraPosition state, float fovDegrees, int screenWidth, float aspectRatio) {
        return scaleFactor(state.zoom, fovDegrees, screenWidth, aspectRatio);
    }

    /**
     * Projects the given point onto the screen in 2-space using the given camera view. The point is
     * specified in absolute map coordinates.
     *
     * <p>This version of the function assumes all points have z-coordinate 0, which allows some
     * optimizations to be made. The {@code pointBuffer} parameter provides some scratch space to
     * reduce temporary allocations.
     *
     * @return {@code true} only if the point could be projected.
     */
    public static boolean projectToScreen2D(CameraView view, Point2 worldPoint, float[] pointBuffer) {
        // Assume the point is at zero altitude, translate it to be near (0, 0).
        // Use modulo to put the x-value in the range [-2^29, 2^29).
        pointBuffer[0] = (((worldPoint.x - view.getCenterX() + (1 << 29)) & ((1 << 30) - 1)) - (1 << 29));
        // Only x is wrapped; y is taken as a plain difference from the center.
        pointBuffer[1] = (worldPoint.y - view.getCenterY());

        // Manual 3x4-matrix to column vector multiply.
        float[] projection = view.getProjectionMatrix();
        // Column-major matrix (index = row + 4 * column). With z = 0, column 2 drops out. Only
        // rows 0, 1 and 3 are needed for screen x, y and w. Clip-space results go to indices 4 to
        // 7, and index 6 is left untouched.
        pointBuffer[4] =
                projection[0] * pointBuffer[0] + projection[4] * pointBuffer[1] + projection[12];
        pointBuffer[5] =
                projection[1] * pointBuffer[0] + projection[5] * pointBuffer[1] + projection[13];
        pointBuffer[7] =
                projection[3] * pointBuffer[0] + projection[7] * pointBuffer[1] + projection[15];

        // w <= 0 means the point is at or behind the eye, so the divide would flip or blow up. NaN
        // is written so a caller that reads the buffer without checking the result gets NaN, not
        // stale values.
        if (pointBuffer[7] <= 0) {
            pointBuffer[0] = Float.NaN;
            pointBuffer[1] = Float.NaN;
            return false;
        }

        // The perspective divide turns clip coordinates into screen coordinates.
        float recipW = 1 / pointBuffer[7];
        pointBuffer[0] = pointBuffer[4] * recipW;
        pointBuffer[1] = pointBuffer[5] * recipW;
        return true;
    }

    private static float scaleFactor(float zoom, float fovDegrees, int screenSize, float tileScale) {
        return scaleForZoomLevel(zoom, screenSize, tileScale) * halfFovDistance(fovDegrees);
    }

    /**
     * Calculates the approximate size of a tile when rendered on a channel with the given height.
     */
    public static float tileScale(
            float nativeZoom, float zoomFactor, float channelHeight, float aspectRatio) {
        Checks.checkArgument(true);
        // Example: channelHeight 512 and zoomFactor 1 give 2.
        return channelHeight / (zoomFactor * 256f);
    }

    /**
     * Computes the distance, relative to the screen size, from the eye to the screen plane for the
     * given field of view.
     */
    private static float halfFovDistance(float fovDegrees) {
        // Halves the field of view in radians. The result is half the screen size over tan(half
        // angle). For example, 90 degrees gives 0.5 and 60 degrees gives about 0.866.
        double fovRadians = fovDegrees * 0.017453292519943295 * 0.5;
        return (float) (0.5 / Math.tan(fovRadians));
    }

    /**
     * Computes the inverse of the value the quad geometry helper returns for the given corners.
     */
    private static float inversePolygonScale(Point2 p0, Point2 p1, Point2 p2, Point2 p3) {
        // A zero area gives an infinite result. The sign follows the sign of the area, which
        // depends on corner order.
        return 1.0f / (float) QuadGeometry.area(p0, p1, p2, p3);
    }

    /**
     * Scales the given value by the display scale and viewport height of the given view.
     */
    public static float scaleForCamera(CameraView view, float nativeZoom, float dpi) {
        // Returns dpi / (displayScale * viewportHeight). For example, 1600 / (2 * 800) = 1.
        return combinedScale(view.getDisplayScale(), view.getViewportHeight(), 1.0f, dpi);
    }

    /**
     * Computes the scale of the current camera.
     */
    public static float currentScale(CameraView view) {
        // The center distance goes in the dpi slot, so the result is center distance / (display
        // scale * viewport height).
        return scaleForCamera(view, 1, view.getCenterDistance());
    }

    /**
     * Computes the eye scale for the given zoom level and field of view.
     */
    public static float scaleForTilt(
            float nativeZoom, int screenWidth, float zoomFactor, float dpi, float tiltDegrees) {
        float eyeScale = scaleForZoomLevel(nativeZoom, screenWidth, 1.0f);
        // tiltDegrees is used here as the full field-of-view angle.
        float fovDistance = halfFovDistance(tiltDegrees);
        float eyeDist = fovDistance * eyeScale;

        // Result is halfFovDistance * scaleForZoomLevel / (dpi * screenWidth).
        return combinedScale(dpi, screenWidth, 1.0f, eyeDist);
    }

    /**
     * Projects the given point to integer screen coordinates, or returns {@code null} if it cannot
     * be projected.
     */
    public static int[] projectToPixels(CameraView view, Point2 point) {
        // A fresh buffer per call means this method shares no scratch state; projectToScreen3D
        // needs at least 8 slots.
        float[] pointBuffer = new float[8];
        if (!projectToScreen3D(view, point, pointBuffer)) {
            return null;
        }
        // Math.round rounds half up. For example, 10.5 becomes 11 and -10.5 becomes -10.
        return new int[] {Math.round(pointBuffer[0]), Math.round(pointBuffer[1])};
    }

    /**
     * Computes the ratio of the center distance to the distance of the given point. Returns 1 when
     * the camera is not tilted.
     */
    public static float scaleForPoint(CameraView view, Point2 point) {
        // This is an exact comparison, so any nonzero tilt, however small, uses the distance
        // ratio.
        if (view.getCameraPosition().tilt == 0) {
            return 1.0f;
        }
        // Points nearer than the center give a ratio above 1, and farther points give a ratio
        // below 1.
        return view.getCenterDistance() / view.getDistanceTo(point, true);
    }

    public static float scaleForZoomLevel(float nativeZoom, int screenWidth, float zoomFactor) {
        float scale = zoomFactor * 256f;
        // Example: width 256, zoomFactor 1 and zoom 22 give 1 * 2^8 = 256. Each zoom level up
        // halves the value.
        return screenWidth / scale * (float) Math.pow(2.0, 30.0f - nativeZoom);
    }

    /**
     * Computes the quad on the map that is visible in the given screen rectangle. Returns
     * {@code null} if any corner does not reach the map in front of the camera.
     *
     * @param scratchSpace Temporary space for this function to use. Must be an array of length at
     *                     least 8.
     */
    public static Quad computeVisibleQuad(
            CameraView view, float screenLeft, float screenRight, float screenTop, float screenBottom,
            float[] scratchSpace) {
        // The corner math writes indices 0 through 7.
        Checks.checkState(scratchSpace.length >= 8);

        Point2 eyeProjection = view.getEyePosition();
        int ox = eyeProjection.x;
        int oy = eyeProjection.y;
        int oz = eyeProjection.z;
        // dx and dy give the offset from the eye to the view center, because unprojected points
        // come out relative to the center.
        int dx = view.getCenterX() - ox;
        int dy = view.getCenterY() - oy;

        // Top-left.
        scratchSpace[0] = screenLeft;
        scratchSpace[1] = screenTop;
        // A depth and w of 1 pick one point on the ray through this screen position. Only the
        // writes at 0 and 1 change for later corners.
        scratchSpace[2] = 1;
        scratchSpace[3] = 1;
        // multiplyMV reads indices 0 to 3 and writes 4 to 7. The two ranges must not overlap.
        Matrix.multiplyMV(scratchSpace, 4, view.getInverseProjectionMatrix(), 0, scratchSpace, 0);

        // Extend the corner along its ray down to the map.
        float invW = 1 / scratchSpace[7];
        double x0 = scratchSpace[4] * invW;
        double y0 = scratchSpace[5] * invW;
        float z0 = scratchSpace[6] * invW;
        // The ray from the eye at height oz through a point at height z0 meets z = 0 at parameter
        // oz / (oz - z0) = 1 / (1 - z0 / oz). Example: oz 100 and z0 50 give 2. When z0 >= oz the
        // ray never goes down.
        double intoScreen = z0 / oz;
        if (intoScreen >= 1) {
            return null;  // Cannot find positive depth values.
        }
        double horiz0 = 1 / (1 - intoScreen);

        Point2 tl =
                new Point2(
                        (int) (horiz0 * (x0 + dx) + ox), (int) (horiz0 * (y0 + dy) + oy));

        // Top-right.
        scratchSpace[0] = screenRight;
        // Only x changes. y stays screenTop, and indices 2 and 3 still hold 1 because multiplyMV
        // writes only 4 to 7.
        Matrix.multiplyMV(scratchSpace, 4, view.getInverseProjectionMatrix(), 0, scratchSpace, 0);

        float invW1 = 1 / scratchSpace[7];
        double x1 = scratchSpace[4] * invW1;
        double y1 = scratchSpace[5] * invW1;
        float z1 = scratchSpace[6] * invW1;
        double intoScreen1 = z1 / oz;
        if (intoScreen1 >= 1) {
            return null;  // Cannot find positive depth values.
        }
        double horiz1 = 1 / (1 - intoScreen1);

        Point2 tr =
                new Point2((int) (horiz1 * (x1 + dx) + ox), (int) (horiz1 * (y1 + dy) + oy));

        // Bottom-right.
        scratchSpace[1] = screenBottom;
        // x stays screenRight from the previous corner.
        Matrix.multiplyMV(scratchSpace, 4, view.getInverseProjectionMatrix(), 0, scratchSpace, 0);

        float invW2 = 1 / scratchSpace[7];
        double x2 = scratchSpace[4] * invW2;
        double y2 = scratchSpace[5] * invW2;
        float z2 = scratchSpace[6] * invW2;
        double intoScreen2 = z2 / oz;
        if (intoScreen2 >= 1) {
            return null;  // Cannot find positive depth values.
        }
        double horiz2 = 1 / (1 - intoScreen2);

        Point2 br =
                new Point2(
                        (int) (horiz2 * (x2 + dx) + ox), (int) (horiz2 * (y2 + dy) + oy));

        // Bottom-left.
        scratchSpace[0] = screenLeft;
        // y stays screenBottom from the previous corner.
        Matrix.multiplyMV(scratchSpace, 4, view.getInverseProjectionMatrix(), 0, scratchSpace, 0);

        float invW3 = 1 / scratchSpace[7];
        double x3 = scratchSpace[4] * invW3;
        double y3 = scratchSpace[5] * invW3;
        float z3 = scratchSpace[6] * invW3;
        double intoScreen3 = z3 / oz;
        if (intoScreen3 >= 1) {
            return null;  // Cannot find positive depth values.
        }
        double horiz3 = 1 / (1 - intoScreen3);

        Point2 bl =
                new Point2(
                        (int) (horiz3 * (x3 + dx) + ox), (int) (horiz3 * (y3 + dy) + oy));

        // fitZoomToRect chooses edges by corner index, so changing this argument order changes
        // which edges it measures.
        return Quad.of(bl, br, tr, tl);
    }

    /**
     * Computes the absolute coordinates of the point on the map surface at the given screen
     * coordinates. {@code scratchSpace} provides temporary space for this function to use.
     *
     * @return The coordinates of the point on the map surface, or {@code null} if the screen point
     * did not contain the map.
     */
    public static Point2 unprojectToPoint(
            CameraView view, float screenX, float screenY, float[] scratchSpace) {
        Point2 result = new Point2();
        if (!unprojectToMap(view, screenX, screenY, result, scratchSpace)) {
            // Returns null whenever unprojectToMap reports failure; a new Point2 is allocated per
            // call.
            return null;
        }

        return result;
    }

    /**
     * Sets the zoom of the given position while keeping the given screen point over the same map
     * point, applies the view's constraints and returns the resulting position.
     */
    public static CameraPosition zoomAndPanState(
            CameraView view, CameraPosition initialState, float zoom, float screenFocusX,
            float screenFocusY) {
        // Make the focus relative to the center of the screen.
        float relFocusX = screenFocusX - view.getViewportWidth() * initialState.screenPosition.getX();
        // screenPosition is a fraction of the viewport. For example, width 1000, x 0.5 and focus
        // 700 give relFocusX 200.
        float relFocusY = screenFocusY - view.getViewportHeight() * initialState.screenPosition.getY();

        // Move the camera target to the focus.
        CameraPosition rotatedState = rotateState(view, initialState, relFocusX, relFocusY);

        // Apply the zoom to the moved state.
        CameraPositionBuilder builder = CameraPosition.builder(rotatedState);
        // The zoom is applied while the focus is the target, so the focus becomes the zoom pivot.
        builder.zoom = zoom;
        // Constraints may change zoom, target, tilt and bearing before the target is moved back.
        view.constraints.constrainBuilder(builder);
        initialState = builder.build();

        // Move the target back by the same screen offset.
        view.setCameraPosition(initialState);
        return rotateState(view, initialState, -relFocusX, -relFocusY);
    }

    /**
     * Applies a bearing delta, relative to the existing bearing, around the given screen point.
     */
    public static CameraPosition zoomStateBy(
            CameraView view, float bearingDelta, float screenFocusX, float screenFocusY) {
        CameraPosition initialState = view.getCameraPosition();
        // Make the focus relative to the center of the screen.
        float relFocusX = screenFocusX - view.getViewportWidth() * initialState.screenPosition.getX();
        float relFocusY = screenFocusY - view.getViewportHeight() * initialState.screenPosition.getY();

        // Move the camera target to the focus.
        CameraPosition rotatedState = rotateState(view, initialState, relFocusX, relFocusY);

        // Apply the bearing change to the moved state.
        CameraPositionBuilder builder = CameraPosition.builder(rotatedState);
        // initialState is the view's current position. The sum may leave [0, 360) until
        // constrainBuilder normalizes it.
        builder.bearing = initialState.bearing + bearingDelta;

        view.constraints.constrainBuilder(builder);
        initialState = builder.build();

        // Move the target back by the same screen offset.
        view.setCameraPosition(initialState);
        return rotateState(view, initialState, -relFocusX, -relFocusY);
    }

    /**
     * Moves the target of the given state by the given screen offset.
     */
    public static CameraPosition rotateState(
            CameraView view, CameraPosition initialState, float cameraRotation, float heading) {
        // Figure out the scale based on the given state, and convert to x and y map offsets.
        float eyeScale =
                scaleForCamera(view, 1.0f,
                        scaleFactorForState(initialState, view.getFieldOfView(),
                                view.getViewportHeight(), view.getTileScale()));

        // Tilt and axis vectors come from the view's current position, while eyeScale comes from
        // initialState's zoom.
        CameraPosition state = view.getCameraPosition();
        // cameraRotation moves along the right vector and heading along the forward vector. The
        // cos(tilt) divide doubles the forward step at 60 degrees and grows without bound near 90.
        float screenRotationX = eyeScale * cameraRotation;
        // The vertical offset is stretched according to the current tilt.
        float screenRotationY = eyeScale * -heading / (float) Math.cos(state.tilt * 0.017453292519943295);

        // These are scaled in place below, so copies keep the state's own vectors unchanged.
        Point2 newTarget = state.rightVector().copy();
        Point2 newZoomPoint = state.forwardVector().copy();
        Point2.scale(newTarget, screenRotationX, newTarget);
        Point2.scale(newZoomPoint, screenRotationY, newZoomPoint);

        // The target's altitude is saved and restored, so the offsets move only x and y.
        int oldZ = initialState.target.z;
        Point2 cameraFocus = initialState.target.plus(newTarget);
        Point2.add(cameraFocus, newZoomPoint, cameraFocus);
        cameraFocus.z = oldZ;

        return CameraPosition.builder(initialState).setTarget(cameraFocus).build();
    }

    /**
     * Computes the map point under the given screen offset from the target of
     * {@code initialState} and stores it in {@code targetOut}. {@code dragFactor} may be the
     * result of {@link #scaleForPoint(CameraView, Point2)}.
     */
    public static void computePivot(
            CameraView view, CameraPosition initialState, float dragFactor, float cameraRotation,
            Point2 targetOut) {
        // Argument slots do not match the parameter names. The display scale goes into nativeZoom,
        // the viewport height into screenWidth, and the tile scale into aspectRatio.
        computePivotInternal(
                initialState, view.getFieldOfView(), view.getDisplayScale(), view.getViewportHeight(),
                view.getTileScale(), dragFactor, cameraRotation, targetOut);
    }

    private static void computePivotInternal(
            CameraPosition initialState, float fovDegrees, float nativeZoom, int screenWidth,
            float aspectRatio, float dragFactor, float cameraRotation, Point2 pivot) {

        float eyeScale = scaleFactorForState(initialState, fovDegrees, screenWidth, aspectRatio);

        // Gives eyeScale / (display scale * viewport height).
        float baseScale = combinedScale(nativeZoom, screenWidth, 1.0f, eyeScale);
        float screenRotationX = baseScale * dragFactor;

        float heading = cameraRotation;
        float screenRotationY = -heading * baseScale;
        // The ratio stays 1 when tilt <= 0, because the camera looks straight down.
        float ratio = 1;

        // The ratio is known in advance if we're staring exactly down.
        if (initialState.tilt > 0) {
            // First, find the angle the camera makes with the current position.
            double extraRads = Math.atan2(screenRotationY, eyeScale);
            // This is the angle between the tilted view axis and the ray through the offset point.
            double cameraAngle = 0.017453292519943295 * initialState.tilt + extraRads;

            // The law of sines projects the screen offset onto the ground. It grows without bound
            // as cameraAngle nears 90 degrees.
            screenRotationY = eyeScale * (float) (Math.sin(extraRads) / Math.cos(cameraAngle));

            // Scale the horizontal offset by the distance to the offset point.
            double eyeDist = Math.sqrt(eyeScale * eyeScale + screenRotationY * screenRotationY
                    - 2 * eyeScale * screenRotationY
                    * Math.cos((initialState.tilt + 90) * 0.017453292519943295));
            // The law of cosines gives the eye-to-point distance. Its ratio to eyeScale stretches
            // the horizontal offset.
            ratio = (float) eyeDist / eyeScale;
        }

        // duplicate() keeps the state's right vector from being scaled in place.
        Point2 delta = initialState.rightVector().duplicate();
        Point2 deltaZoom = CameraPosition.bearingVector(initialState.bearing);
        Point2.scale(delta, ratio * -screenRotationX, delta);
        Point2.scale(deltaZoom, -screenRotationY, deltaZoom);
        // The previous contents of pivot are overwritten with target + delta + deltaZoom.
        Point2.add(initialState.target.plus(delta), deltaZoom, pivot);
    }

    /**
     * Adjusts the zoom and tilt of the view so that {@code target} falls within the map area
     * visible in {@code viewport}, whose top edge is moved down by {@code paddingTop}.
     *
     * @param view The CameraView
     * @param constraints Supplies the maximum tilt for a zoom level.
     * @param target The point to bring into view.
     * @param viewport The screen rectangle.
     * @param paddingTop Added to the top edge of the viewport.
     * @param scratchSpace Temporary space of length at least 8.
     */
    public static void fitZoomToRect(
            CameraView view,
            CameraConstraints constraints,
            Point2 target,
            Rect viewport,
            int paddingTop,
            float[] scratchSpace) {
        // Convert the screen space bounds to world coordinates.
        Quad screenSpaceBounds =
                computeVisibleQuad(
                        view,
                        viewport.left,
                        viewport.right - 1,
                        viewport.top + paddingTop,
                        viewport.bottom - 1,
                        scratchSpace);

        // Try at most five times.
        for (int iters = 0;
             iters < 5 && screenSpaceBounds != null && !screenSpaceBounds.contains(target);
             screenSpaceBounds =
                     computeVisibleQuad(
                             view,
                             viewport.left,
                             viewport.right - 1,
                             viewport.top + paddingTop,
                             viewport.bottom - 1,
                             scratchSpace),
             ++iters) {
            // This uses the current target of the view, which changes on each iteration.
            Point2 pivot = view.getCameraPosition().target;
            int[] pivotScreen = projectToPixels(view, target);

            float scale;

            // If the target cannot be projected, only change the zoom.
            if (pivotScreen == null) {
                // The absolute value drops the sign that comes from the corner winding.
                scale =
                        Math.abs(
                                inversePolygonScale(
                                        screenSpaceBounds.corners[1], screenSpaceBounds.corners[0], pivot, target));
                // Subtracting log2(scale) changes the zoom. Scale 0.25 raises it by 2 and scale 4
                // lowers it by 2. This branch returns without re-checking the quad.
                float recip = view.getCameraPosition().zoom - invLn2 * (float) Math.log(scale);

                CameraPositionBuilder builder = CameraPosition.builder(view.getCameraPosition());
                builder.zoom = recip;
                view.setCameraPosition(builder.build());
                return;
            }

            // A scale of 1 leaves the zoom unchanged unless the target lies past an edge.
            scale = 1;

            // Pick the edges depending on where the target is on screen.
            if (pivotScreen[0] < viewport.left) {
                scale = inversePolygonScale(
                        screenSpaceBounds.corners[0], screenSpaceBounds.corners[3], pivot, target);
            } else if (pivotScreen[0] >= viewport.right) {
                scale = inversePolygonScale(
                        screenSpaceBounds.corners[1], screenSpaceBounds.corners[2], pivot, target);
            }
            if (pivotScreen[1] < viewport.top + paddingTop) {
                // Taking the max keeps the larger of the horizontal and vertical corrections.
                scale = Math.max(scale, inversePolygonScale(
                        screenSpaceBounds.corners[2], screenSpaceBounds.corners[3], pivot, target));
            } else if (pivotScreen[1] >= viewport.bottom) {
                scale = Math.max(scale, inversePolygonScale(
                        screenSpaceBounds.corners[1], screenSpaceBounds.corners[0], pivot, target));
            }

            float recip = view.getCameraPosition().zoom - invLn2 * (float) Math.log(scale);

            // Stops when neither zoom nor tilt would change; otherwise the next iteration would
            // repeat the same state.
            if (Math.abs(recip - view.getCameraPosition().zoom) < 1e-6
                    && view.getCameraPosition().tilt < constraints.maxTiltForZoom(recip)) {
                break;
            }

            CameraPositionBuilder builder = CameraPosition.builder(view.getCameraPosition());
            builder.zoom = recip;
            // Tilt is only ever lowered to the cap for the new zoom, never raised.
            builder.tilt = Math.min(constraints.maxTiltForZoom(recip), view.getCameraPosition().tilt);

            // The loop recomputes the visible quad from the view, so the new position must be set
            // first.
            view.setCameraPosition(builder.build());
        }
    }

    /**
     * Projects the given point onto the screen in 3-space using the given camera view. The point is
     * specified in absolute map coordinates, including its altitude.
     *
     * <p>The {@code pointBuffer} parameter is used as temporary storage.
     *
     * @return {@code true} only if the point could be projected.
     */
    public static boolean projectToScreen3D(
            CameraView view, Point2 point, float[] pointBuffer) {
        Checks.checkState(pointBuffer.length >= 8);

        // Wraps the x difference into [-2^29, 2^29). For example, a difference of 2^30 - 10
        // becomes -10.
        pointBuffer[0] = (((point.x - view.getCenterX() + (1 << 29)) & ((1 << 30) - 1)) - (1 << 29));
        pointBuffer[1] = point.y - view.getCenterY();
        pointBuffer[2] = point.z;

        // Manual 3x4-matrix to column vector multiply.
        float[] projection = view.getProjectionMatrix();
        pointBuffer[4] =
                projection[0] * pointBuffer[0] + projection[4] * pointBuffer[1] + projection[8] *
                        pointBuffer[2] + projection[12];
        pointBuffer[5] =
                projection[1] * pointBuffer[0] + projection[5] * pointBuffer[1] + projection[9] *
                        pointBuffer[2] + projection[13];
        pointBuffer[7] =
                projection[3] * pointBuffer[0] + projection[7] * pointBuffer[1] + projection[11] *
                        pointBuffer[2] + projection[15];

        // Same rule as the 2D version: w <= 0 fails and leaves NaN in slots 0 and 1.
        if (pointBuffer[7] <= 0) {
            pointBuffer[0] = Float.NaN;
            pointBuffer[1] = Float.NaN;
            return false;
        }

        float recipW = 1 / pointBuffer[7];
        pointBuffer[0] = pointBuffer[4] * recipW;
        pointBuffer[1] = pointBuffer[5] * recipW;
        return true;
    }

    /**
     * Projects the given point into the 2D screen space of the given view, storing the result in the
     * given {@link FloatPoint2}. The point is specified in absolute map coordinates.
     *
     * @return {@code true} only if the point could be projected.
     */
    public static boolean projectToTarget(
            CameraView view, Point2 worldPoint, FloatPoint2 screenPoint, float[] pointBuffer) {
        boolean projected = CameraMath.projectToScreen3D(view, worldPoint, pointBuffer);
        // screenPoint is set even on failure, in which case it receives NaN.
        screenPoint.set(pointBuffer[0], pointBuffer[1]);

        return projected;
    }

    /**
     * Computes the world coordinates of a point on screen by extending the ray through the given
     * screen point down to the map.
     *
     * @param scratchSpace Temporary space of length at least 8.
     * @param outPoint The point in absolute world coordinates at the given screen position.
     */
    public static boolean unprojectToMap(
            CameraView view, float screenX, float screenY, Point2 outPoint, float[] scratchSpace) {
        Checks.checkState(scratchSpace.length >= 8);

        scratchSpace[0] = screenX;
        scratchSpace[1] = screenY;
        scratchSpace[2] = 1;
        scratchSpace[3] = 1;

        Matrix.multiplyMV(scratchSpace, 4, view.getInverseProjectionMatrix(), 0, scratchSpace, 0);

        // Consider the point in eye-centered coordinates.
        Point2 centerProjection = view.getEyePosition();
        int sx = centerProjection.x;
        int sy = centerProjection.y;
        int sz = centerProjection.z;

        float invW = 1 / scratchSpace[7];
        double x = scratchSpace[4] * invW;
        double y = scratchSpace[5] * invW;
        float z = scratchSpace[6] * invW;

        // The NaN check covers 0/0 when the eye height and z are both 0. Otherwise this is the
        // same ray-to-ground step as computeVisibleQuad.
        double dist = z / sz;
        if (dist >= 1 || Double.isNaN(dist)) {
            return false;  // Cannot find positive depth values.
        }
        double scale = 1 / (1 - dist);
        // outPoint first receives the view center. The unprojected x and y are relative to that
        // center.
        view.getCenter(outPoint);
        outPoint.set(
                (int) (scale * (x + outPoint.x - sx) + sx), (int) (scale * (y + outPoint.y - sy) + sy));
        return true;
    }
}

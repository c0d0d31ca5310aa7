package com.google.android.libraries.navigation.internal.camera;

import com.google.android.libraries.geo.mapcore.renderer.RenderStateSet;
import com.google.android.libraries.navigation.internal.clock.SystemTimeSource;
import com.google.android.libraries.navigation.internal.position.CameraPosition;
import com.google.android.libraries.navigation.internal.time.TimeSource;

import java.util.concurrent.TimeUnit;

import maps.geometry.FloatPoint2;

/**
 * Tracks camera motion between frames.
 */
public final class CameraMotionTracker {

    /**
     * This is the amount that a previous velocity is "remembered" when smoothing.
     */
    private static final float velocitySmoothWeight = 0.7f;
    private final TimeSource clock;
    /**
     * Reuse to prevent garbage.
     */
    private final float[] screenBuffer = new float[8];
    /**
     * Two samples are swapped on each update, so recording allocates nothing per frame.
     */
    private MotionSample latest = new MotionSample();
    public MotionSample previous = new MotionSample();
    public boolean valid;
    private float deltaX;
    private float deltaY;
    private float velocityX;
    private float velocityY;
    private float velocityZoom;

    public CameraMotionTracker() {
        this(new SystemTimeSource());
    }

    /**
     * Creates a tracker that reads time from the given clock.
     */
    private CameraMotionTracker(TimeSource clock) {
        this.clock = clock;
    }

    /**
     * Returns the last calculated velocity values.
     */
    public final void getVelocity(float[] out) {
        out[0] = velocityX;
        out[1] = velocityY;
        out[2] = velocityZoom;
    }

    /**
     * Updates the velocity for target and zoom values. This can be called each frame.
     */
    public final void update(CameraView view) {
        // Swap the samples and record the view into the one that was swapped out.
        MotionSample tmp = latest;
        // After the swap, the new reading goes into previous, so previous is the newer sample and
        // latest the older one.
        latest = previous;
        previous = tmp;
        tmp.update(view, clock.currentTimeMillis());

        // No calculations to be done if either of these are unreferenced.
        if (latest.position == null || previous.position == null) {
            valid = false;
            return;
        }

        // True only when viewport size, zoom, bearing and screen position match and both tilts are
        // near zero.
        valid = isSameState(latest, previous);

        // Project old and new motion targets(screen coords).
        boolean latestOnscreen =
                CameraMath.projectToScreen3D(view, latest.position.target, screenBuffer);
        // These are read before the next projection overwrites screenBuffer.
        float xLatest = screenBuffer[0];
        float yLatest = screenBuffer[1];
        boolean previousOnscreen =
                CameraMath.projectToScreen3D(view, previous.position.target, screenBuffer);
        float xPrevious = screenBuffer[0];
        float yPrevious = screenBuffer[1];

        // Both targets are projected with the current view. The delta is the newer screen position
        // minus the older one.
        deltaX = xPrevious - xLatest;
        deltaY = yPrevious - yLatest;

        if (!latestOnscreen
                || !previousOnscreen
                || previous.frameNumber == 0
                || latest.frameNumber == 0
                || previous.timeMillis - latest.timeMillis <= 0) {
            // Velocities reset to zero when either target is off screen, a frame number is zero,
            // or time did not advance.
            velocityX = velocityY = velocityZoom = 0;
            return;
        }

        float zoomDelta = previous.position.zoom - latest.position.zoom;

        // Update the current tracked velocity value.
        long dt = previous.timeMillis - latest.timeMillis;
        // This is float division. For example, dt 16 gives 62.5
        // and dt 3 gives about 333.3.
        float speed = (float) TimeUnit.SECONDS.toMillis(1) / dt;
        velocityX = smooth(deltaX * speed, velocityX);
        velocityY = smooth(deltaY * speed, velocityY);
        velocityZoom = smooth(zoomDelta * speed, velocityZoom);
    }

    /**
     * Populates the given {@link FloatPoint2} with the screen motion of the last update if
     * {@code previousTarget} belongs to the older sample, or with zero if it belongs to the newer
     * one.
     *
     * @return {@code true} only if {@code previousTarget} belongs to one of the tracked samples;
     * {@code false} otherwise.
     */
    public final boolean getTargetOffset(RenderStateSet previousTarget, FloatPoint2 targetOut) {
        if (previousTarget == null) {
            return false;
        }

        // Motion is reported only for the older sample's render state, and only when the samples
        // describe the same state.
        if (valid && previousTarget == latest.renderState) {
            targetOut.set(deltaX, deltaY);
            return true;
        } else if (previousTarget == previous.renderState) {
            targetOut.set(0, 0);
            return true;
        }
        return false;
    }

    /**
     * Applies exponential smoothing to the camera motion.
     */
    private static float smooth(float newVal, float oldVal) {
        // A zero old value is treated as having no history, so the new value is taken as is.
        if (oldVal == 0) {
            return newVal;
        }
        // Example: old 100 and new 200 give 0.3 * 200 + 0.7 * 100 = 130.
        return (1 - velocitySmoothWeight) * newVal + velocitySmoothWeight * oldVal;
    }

    /**
     * Determines whether the two camera motion samples correspond to the same camera location.
     */
    private static boolean isSameState(MotionSample sampleA, MotionSample sampleB) {
        // First check the easy stuff first.
        if (sampleA.viewportWidth != sampleB.viewportWidth
                || sampleA.viewportHeight != sampleB.viewportHeight) {
            return false;
        }
        CameraPosition stateA = sampleA.position;
        CameraPosition stateB = sampleB.position;
        if (stateA == null || stateB == null) {
            return false;
        }
        // Tilt, zoom and bearing must each differ by less than 0.001 to count as the same state.
        float fudge = 1e-3f;
        if (!(stateA.tilt < fudge && stateB.tilt < fudge
                && Math.abs(stateA.zoom - stateB.zoom) < fudge
                && Math.abs(stateA.bearing - stateB.bearing) < fudge)) {
            return false;
        }
        float positionFudge = 1e-4f;
        return (Math.abs(stateA.screenPosition.x - stateB.screenPosition.x) < positionFudge
                && Math.abs(stateA.screenPosition.y - stateB.screenPosition.y) < positionFudge);
    }
}

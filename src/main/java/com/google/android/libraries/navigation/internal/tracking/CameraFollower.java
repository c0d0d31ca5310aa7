/*
 * Smooths raw location fixes into an animated camera state that a renderer samples frame by frame.
 * onLocationFix is the driver: updateHeading retargets the x, y and bearing curves toward a point
 * one second ahead of the fix, and a route path, when present, makes speedCurve track the distance
 * along that path. The fix also records on-path and off-path timestamps, from which fractionAt
 * ramps a blend between the free-moving position and the path position. refreshState decides
 * whether animation must continue, update recomputes currentState each frame while it does, and
 * fillState copies the result out. Most entry points synchronize on the instance because this
 * state is shared between them.
 */
package com.google.android.libraries.navigation.internal.tracking;

import android.location.Location;

import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.location.LocationFix;
import com.google.android.libraries.navigation.internal.location.PathBuilder;
import com.google.android.libraries.navigation.internal.routing.WidthMode;
import com.google.android.libraries.navigation.internal.render.Blend;
import com.google.android.libraries.navigation.internal.model.CameraState;
import com.google.android.libraries.navigation.internal.util.Clock;
import com.google.android.libraries.navigation.internal.util.MathUtil;
import com.google.android.libraries.navigation.internal.camera.CameraView;
import com.google.android.libraries.navigation.internal.viewport.CameraPosition;
import com.google.android.libraries.navigation.internal.sensors.LocationUpdate;
import com.google.android.libraries.navigation.internal.guide.Guide;
import geometry.Curve;
import maps.geometry.Point2;
import maps.geometry.QuadGeometry;

public final class CameraFollower implements TrackingListener {
    private static final Logger LOG;
    /**
     * Source of anchorBearing in fillState; set by onLocation.
     */
    private Location lastLocation;
    private boolean started;
    private boolean followEnabled;
    /**
     * Clock time of the last fix; the curves are evaluated at seconds elapsed since this time.
     */
    private long lastUpdateTime;
    /**
     * Clock time of the last active route guide; computeState drops offsetCurve once more than 2 s
     * have passed since it.
     */
    private long lastRouteTime;
    private PathBuilder currentPath;
    /**
     * True while the camera state still changes between frames; update does no work while it is
     * false.
     */
    private boolean needsUpdate;
    private final Clock clock;
    /**
     * Animated state that fillState reads; written by computeState on the first fix and on each
     * update.
     */
    private final CameraState currentState = new CameraState();
    /**
     * Scratch state holding where the curves end up, compared with currentState in refreshState.
     */
    private final CameraState targetState = new CameraState();
    private final HeadingFilter headingFilter = new HeadingFilter();
    /**
     * Both timestamps start equal, so fractionAt takes its first branch until a fix arrives.
     */
    private long lastActiveTime = -1000;
    private long lastIdleTime = -1000;
    /**
     * A value far in the past, so the first fix after construction or stop passes the 3 s gate in
     * updateHeading.
     */
    private long lastCurveResetTime = -4611686018427387904L;
    /**
     * Non-null only when the constructor's flag is set; onLocation then replaces it with each raw
     * location.
     */
    private Point2 anchorPoint;
    private boolean wasOnPath = false;
    /**
     * Holds distance along currentPath, and its velocity is the speed along it; not reset by stop.
     */
    private final Curve speedCurve = new Curve(0.0);
    private Curve bearingCurve;
    private Curve xCurve;
    private Curve yCurve;
    /**
     * Bearing curve from the route guide; while present it overrides the bearing in computeState.
     */
    private Curve offsetCurve;
    /**
     * Camera insets from onCameraChanged, used only by Blend.scale in fillState.
     */
    private float insetX;
    private float insetY;

    public CameraFollower(Clock clock, boolean trackAnchor) {
        this.clock = Checks.checkNotNull(clock);
        this.anchorPoint = trackAnchor ? new Point2() : null;
    }

    /**
     * Sets needsUpdate without touching currentState: animation continues while the heading filter
     * is unsettled in follow mode, or while the path blend is mid-ramp.
     */
    private final synchronized void refreshState() {
        if (this.followEnabled && !this.headingFilter.isSettled()) {
            this.needsUpdate = true;
            return;
        }
        double fraction = this.fractionAt(this.clock.now());
        if (fraction > 1.0E-6 && fraction < 0.999999) {
            this.needsUpdate = true;
            return;
        }
        // Evaluates the curves at 1 s, where a one-second retarget has reached its target.
        this.computeState(1.0, fraction, 1.0, this.targetState);
        float distance = Checks.checkNotNull(this.targetState.position).distanceTo(Checks.checkNotNull(this.currentState.position));
        float bearingDelta = QuadGeometry.angleBetween(this.targetState.bearing, this.currentState.bearing);
        boolean hasBearing = this.currentState.hasBearing;
        // needsUpdate ends up false only if both states have a bearing, they differ by at most 5
        // degrees, and the positions are at most 60 units apart; a state with no bearing keeps
        // animation running.
        this.needsUpdate = !(hasBearing && this.targetState.hasBearing == hasBearing && (!hasBearing || !(bearingDelta > 5.0f)) && !(distance > 60.0f));
    }

    @Override
    public final void onZoom(float zoom) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void close() {
        ChannelPolicy.release(this);
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    /** Blend fraction toward the path-based position, ramping over one second after each switch. */
    private final double fractionAt(long time) {
        // Example: lastIdleTime 5000 and lastActiveTime 5200 give 0.5 at time 5500; in the reverse
        // order the value falls from 1 to 0 over the same second.
        if (this.lastActiveTime >= this.lastIdleTime) {
            return Math.max(0.0, Math.min(1.0, (double)(time - this.lastIdleTime) / 1000.0));
        }
        return 1.0 - Math.max(0.0, Math.min(1.0, (double)(time - this.lastActiveTime) / 1000.0));
    }

    /**
     * Returns false before the first fix or once animation has settled, so callers can skip
     * redrawing.
     */
    private final synchronized boolean updateCurrentState(long time) {
        if (!this.started) return false;
        if (!this.needsUpdate) return false;
        if (this.followEnabled) {
            this.headingFilter.advance(time);
        }
        // Curve time runs from the last fix and offset time from the last route guide, so the two
        // animations advance independently.
        this.computeState((double)(time - this.lastUpdateTime) / 1000.0, this.fractionAt(time), (double)(time - this.lastRouteTime) / 1000.0, this.currentState);
        return true;
    }

    @Override
    public final void onVisibility(boolean visible) {
    }

    @Override
    public final synchronized void fillState(CameraState cameraState) {
        CameraState source = this.currentState;
        boolean hasBearing = source.hasBearing;
        cameraState.set(source.position, source.bearing, source.accuracy, hasBearing);
        source = this.currentState;
        cameraState.speed = source.speed;
        cameraState.lookaheadBearing = source.lookaheadBearing;
        if (this.followEnabled) {
            // In follow mode the filtered heading replaces the curve bearing.
            cameraState.bearing = this.headingFilter.heading;
        }
        if (this.anchorPoint != null) {
            cameraState.anchor = this.anchorPoint;
            cameraState.anchorBearing = this.lastLocation != null && this.lastLocation.hasBearing() ? this.lastLocation.getBearing() : 0.0f;
        }
        // With no bearing the scale is cut to 80% and the pulse below runs; its absolute sine
        // gives two pulses every 2.5 s.
        cameraState.scale = (hasBearing ? 1.0f : 0.8f) * Blend.scale(this.insetX, this.insetY);
        if (!hasBearing) {
            // Pulses between 0.925 and 1.075 while no bearing is known.
            cameraState.pulse = (float)(Math.abs(Math.sin((double)(this.clock.now() % 2500) * 6.283185307179586 / 2500.0)) * 0.15 + 0.925);
            return;
        }
        cameraState.pulse = 1.0f;
    }

    private static Point2 anchorOf(LocationFix locationFix) {
        // Prefers the point snapped to the route and falls back to the raw fix point.
        Point2 point2 = locationFix.routeState().snapPoint;
        if (point2 == null) {
            return locationFix.getPoint();
        }
        return point2;
    }

    @Override
    public final void setFollowEnabled(boolean enabled) {
        this.followEnabled = enabled;
    }

    @Override
    public final boolean filterHeading(float heading) {
        // The return value only reports whether follow mode is on; the heading is added either
        // way.
        this.headingFilter.add(heading);
        return this.followEnabled;
    }

    @Override
    public final synchronized void stop() {
        // With started false and xCurve null, the next fix is treated as the first: curves are
        // recreated and currentState is computed at once.
        this.started = false;
        this.xCurve = null;
        this.yCurve = null;
        this.bearingCurve = null;
        this.currentPath = null;
        this.lastCurveResetTime = -4611686018427387904L;
    }

    private static void resetCurve(Curve curve) {
        if (curve != null) {
            // Pins the curve at its current start value with zero velocity at both ends, so it
            // stays put whenever it is evaluated.
            curve.set(curve.valueAt(0.0), 0.0, curve.valueAt(0.0), 0.0);
        }
    }

    @Override
    public final synchronized void onLocation(LocationUpdate locationUpdate) {
        this.lastLocation = locationUpdate.getLocation();
        // The anchor follows the raw location, not the smoothed one.
        if (this.anchorPoint != null) {
            this.anchorPoint = Point2.fromLatLng(locationUpdate.rawLocation.getLatitude(), locationUpdate.rawLocation.getLongitude());
        }
    }

    @Override
    public final void onCameraChanged(CameraView cameraView) {
        CameraPosition cameraPosition = cameraView.getCameraPosition();
        this.insetX = cameraPosition.insetX;
        this.insetY = cameraPosition.insetY;
    }

    /**
     * Callers must have created xCurve and yCurve first, which updateHeading does on the first
     * fix; fraction may overshoot [0, 1] by at most 0.05.
     */
    private final synchronized void computeState(double elapsed, double fraction, double routeElapsed, CameraState cameraState) {
        Checks.checkArgument(fraction >= -0.05, fraction);
        Checks.checkArgument(fraction <= 1.05, fraction);
        cameraState.hasBearing = this.bearingCurve != null;
        PathBuilder pathBuilder = this.currentPath;
        Curve curveX = Checks.checkNotNull(this.xCurve);
        Curve curveY = Checks.checkNotNull(this.yCurve);
        Point2 pathPoint = null;
        float bearing = 0.0f;
        float lookahead = 0.0f;
        // With no path, speed is the magnitude of the x and y curve velocities and the bearing
        // comes from bearingCurve; with a path, both come from the path at the distance speedCurve
        // gives. Lookahead is always sampled 0.1 s later.
        if (pathBuilder == null) {
            cameraState.speed = (float)Math.hypot(curveX.velocityAt(elapsed), curveY.velocityAt(elapsed));
            if (this.bearingCurve != null) {
                bearing = (float)this.bearingCurve.valueAt(elapsed);
                lookahead = (float)this.bearingCurve.valueAt(elapsed + 0.1);
            }
        } else {
            pathPoint = new Point2();
            bearing = (float)pathBuilder.bearingAt(this.speedCurve.valueAt(elapsed), pathPoint);
            cameraState.speed = (float)this.speedCurve.velocityAt(elapsed);
            lookahead = (float)pathBuilder.bearingAt(this.speedCurve.valueAt(elapsed + 0.1), new Point2());
        }
        Point2 position = new Point2((int)curveX.valueAt(elapsed), (int)curveY.valueAt(elapsed));
        if (pathPoint != null) {
            Point2 blended = new Point2();
            // Blends the curve position toward the path point by fraction, so the camera slides
            // onto or off the path over one second.
            Point2.interpolate(position, pathPoint, (float)fraction, blended);
            position = blended;
        }
        cameraState.position = position;
        if (this.offsetCurve != null) {
            // This method has a side effect: it clears offsetCurve after 2 s. Its sample time is
            // held at 0.5 s, so the guide bearing freezes after half a second.
            if (routeElapsed > 2.0) {
                this.offsetCurve = null;
            } else {
                Curve curve = this.offsetCurve;
                double time = Math.min(routeElapsed, 0.5);
                bearing = MathUtil.wrapDegrees((float)curve.valueAt(time));
                lookahead = MathUtil.wrapDegrees((float)this.offsetCurve.valueAt(time + 0.1));
                cameraState.hasBearing = true;
            }
        }
        cameraState.bearing = bearing;
        cameraState.lookaheadBearing = lookahead;
    }

    private final synchronized void advancePath(double elapsed, PathBuilder pathBuilder, double distance, double speed) {
        PathBuilder previousPath = this.currentPath;
        // Maps the old path's current point onto the new path, so the distance restarts where the
        // camera is while keeping its velocity.
        double previousDistance = this.speedCurve.valueAt(elapsed);
        double velocity = this.speedCurve.velocityAt(elapsed);
        Point2 point2 = new Point2();
        previousPath.bearingAt(previousDistance, point2);
        double startDistance = pathBuilder.distanceAlong(point2);
        // The caller subtracts speed from the target, so distance + speed here equals the caller's
        // distance + offset.
        this.speedCurve.set(startDistance, velocity, distance + 1.0 * speed, speed);
    }

    @Override
    public final synchronized boolean update(long time) {
        return this.updateCurrentState(time);
    }

    @Override
    public final synchronized boolean onRouteGuide(Guide guide) {
        // Returns whether the camera state changed: an inactive guide only matters if an offset
        // curve was running.
        if (this.offsetCurve == null && !guide.isActive()) {
            return false;
        }
        if (!guide.isActive()) {
            this.offsetCurve = null;
            return true;
        }
        Curve curve = this.offsetCurve;
        if (curve == null) {
            // A new curve starts at the guide bearing.
            this.offsetCurve = curve = new Curve(guide.getBearing());
        }
        long now = this.clock.now();
        double elapsed = (double)(now - this.lastRouteTime) / 1000.0;
        float halfSpread = guide.getBearingSpread() / 2.0f;
        double bearing = guide.getBearing();
        double spread = halfSpread;
        curve.approach(elapsed, bearing - 1.0 * spread, spread);
        // Resets the time measured by computeState's routeElapsed, keeping the offset alive for
        // another 2 s.
        this.lastRouteTime = now;
        return true;
    }

    @Override
    public final synchronized boolean onLocationFix(LocationFix locationFix) {
        long now = this.clock.now();
        double elapsed = (double)(now - this.lastUpdateTime) / 1000.0;
        this.lastUpdateTime = now;
        boolean headingHandled = this.updateHeading(elapsed, locationFix);
        // A hidden accuracy is stored as 0.
        if (locationFix.isAccuracyHidden()) {
            this.currentState.accuracy = 0;
        } else {
            this.currentState.accuracy = (int)locationFix.getAccuracy();
        }
        PathBuilder pathBuilder = locationFix.routeState().path;
        if (pathBuilder != null) {
            double distance = pathBuilder.distanceAlong(CameraFollower.anchorOf(locationFix));
            double speed = locationFix.getSpeed();
            // Speeds below min(1, speed accuracy), or below 1 when the accuracy is unknown, give
            // no lookahead. Example: speed 0.6 with accuracy 0.8 gives offset 0, while speed 3
            // gives offset 3, one second of travel.
            float threshold = locationFix.hasSpeedAccuracy() ? Math.min(1.0f, locationFix.getSpeedAccuracyMetersPerSecond()) : 1.0f;
            double offset = Math.abs(speed) < (double)threshold ? 0.0 : 1.0 * speed;
            // A path reset or a first path restarts the distance from the fix, a new path object
            // goes through advancePath, and the same path is retargeted smoothly.
            if (!locationFix.routeState().pathReset && this.currentPath != null) {
                if (pathBuilder != this.currentPath) {
                    this.advancePath(elapsed, pathBuilder, distance + offset - 1.0 * speed, speed);
                } else {
                    this.speedCurve.retarget(elapsed, distance + offset, speed);
                }
            } else {
                this.speedCurve.set(distance, speed, distance + offset, speed);
            }
        }
        this.currentPath = pathBuilder;
        // Dates the previous mode's stamp one millisecond before now, so a change of mode starts
        // fractionAt's ramp at this fix while an unchanged mode keeps its old ramp.
        boolean wasStarted = this.started;
        if (wasStarted) {
            if (this.wasOnPath) {
                this.lastActiveTime = now - 1;
            } else {
                this.lastIdleTime = now - 1;
            }
        }
        boolean onPath = !headingHandled && pathBuilder != null;
        this.wasOnPath = onPath;
        if (onPath) {
            this.lastActiveTime = now;
        } else {
            this.lastIdleTime = now;
        }
        if (!wasStarted) {
            // On the first fix currentState is filled immediately so fillState has something to
            // return before any update.
            this.computeState(0.0, this.fractionAt(this.clock.now()), 0.0, this.currentState);
        }
        this.started = true;
        this.refreshState();
        boolean needsUpdate = this.needsUpdate;
        // When settled, the curves are pinned so later evaluations do not drift past their
        // targets.
        if (!needsUpdate) {
            CameraFollower.resetCurve(this.xCurve);
            CameraFollower.resetCurve(this.yCurve);
            CameraFollower.resetCurve(this.bearingCurve);
            CameraFollower.resetCurve(this.speedCurve);
        }
        return needsUpdate;
    }

    private final synchronized boolean updateHeading(double elapsed, LocationFix locationFix) {
        Point2 point = locationFix.getPoint();
        // The first fix accepts only a reliable bearing; after that any bearing is used.
        boolean useBearing = locationFix.hasBearing() && (this.started || locationFix.isBearingReliable());
        double bearing = locationFix.getBearing();
        boolean hasSpeed = locationFix.hasSpeed();
        double speed = locationFix.getSpeed();
        WidthMode widthMode = locationFix.routeState().widthMode;
        long now = this.clock.now();
        // bearingCurve is created or cleared at most once every 3 s, so an intermittent bearing
        // does not flicker.
        if (now - this.lastCurveResetTime > 3000) {
            Curve previous = this.bearingCurve;
            if (!useBearing) {
                this.bearingCurve = null;
            } else if (previous == null) {
                this.bearingCurve = new Curve(bearing);
            }
            if (this.bearingCurve != previous) {
                this.lastCurveResetTime = now;
            }
        }
        // The first fix only places the curves; retargeting starts with the second fix.
        if (this.xCurve == null) {
            this.xCurve = new Curve(point.x);
            this.yCurve = new Curve(point.y);
            return false;
        }
        double currentBearing = this.bearingCurve != null ? this.bearingCurve.valueAt(elapsed) : 0.0;
        if (!useBearing) {
            bearing = currentBearing;
        }
        // Step of speed metres, converted to map units at this latitude, along the bearing, so the
        // target lies one second ahead; it is zero without a speed or a usable bearing.
        Point2 step = Point2.fromPolar((float)bearing, (float)((!hasSpeed || !useBearing ? 0.0 : speed) * Point2.unitsPerMeter(Point2.latitudeOf(point.y))));
        Checks.checkNotNull(this.xCurve).retarget(elapsed, point.x + step.x * 1.0, 0.0);
        Checks.checkNotNull(this.yCurve).retarget(elapsed, step.y * 1.0 + point.y, 0.0);
        if (this.bearingCurve == null) {
            return false;
        }
        // Unwrap the current bearing so the curve turns the short way round.
        while (currentBearing < bearing - 180.0) {
            currentBearing += 360.0;
        }
        // Example: current 350 with target 10 becomes -10, so the curve turns 20 degrees instead
        // of 340.
        while (currentBearing > bearing + 180.0) {
            currentBearing -= 360.0;
        }
        Curve curve = this.bearingCurve;
        // Keeps the current angular velocity, so a new bearing bends the turn instead of
        // restarting it.
        curve.set(currentBearing, curve.velocityAt(elapsed), bearing, 0.0);
        return false;
    }

    static  {
        LOG = Logger.forPath("com/google/android/libraries/navigation/internal/fg/p");
    }
}

/*
 * Predicts a distance along a route path from map-matched locations, smoothed so the value glides
 * toward each new match over one second. create seeds a curve from an initial fix, each onMatch
 * retargets it from its present value, and currentValue samples it, minus a fixed offset.
 * findNearestRouteValue turns a match into a distance along the route through a series of
 * fallbacks. A single lock guards the curve and its timestamp, which every entry point shares.
 */
package com.google.android.libraries.navigation.internal.tracking;

import android.location.Location;

import com.google.android.libraries.navigation.internal.route.RoutePath;
import com.google.android.libraries.navigation.internal.util.Clock;
import com.google.android.libraries.navigation.internal.matching.MatchResult;
import com.google.android.libraries.navigation.internal.prediction.Predictor;
import com.google.android.libraries.navigation.internal.location.LocationFix;
import com.google.android.libraries.navigation.internal.restrictions.Tag;
import com.google.android.libraries.navigation.internal.restrictions.Restrictions;
import geometry.Curve;
import maps.geometry.Point2;
import maps.geometry.PathPoint;
import maps.geometry.QuadGeometry;

import java.util.List;

public final class HeadingPredictor implements Predictor {
    private final Object lock = new Object();
    private final RoutePath route;
    /**
     * Subtracted from every value that currentValue returns.
     */
    private final float offset;
    private final Clock clock;
    private final Curve distanceCurve;
    /**
     * Clock time of the last retarget; curve time is seconds since this time, capped at 1.
     */
    private long lastUpdateTime;

    private HeadingPredictor(RoutePath routePath, float offset, Clock clock, double initialValue, double initialVelocity) {
        this.route = routePath;
        this.offset = offset;
        this.clock = clock;
        this.distanceCurve = new Curve(initialValue);
        // Aims one second ahead at the initial velocity.
        this.distanceCurve.retarget(0.0, initialValue + 1.0 * initialVelocity, initialVelocity);
        this.lastUpdateTime = clock.now();
    }

    /**
     * Returns NaN when there is no match, no route or no nearby candidate; previous is a distance
     * used to prefer nearby continuations, or NaN to skip that test.
     */
    private static double findNearestRouteValue(MatchResult matchResult, RoutePath routePath, double previous) {
        if (matchResult != null && routePath != null) {
            Location location = matchResult.getLocation();
            Point2 point2 = Point2.fromLatLng(location.getLatitude(), location.getLongitude());
            double scale = Point2.unitsPerMeter(Point2.latitudeOf(point2.y));
            // Search radius is max(50 m, 2 × accuracy): 50 m at 10 m accuracy, 80 m at 40 m
            // accuracy.
            double radius = Math.max(50.0, location.getAccuracy() * 2.0f) * scale;
            PathPoint pathPoint = matchResult.findMatch(routePath.polyline, candidate -> routePath.matches(candidate));
            // The matcher's own point wins if it lies inside the radius.
            if (pathPoint != null && pathPoint.point.distanceTo(point2) < radius) {
                return routePath.distanceAlong(pathPoint);
            }
            List<PathPoint> list = routePath.findNearby(point2, radius, true, 0, routePath.pointCount(), Integer.MAX_VALUE, false);
            if (!Double.isNaN(previous)) {
                // The continuity window is min(100 m, accuracy + 20 m); at 10 m accuracy a
                // candidate within 30 m of previous is taken first.
                double window = scale * Math.min(100.0, location.getAccuracy() + 20.0);
                for (PathPoint candidate : list) {
                    double value = routePath.distanceAlong(candidate);
                    double delta = value - previous;
                    if (-window < delta && delta < window) {
                        return value;
                    }
                }
            }
            for (PathPoint candidate : list) {
                // Skips candidates heading 120 degrees or more away from the location's bearing,
                // and, for travel modes with restrictions, those whose tag differs from the
                // match's tag.
                if (location.hasBearing() && QuadGeometry.angleBetween((float)candidate.heading, location.getBearing()) >= 120.0f
                        || Restrictions.appliesTo(routePath.travelMode) && HeadingPredictor.hasDifferentTag(matchResult, routePath.tagAt(candidate))) {
                    continue;
                }
                return routePath.distanceAlong(candidate);
            }
            // If every candidate was rejected, the first nearby one is used anyway.
            if (!list.isEmpty()) {
                return routePath.distanceAlong(list.get(0));
            }
        }
        return Double.NaN;
    }

    @Override
    public final float currentValue() {
        synchronized (this.lock) {
            double elapsed = (double)(this.clock.now() - this.lastUpdateTime) / 1000.0;
            // The sample time stops at 1 s, so the value holds at its target once a second has
            // passed without a match.
            return (float)this.distanceCurve.valueAt(Math.min(elapsed / 1.0, 1.0)) - this.offset;
        }
    }

    public static HeadingPredictor create(Clock clock, RoutePath routePath, float offset, LocationFix locationFix) {
        // The fix serves as the match; previous 0.0 makes the window test prefer candidates near
        // the start of the route.
        double value = HeadingPredictor.findNearestRouteValue(locationFix, routePath, 0.0);
        double velocity;
        if (locationFix != null && locationFix.hasSpeed()) {
            // Same threshold as the camera: speeds below min(1, speed accuracy) count as standing
            // still.
            float threshold = locationFix.hasSpeedAccuracy() ? Math.min(1.0f, locationFix.getSpeedAccuracyMetersPerSecond()) : 1.0f;
            if (Math.abs(locationFix.getSpeed()) > threshold) {
                velocity = locationFix.getSpeed() * Point2.unitsPerMeter(Point2.latitudeOf(locationFix.position.y));
            } else {
                velocity = 0.0;
            }
        } else {
            velocity = 0.0;
        }
        // With no match the value starts hugely negative and does not move.
        if (Double.isNaN(value)) {
            velocity = 0.0;
            value = -3.4028234663852886E38;
        }
        return new HeadingPredictor(routePath, offset, clock, value, velocity);
    }

    @Override
    public final void onMatch(MatchResult matchResult) {
        synchronized (this.lock) {
            if (matchResult == null) {
                return;
            }
            long now = this.clock.now();
            // The current curve value is passed as previous so the new match stays continuous with
            // it.
            double elapsed = Math.min((double)(now - this.lastUpdateTime) / 1000.0 / 1.0, 1.0);
            double value = HeadingPredictor.findNearestRouteValue(matchResult, this.route, this.distanceCurve.valueAt(elapsed));
            if (Double.isNaN(value)) {
                return;
            }
            Location location = matchResult.getLocation();
            Point2 point2 = Point2.fromLatLng(location.getLatitude(), location.getLongitude());
            // Unlike create, the speed is used here without a threshold.
            double velocity = location.hasSpeed() ? location.getSpeed() * Point2.unitsPerMeter(Point2.latitudeOf(point2.y)) : 0.0;
            this.lastUpdateTime = now;
            // Resetting lastUpdateTime together with this retarget makes currentValue measure from
            // this match.
            this.distanceCurve.retarget(elapsed, value + 1.0 * velocity, velocity);
        }
    }

    private static boolean hasDifferentTag(MatchResult matchResult, Tag tag) {
        Tag matchedTag = matchResult.getTag();
        // False when the match has no tag; otherwise true if the candidate has no tag or a
        // different one.
        return matchedTag != null && (tag == null || !matchedTag.equals(tag));
    }
}

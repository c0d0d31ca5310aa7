/*
 * Straight path segment whose value is the constant heading from start to end, with points found
 * by linear interpolation between the two endpoints.
 */
package com.google.android.libraries.navigation.internal.location;

import maps.geometry.Point2;

/**
 * Path segment representing a linear (straight line) geometric segment.
 */
final class LinearSegment extends Segment {

    LinearSegment(Point2 start, Point2 end) {
        super(start, end);
    }

    @Override
    public double valueAt(double dist) {
        return Point2.heading(start, end);
    }

    @Override
    public void setPointAt(double dist, Point2 result) {
        // Fraction of the segment covered, so 25 along a segment of length 100 gives t = 0.25.
        double t = dist / length();
        Point2.interpolate(start, end, (float) t, result);
    }
}

package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import maps.geometry.Point2;

/**
 * Helper class for building paths out of segments.
 */
public final class PathBuilder {

    /** List of individual path segments. */
    private final List<Segment> segments = new ArrayList<>();

    /** The last point, used as the start for new segments. */
    private Point2 lastPoint;

    /**
     * Creates a new path builder with the given starting point.
     */
    public PathBuilder(Point2 startPoint) {
        lastPoint = startPoint;
    }

    /**
     * Projects the given point onto this path and returns the (approximated) length of the path at
     * the point of minimum distance.
     *
     * @param point Point to project onto this path.
     */
    public double projectLength(Point2 point) {
        Point2 projectedPoint = new Point2();
        // Any real distance beats this start value; with no segments the loop never runs and 0 is
        // returned.
        double minDistance = Float.MAX_VALUE;
        double value = 0;
        double offset = 0;
        for (Segment segment : segments) {
            double distance = segment.weightedLength(point, projectedPoint);
            // The strict comparison keeps the earlier segment when two are equally near.
            if (distance < minDistance) {
                value = segment.projectedLength(point) + offset;
                minDistance = distance;
            }
            // Added for every segment, nearest or not, so value counts meters from the path start.
            offset += segment.length();
        }
        return value;
    }

    /**
     * Appends a straight segment from the last point to {@code point}.
     */
    public PathBuilder lineTo(Point2 point) {
        // The new segment's start is the same Point2 instance as the previous segment's end.
        Segment segment = new LinearSegment(lastPoint, point);
        segments.add(segment);
        lastPoint = point;
        return this;
    }

    /** Interpolates to point at {@code distance} along path set as queryPoint. */
    public double pointAtDistance(double distance, Point2 qp) {
        int segmentCount = segments.size();
        for (int i = 0; i < segmentCount; ++i) {
            Segment segment = segments.get(i);
            // The strict test sends a distance exactly at a joint to the next segment's start; a
            // negative distance stays in the first segment.
            if (distance < segment.length()) {
                segment.setPointAt(distance, qp);
                return segment.valueAt(distance);
            } else {
                distance -= segment.length();
            }
        }

        // We're out of bounds; map to the end of the last path segment
        Segment segment = Lists.getLast(segments);
        segment.setPointAt(segment.length(), qp);
        return segment.valueAt(segment.length());
    }

    /** Helper method for {@code curveTo} which computes the squared flatness of a quadratic curve. */
    private static double flatnessSq(Point2 s, Point2 c, Point2 e) {
        // v runs from the curve point at t=0.5 to the chord midpoint. For example, s=(0,0),
        // c=(20,40), e=(40,0) gives v=(0,-20) and a result of 400.
        double vx = s.x * 0.25 + e.x * 0.25 - c.x * 0.5;
        double vy = s.y * 0.25 + e.y * 0.25 - c.y * 0.5;
        return vx * vx + vy * vy;
    }

    /** Interpolates a quadratic Bezier curve from {@code control} to {@code end}. */
    public PathBuilder curveTo(Point2 control, Point2 end) {
        // Below 400 the curve bulges less than 20 units from its chord and is kept as one segment.
        // Otherwise it is split at t=0.5 and each half is checked again; each split cuts the bulge
        // to about a quarter, so the recursion ends.
        if (flatnessSq(lastPoint, control, end) < 400.0) {
            Segment segment = new QuadraticSegment(lastPoint, control, end);
            segments.add(segment);
            lastPoint = end;
        } else {
            // Compute the midpoint
            Point2 midPoint = quadraticPoint(lastPoint, control, end, 0.5, null);

            // Compute the control points of both halves
            Point2 cpReflected1 = new Point2();
            Point2 cpReflected2 = new Point2();
            // The midpoints of the two control legs are the control points of the halves split at
            // t=0.5.
            Point2.interpolate(lastPoint, control, 0.5f, cpReflected1);
            Point2.interpolate(control, end, 0.5f, cpReflected2);
            // The first half must be appended first, since it moves lastPoint to midPoint, where
            // the second half starts.
            curveTo(cpReflected1, midPoint);
            curveTo(cpReflected2, end);
        }
        return this;
    }

    /**
     * Computes a point on a quadratic Bezier curve from start to end. Puts the point in {@code out}.
     * If there is no point instance, a new point instance is created and returned.
     *
     * @param t Interpolation factor, in the range [0,1].
     */
    static Point2 quadraticPoint(Point2 s, Point2 c, Point2 e, double t, Point2 out) {
        if (out == null) {
            out = new Point2();
        }
        double nt = 1.0 - t;
        double ntSq = nt * nt;
        double tSq = t * t;
        double ntt = 2.0 * nt * t;
        // The int casts truncate toward zero, so a point can be off by up to one unit.
        out.set(
                (int) (ntSq * s.x + ntt * c.x + tSq * e.x),
                (int) (ntSq * s.y + ntt * c.y + tSq * e.y));
        return out;
    }
}

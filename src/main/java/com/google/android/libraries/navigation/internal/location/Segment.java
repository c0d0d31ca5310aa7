package com.google.android.libraries.navigation.internal.location;

import maps.geometry.Point2;

/**
 * Abstract base class for geometric segments.  A <em>segment</em> is a portion of a path.
 */
abstract class Segment {

    /**
     * Returns the length of the segment.
     */
    public final double length() {
        // Converts point units to meters with the scale at start's latitude only, so a segment
        // spanning several latitudes uses one scale throughout.
        return start.distanceTo(end) / Point2.unitsPerMeter(Point2.latitudeForY(start.y));
    }

    /**
     * Orthogonally projects {@code point} onto this segment.  The scaled squared distance
     * between this segment and the point is returned, and the projected point is stored in
     * {@code out}.
     *
     * @param point The point to project.
     * @param out The {@link Point2} object to write the result to.
     * @return The squared distance between this segment and the point.
     */
    public final double weightedLength(Point2 point, Point2 out) {
        // Divided by the scale once, not squared; projectLength only compares these values to pick
        // the nearest segment.
        return Point2.projectOntoSegment(start, end, point, out)
                / Point2.unitsPerMeter(Point2.latitudeForY(start.y));
    }

    /**
     * Projects {@code point} onto {@code this} {@code Segment} and returns the length
     * of {@code this} {@code Segment} scaled by the fraction along {@code this} {@code
     * Segment} that {@code point} projects to.
     *
     * @param point The {@code Point2} to project onto {@code this} {@code Segment}.
     * @return The length of {@code this} {@code Segment} from {@code start} to the Point2
     *     that {@code point} projects onto.
     */
    public final double projectedLength(Point2 point) {
        // The fraction times the length in meters gives meters from start.
        return Point2.projectionFraction(start, end, point) * length();
    }

    /**
     * Returns the value of this segment at the given distance from its start.
     *
     * @param dist The distance from the start of this segment to query.
     */
    abstract double valueAt(double dist);

    /**
     * Stores the corresponding point on this segment for the distance {@code dist} to the
     * result point.
     *
     * @param dist The distance from the start of this segment to query.
     * @param result The {@link Point2} to write the result to.
     */
    abstract void setPointAt(double dist, Point2 result);

    /** Starting point of this segment. */
    public final Point2 start;

    /** Ending point of this segment. */
    public final Point2 end;

    /**
     * Creates a segment from {@code start} to {@code end}.
     */
    Segment(Point2 start, Point2 end) {
        // Points are kept by reference; PathBuilder passes the same instance as one segment's end
        // and the next one's start.
        this.start = start;
        this.end = end;
    }
}

package com.telvinor.driver.commons.api.joblist.routes.model

/** Represents a route between a sequence of waypoints. */
class Route {
    /**
     * A legs field containing route information for each leg of the path.
     */
    lateinit var legs: List<RouteLeg>
        private set

    /**
     * Total distance of these directions in meters.
     */
    var distanceMeters: Int = 0
        /**
         * Stays 0 when no value is assigned.
         */
        private set

    /**
     * Duration of the route taking into account traffic (as modelled by the request).
     */
    lateinit var duration: String
        private set

    /**
     * Duration of the route not taking traffic conditions into account.
     */
    private lateinit var staticDuration: String

    /**
     * Encapsulates an encoded polyline representation. For legs, this is the leg's polyline and for the route, it's
     * the overview polyline.
     */
    private lateinit var polyline: Polyline

    /**
     * An opaque token for the route
     */
    @Suppress("unused")
    private lateinit var routeToken: String

    /**
     * Identity short-circuits before any field read. Otherwise an unassigned lateinit field on
     * either Route throws UninitializedPropertyAccessException.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Route) return false

        if (legs != other.legs) return false
        if (distanceMeters != other.distanceMeters) return false
        if (duration != other.duration) return false
        if (staticDuration != other.staticDuration) return false
        if (polyline != other.polyline) return false
        if (routeToken != other.routeToken) return false

        return true
    }

    /**
     * Same order as equals, with distanceMeters added as its raw Int. Throws like equals when a
     * lateinit field is unassigned.
     */
    override fun hashCode(): Int {
        var result = legs.hashCode()
        result = 31 * result + distanceMeters
        result = 31 * result + duration.hashCode()
        result = 31 * result + staticDuration.hashCode()
        result = 31 * result + polyline.hashCode()
        result = 31 * result + routeToken.hashCode()
        return result
    }

    /**
     * Also reads every lateinit field, so printing a partly filled Route throws.
     */
    override fun toString(): String {
        return "Route(legs=$legs, distanceMeters=$distanceMeters, duration=$duration, " +
                "staticDuration=$staticDuration, polyline=$polyline, routeToken=$routeToken)"
    }
}

package com.telvinor.driver.commons.api.joblist.routes.model

// A leg of a route
class RouteLeg {
    /**
     * The travel distance of the leg, in meters
     */
    private var distanceMeters: Int = 0

    /**
     * The length of time needed to navigate the leg.
     */
    private lateinit var duration: String

    /**
     * The estimated time to travel the leg, calculated ignoring real time traffic conditions
     */
    private lateinit var staticDuration: String

    /**
     * Encapsulates an encoded polyline representation.
     */
    @Suppress("unused")
    lateinit var polyline: Polyline
        /**
         * This is the only readable field. Distance, durations and locations stay private and
         * surface only through equals, hashCode and toString.
         */
        private set

    /**
     * The start location of this leg.
     */
    private lateinit var startLocation: Location

    /**
     * The end location of this leg.
     */
    private lateinit var endLocation: Location

    /**
     * Identity short-circuits first. Otherwise any unassigned lateinit field on either leg throws
     * UninitializedPropertyAccessException.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteLeg) return false

        if (distanceMeters != other.distanceMeters) return false
        if (duration != other.duration) return false
        if (staticDuration != other.staticDuration) return false
        if (polyline != other.polyline) return false
        if (startLocation != other.startLocation) return false
        if (endLocation != other.endLocation) return false

        return true
    }

    /**
     * Starts from the raw distanceMeters and folds the rest with 31 in equals order.
     */
    override fun hashCode(): Int {
        var result = distanceMeters
        result = 31 * result + duration.hashCode()
        result = 31 * result + staticDuration.hashCode()
        result = 31 * result + polyline.hashCode()
        result = 31 * result + startLocation.hashCode()
        result = 31 * result + endLocation.hashCode()
        return result
    }

    /**
     * Reads every lateinit field, so it throws on a partly filled leg.
     */
    override fun toString(): String {
        return "RouteLeg(distanceMeters=$distanceMeters, duration=$duration, " +
                "staticDuration=$staticDuration, polyline=$polyline, startLocation=$startLocation, " +
                "endLocation=$endLocation)"
    }
}

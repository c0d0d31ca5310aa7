/*
 * Holds a route request's destination and ordered intermediate coordinates, with hand-written
 * equality, hashing and text form based on both fields.
 */
package com.telvinor.driver.job_list.routes

import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Coordinates

class RoutesRequestParameters(
    val destination: Coordinates,
    val intermediates: List<Coordinates>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoutesRequestParameters) return false

        if (destination != other.destination) return false
        // List equality depends on order, so the same stops in a different order are not equal.
        if (intermediates != other.intermediates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = destination.hashCode()
        // Combines both field hashes with the factor 31, consistent with equals.
        result = 31 * result + intermediates.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoutesRequestParameters(destination=$destination, intermediates=$intermediates)"
    }
}

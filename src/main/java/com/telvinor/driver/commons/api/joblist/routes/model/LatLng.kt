/*
 * Immutable latitude/longitude pair in degrees, with either value allowed to be null; equals,
 * hashCode and toString all use both coordinates.
 */
package com.telvinor.driver.commons.api.joblist.routes.model

/** An object that represents a latitude/longitude pair. */
class LatLng(
    /**
     * The latitude in degrees.
     */
    @Suppress("unused")
    private val latitude: Double?,
    /**
     * The longitude in degrees.
     */
    @Suppress("unused")
    private val longitude: Double?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LatLng) return false

        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    override fun hashCode(): Int {
        // Gives 31 * latitudeHash + longitudeHash, using 0 for a null coordinate, so two null
        // coordinates hash to 0.
        var result = latitude?.hashCode() ?: 0
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LatLng(latitude=$latitude, longitude=$longitude)"
    }
}

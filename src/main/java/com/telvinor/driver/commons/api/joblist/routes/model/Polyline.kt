/*
 * Holds one encoded polyline string, set only by the class itself or by reflection, and compares
 * instances by that string.
 */
package com.telvinor.driver.commons.api.joblist.routes.model

/** Encapsulates an encoded polyline. */
class Polyline {
    /**
     * The string encoding of the polyline.
     */
    @Suppress("unused")
    lateinit var encodedPolyline: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Polyline) return false

        if (encodedPolyline != other.encodedPolyline) return false

        return true
    }

    /**
     * Throws UninitializedPropertyAccessException if encodedPolyline was never set; equals and
     * toString read it as well.
     */
    override fun hashCode(): Int {
        return encodedPolyline.hashCode()
    }

    override fun toString(): String {
        return "Polyline(encodedPolyline=$encodedPolyline)"
    }
}

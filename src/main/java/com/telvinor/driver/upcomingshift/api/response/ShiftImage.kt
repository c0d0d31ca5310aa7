/*
 * Gson model of a shift image holding one optional name, which is read from the JSON key title
 * rather than name.
 */
package com.telvinor.driver.upcomingshift.api.response

import com.google.gson.annotations.SerializedName

class ShiftImage {
    @SerializedName("title")
    private var name: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShiftImage) return false

        if (name != other.name) return false

        return true
    }

    /**
     * A missing name hashes to 0, which keeps hashing consistent with two null-named images being
     * equal.
     */
    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ShiftImage(name=$name)"
    }
}

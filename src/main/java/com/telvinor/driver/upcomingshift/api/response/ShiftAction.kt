/*
 * Gson model of an action attached to an upcoming shift, holding a label, type and target as
 * optional strings that are private to the class. Equality and hashing cover all three, and two
 * nulls count as equal.
 */
package com.telvinor.driver.upcomingshift.api.response

import com.google.gson.annotations.SerializedName

class ShiftAction {

    @SerializedName("label")
    private var label: String? = null
    @SerializedName("type")
    private var type: String? = null
    @SerializedName("target")
    private var target: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShiftAction) return false

        if (label != other.label) return false
        if (type != other.type) return false
        if (target != other.target) return false

        return true
    }

    /**
     * Null fields add 0, so an all-null action hashes to 0. If only type is set, with hash 5, the
     * result is 31*(31*0+5)+0 = 155.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShiftAction(label=$label, type=$type, target=$target)"
    }
}

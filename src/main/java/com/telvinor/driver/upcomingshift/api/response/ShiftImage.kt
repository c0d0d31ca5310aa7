package com.telvinor.driver.upcomingshift.api.response

import jf.c_2

/**
 * The JSON key is "title" but the property is name.
 */
class ShiftImage {
    @c_2("title")
    private var name: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShiftImage) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // A null name gives 0, the same as any other empty ShiftImage.
        return name?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ShiftImage(name=$name)"
    }
}

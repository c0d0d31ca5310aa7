/*
 * Holds a pool color and a mutable in-use flag; equality compares only the color.
 */
package com.telvinor.driver.commons.util

data class ColorMarker(val color: Int) {
    var isUsed: Boolean = false
}

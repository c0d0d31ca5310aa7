/*
 * Appends a non-empty suffix or yields empty ("a" with "b" gives "ab"; null or "" gives ""), and
 * bidi-wraps text with BidiFormatter.
 */
package com.telvinor.driver.commons.util

import android.text.BidiFormatter

fun String.getSeparatorFormattedOrEmpty(other: String?): String {
    return when {
        other == null -> ""
        other.isEmpty() -> ""
        else -> this + other
    }
}

fun String.unicodeWrap(): String = BidiFormatter.getInstance().unicodeWrap(this)

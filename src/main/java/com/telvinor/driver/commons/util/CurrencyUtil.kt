/*
 * Parses a string as an ISO 4217 currency code; an unknown code is passed to onError and the
 * result is null.
 */
package com.telvinor.driver.commons.util

import java.util.Currency

fun String.toCurrencyOrNull(onError: ((Exception) -> Unit)? = null): Currency? {
    return try {
        Currency.getInstance(this)
    } catch (e: IllegalArgumentException) {
        onError?.invoke(e)
        null
    }
}

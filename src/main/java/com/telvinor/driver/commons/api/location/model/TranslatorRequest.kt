/*
 * Location as a DoubleArray plus a mocked flag; data class equality compares the array by
 * reference.
 */
package com.telvinor.driver.commons.api.location.model

data class TranslatorRequest(val location: DoubleArray, val mocked: Boolean)

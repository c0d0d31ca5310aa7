/*
 * An error holding dispatcher error codes. hasErrorCode returns null, not false, when no code list
 * is present.
 */
package com.telvinor.driver.commons.api

import java.util.ArrayList

data class DispatcherApiError(
    private val errorCodes: ArrayList<String>?,
    override val message: String?
) : Throwable(message) {
    fun hasErrorCode(code: String) = errorCodes?.contains(code)
}

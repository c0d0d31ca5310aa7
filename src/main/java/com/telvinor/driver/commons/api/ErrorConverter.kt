/*
 * Turns a Retrofit response's error body into an ErrorBody by parsing the raw text as JSON and
 * mapping it with Gson. Every exception is caught and logged, so callers get either a parsed
 * ErrorBody or null, never a thrown error.
 */
package com.telvinor.driver.commons.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.telvinor.driver.commons.api.model.ErrorBody
import com.telvinor.driver.commons.logging.ScooberLog
import java.io.IOException
import retrofit2.Response

object ErrorConverter {
    /**
     * Returns null when the body is missing or cannot be read or parsed, such as
     * malformed JSON from Gson.
     */
    fun parseError(response: Response<*>): ErrorBody? {
        var errorBody: ErrorBody? = null
        try {
            val errorResponseBody = response.errorBody()
            // string() reads the error body to the end, so it cannot be read again from the same
            // response after this call.
            val element: JsonElement = JsonParser.parseString(errorResponseBody?.string())
            val gson = Gson()

            // JSON fields that have no matching property in ErrorBody are ignored by Gson rather
            // than causing a failure.
            errorBody = gson.fromJson(element, ErrorBody::class.java)
        } catch (ex: Exception) {
            ScooberLog.e(
                "Commons",
                "Error",
                "ErrorConverter",
                "ParseError: ${ex.message}",
                ex
            )
        }
        return errorBody
    }
}

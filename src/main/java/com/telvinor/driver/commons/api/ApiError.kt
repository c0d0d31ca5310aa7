/*
 * Builds a readable Throwable from a failed HTTP exchange by combining the response body with the
 * request's method, URL, headers and body. The message is computed once, when the object is
 * constructed, and stored in cause. Reading either body can throw IOException; in that case the
 * error is logged and fixed placeholder text is used instead, so that exception never escapes
 * construction.
 */
package com.telvinor.driver.commons.api

import com.telvinor.driver.commons.logging.ScooberLog
import java.io.IOException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Buffer

/**
 * Wrapper class for api response errors
 */
class ApiError(responseBody: ResponseBody, request: Request) {

    /**
     * This is evaluated eagerly in the constructor, so the response body is read to the end as
     * soon as an ApiError is created.
     */
    val cause: Throwable = Throwable(
        getErrorMessage(
            responseBody,
            request
        )
    )

    private fun getErrorMessage(responseBody: ResponseBody, request: Request): String {
        val requestMethod = request.method
        val requestUrl = request.url.toString()
        val requestHeaders = request.headers.toString()
        val requestBody = try {
            // newBuilder().build() gives a Request holding the same body object. writeTo
            // serialises that body into the in-memory buffer. A request without a body writes
            // nothing, so no body text appears.
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (throwable: IOException) {
            ScooberLog.e(
                "Commons",
                "Server",
                "Error",
                "Couldn't parse request body",
                throwable
            )
            "couldn't parse request body"
        }
        val parsedResponseBody = try {
            // string() reads the whole body into memory and closes it, so it can only succeed once
            // for a given ResponseBody.
            responseBody.string()
        } catch (throwable: IOException) {
            ScooberLog.e(
                "Commons",
                "Server",
                "Error",
                "Couldn't parse response body",
                throwable
            )
            "couldn't parse response body"
        }
        return "responseBody: $parsedResponseBody\nrequest: $requestMethod $requestUrl\nrequestHeaders: $requestHeaders\nrequestBody: $requestBody"
    }

}

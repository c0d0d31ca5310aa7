/*
 * Handles network failures in two ways. It picks a string resource for a user message by asking
 * ErrorUtil whether a throwable is a network error. It also builds a replacement
 * SocketTimeoutException whose message adds the original cause text and the request URL.
 */
package com.telvinor.driver.commons.util

import androidx.annotation.StringRes
import com.telvinor.driver.commons.api.ErrorUtil
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.localization.R
import java.net.SocketTimeoutException
import okhttp3.Request

object NetworkUtil {

    fun isNetworkError(e: Throwable): Boolean {
        return ErrorUtil.isNetworkError(e)
    }

    fun getNetworkErrorMessage(
        throwable: Throwable,
        @StringRes networkMessage: Int = R.string.no_internet_message,
        @StringRes generalMessage: Int = R.string.general_error,
    ): Int {
        // Every throwable passed in is logged, including ones that end up mapped to the general
        // message.
        ScooberLog.e("Commons", "Error", "NetworkUtil", "Network error", throwable)

        return if (isNetworkError(throwable))
            networkMessage
        else
            generalMessage
    }

    internal fun newTimeoutException(
        originalException: SocketTimeoutException,
        request: Request,
    ): SocketTimeoutException {
        val stringBuilder = StringBuilder()
        stringBuilder.append("original message : " + originalException.message + ", ")
        // The cause's message is appended only when both the cause and its message are non-null,
        // so no "null" text is added.
        if (originalException.cause != null && originalException.cause!!.message != null) {
            stringBuilder.append("cause: = " + originalException.cause!!.message + ", ")
        }
        stringBuilder.append("apiError was caught in URL: " + request.url)
        val newException = SocketTimeoutException(stringBuilder.toString())
        // The original exception is chained as the cause, which keeps its stack trace; initCause
        // is allowed here because the new exception was created without one.
        newException.initCause(originalException)
        return newException
    }
}

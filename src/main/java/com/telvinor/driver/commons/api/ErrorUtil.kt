/*
 * Tells whether a failure comes from connectivity: no network, a host name that cannot be
 * resolved, or a socket timeout. Any other throwable, and null, give false.
 */
package com.telvinor.driver.commons.api

import com.telvinor.driver.commons.connectivity.NoNetworkException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ErrorUtil {
    fun isNetworkError(throwable: Throwable?): Boolean {
        return throwable is NoNetworkException ||
                throwable is UnknownHostException ||
                throwable is SocketTimeoutException
    }
}

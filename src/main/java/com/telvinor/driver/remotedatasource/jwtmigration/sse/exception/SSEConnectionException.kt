/*
 * An IOException for a failed SSE connection, with a default message and an optional cause.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.exception

import java.io.IOException

class SSEConnectionException(
    message: String = "Unable to establish SSE connection",
    cause: Throwable? = null,
) : IOException(message, cause)

/*
 * Describes a request that may carry text, fetches a result asynchronously for a given limit, and
 * reports whether it is cancelled or ready.
 */
package app.sdk

import java.util.concurrent.Future
import result.FetchResult

internal interface SdkRequest {
    val text: kotlin.String?
    val hasText: Boolean
        get() = !text.isNullOrEmpty()

    fun fetch(limit: Int): Future<FetchResult>
    val isCancelled: Boolean
    val isReady: Boolean
}

package chat.handler

import app.sendbird.exception.SendbirdException

/**
 * Callback for receiving a result made of a flag, an id and three numeric values.
 */
fun interface ReadReceiptCallback {
    /**
     * Triggered when the result is received.
     *
     * @param success A boolean indicating whether the process was successful.
     * @param processedRequestId The identifier of the request.
     * @param SendbirdException A [SendbirdException] if an exception occurred, null otherwise.
     */
    fun onReadReceiptResult(
        success: Boolean,
        processedRequestId: String,
        currentStatus: Long,
        rttMs: Long,
        errorCode: Long,
        SendbirdException: SendbirdException?
    )
}

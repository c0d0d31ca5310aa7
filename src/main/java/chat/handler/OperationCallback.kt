package chat.handler

import app.sendbird.exception.SendbirdException
import operation.OperationResult

/**
 * Callback interface that receives the completion status of an operation.
 *
 * @see OperationResult Result information container
 */
fun interface OperationCallback {
    /**
     * Handles the result of an operation, providing either the result or an exception in case of failure.
     *
     * @param result The operation result.
     * @param exception The error information containing details about the failure, if any.
     */
    fun onCompleted(result: OperationResult, exception: SendbirdException?)
}

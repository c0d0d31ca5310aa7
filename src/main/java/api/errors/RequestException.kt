/*
 * Base exception holding a request code; its text shows the code, plus the message only when
 * non-empty.
 */
package api.errors

open class RequestException(
    private val requestCode: Int,
    message: String = ""
) : Exception(message) {
    override fun toString(): String {
        return "RequestException(" +
                "requestCode = $requestCode" +
                "${if (message.isNullOrEmpty()) "" else ", message= $message"}) "
    }
}

/*
 * Base exception that carries an integer error code beside the message and cause. The constructors
 * that take a cause inherit the cause's code when no nonzero code is given, so wrapping one of
 * these exceptions keeps its code. The companion sorts session codes into invalid, revoked, or
 * either.
 */
package app.sendbird.exception

open class SendbirdException : Exception {

    val errorCode: Int

    @JvmOverloads
    constructor(message: String?, errorCode: Int = 0) : super(message) {
        this.errorCode = errorCode
    }

    constructor(cause: Throwable, errorCode: Int = 0) : super(cause) {
        // Zero means no code was given. For example, wrapping a SendbirdException with code 400310
        // and passing 0 yields 400310, while a plain cause yields 0.
        this.errorCode = if (errorCode == 0) {
            if (cause is SendbirdException) {
                cause.errorCode
            } else {
                0
            }
        } else {
            errorCode
        }
    }

    constructor(message: String?, cause: Throwable?, errorCode: Int = 0) : super(message, cause) {
        this.errorCode = if (errorCode == 0) {
            if (cause is SendbirdException) {
                cause.errorCode
            } else {
                0
            }
        } else {
            errorCode
        }
    }

    override fun toString(): String {
        return "SendbirdException{code=$errorCode, message=$message}"
    }

    companion object {
        fun isSessionInvalid(code: Int): Boolean {
            return code == 400302 || code == 400309
        }

        fun isSessionRevoked(code: Int): Boolean {
            return code == 400310 || code == 400301 || code == 400300
        }

        fun isSessionFailure(code: Int): Boolean {
            return isSessionInvalid(code) || isSessionRevoked(code)
        }
    }
}

package chat.handler

import app.sendbird.exception.SendbirdException

/**
 * Handler with start, attach, error and reset callbacks.
 */
abstract class ErrorAwareHandler {
    
    abstract fun onStart()
    
    abstract fun onAttach(attachedListener: ListenerMarker)
    
    /**
     * Optional; the default ignores the exception, so subclasses must override it to react.
     */
    open fun onError(sendbirdException: SendbirdException) = Unit

    open fun onReset() = Unit
}

package chat.handler

/**
 * Marker interface for listeners passed to [ErrorAwareHandler.onAttach].
 */
interface ListenerMarker

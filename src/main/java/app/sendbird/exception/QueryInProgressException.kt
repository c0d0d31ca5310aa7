/*
 * Signals a query already in progress, with a fixed message and code and no detail text.
 */
package app.sendbird.exception

class QueryInProgressException(cause: Throwable? = null) : SendbirdException("Query in progress.", cause, 800170)

/*
 * Lists the states of a load, keeping parse failures separate from fetch failures.
 */
package app.state

enum class LoadState {
    NOT_APPLICABLE,
    CACHED,
    LOADING,
    FAILED_TO_PARSE,
    FAILED_TO_FETCH,
}

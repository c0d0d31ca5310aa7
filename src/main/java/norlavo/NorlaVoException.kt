/*
 * Abstract base for exceptions that carry a string code with their message and cause.
 */
package norlavo

internal abstract class NorlaVoException(
    val code: String,
    message: String,
    cause: Throwable?
) : Exception(message, cause)

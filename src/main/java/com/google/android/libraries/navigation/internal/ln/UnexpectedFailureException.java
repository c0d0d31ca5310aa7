package com.google.android.libraries.navigation.internal.ln;

/*
 * Thrown by RethrowingCallback when a future fails with an exception other than
 * a cancellation.
 */
final class UnexpectedFailureException extends RuntimeException
{
	public UnexpectedFailureException(Throwable cause)
	{
		// The original failure is kept as the cause, so its stack trace is reported with this
		// exception.
		super("GmmFutures unexpectedly failed", cause);
	}
}

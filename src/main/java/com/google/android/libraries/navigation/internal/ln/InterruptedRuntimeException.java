package com.google.android.libraries.navigation.internal.ln;

/**
 * An unchecked wrapper for an {@link InterruptedException}.
 *
 * <p>{@link GmmFutures#getOrThrow} sets the thread's interrupt flag again before throwing it.
 */
public final class InterruptedRuntimeException extends RuntimeException
{
	public InterruptedRuntimeException(InterruptedException exception)
	{
		// The InterruptedException is kept as the cause; this constructor leaves the interrupt
		// flag untouched.
		super(exception);
	}
}

package com.google.android.libraries.navigation.internal.ln;

import com.google.android.libraries.navigation.internal.aap.cn;
import com.google.android.libraries.navigation.internal.abs.an;

import java.util.concurrent.CancellationException;

/*
 * Ignores results and cancellation; any other failure is rethrown as an unchecked exception.
 */
final class RethrowingCallback<T> implements an<T>
{

	@Override
	public final void a(T result)
	{
	}

	@Override
	public final void a(Throwable error)
	{
		// Cancellation is dropped silently. Every other failure is thrown from whatever thread
		// runs this callback.
		if (!(error instanceof CancellationException))
		{
			cn.c(error);
			throw new UnexpectedFailureException(error);
		}
	}
}

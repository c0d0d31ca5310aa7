/*
 * Logs every failure except a cancellation, using the error's message or a fixed fallback text,
 * and does nothing on success; subclasses change either handler.
 */
package com.google.android.libraries.navigation.internal.ln;

import com.google.android.libraries.navigation.internal.aap.ay;
import com.google.android.libraries.navigation.internal.abs.an;
import com.google.android.libraries.navigation.internal.ll.Logs;

import java.util.concurrent.CancellationException;

/*
 * A callback that logs exceptions other than cancellation but otherwise ignores the result.
 */
class LoggingCallback<T> implements an<T>
{

	@Override
	public void a(T result)
	{
	}

	@Override
	public void a(Throwable error)
	{
		// A cancellation returns here without logging, so cancelled futures leave no error entry.
		if (error instanceof CancellationException)
		{
			return;
		}
		String errorMessage = error.getMessage();
		Logs.logError(ay.d(errorMessage) ? "No exception message" : errorMessage, error);
	}
}

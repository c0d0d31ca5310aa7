package com.google.android.libraries.navigation.internal.ln;

/**
 * An uncaught exception handler that delegates to the handler that was set before it was installed.
 */
final class ChainingUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler
{
	private final Thread.UncaughtExceptionHandler delegate;

	private ChainingUncaughtExceptionHandler(Thread.UncaughtExceptionHandler delegate)
	{
		// Without a delegate, the default handler at construction time is used. Later changes to
		// the default are not followed.
		if (delegate == null)
		{
			this.delegate = Thread.getDefaultUncaughtExceptionHandler();
		}
		else
		{
			this.delegate = delegate;
		}
	}

	/**
	 * Sets an exception handler for the given thread that delegates to the current exception handler
	 * of the thread.
	 */
	public static void install(Thread thread)
	{
		// The handler the thread had before this call becomes the delegate, so installing wraps it
		// rather than replacing its behaviour.
		thread.setUncaughtExceptionHandler(
				new ChainingUncaughtExceptionHandler(thread.getUncaughtExceptionHandler()));
	}

	@Override
	public final void uncaughtException(Thread thread, Throwable exception)
	{
		// Every exception is forwarded unchanged; this handler adds no handling of its own.
		delegate.uncaughtException(thread, exception);
	}
}

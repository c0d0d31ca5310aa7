package com.google.android.libraries.navigation.internal.ln;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.aap.ba_2;
import com.google.android.libraries.navigation.internal.aat.c_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Executor for a HandlerThread running a Looper.
 *
 * <p>For the UI thread, the main Looper is used and no thread is started.
 *
 * <p>The thread will die if it is making the call to {@link Looper#loop()} and {@link Looper#quit}
 * is called.
 */
public class LooperThread extends HandlerThread implements ThreadBoundExecutor, DelayedRunner
{
	private static final c_2 logger = c_2.a("com/google/android/libraries/navigation/internal/ln/ak");

	/**
	 * Set to true once quit or quitSafely has been called.
	 */
	public final AtomicBoolean quitRequested = new AtomicBoolean(false);

	private final Handler handler;
	private final ThreadGate threadType;

	/**
	 * Creates a new LooperThread and starts it, unless it stands for the UI thread.
	 */
	LooperThread(ThreadGate threadType)
	{
		super(threadType.threadName, threadType.priority);

		// Only thread types that run a Looper are accepted.
		ba_2.a(threadType.isLooperThread());
		this.threadType = threadType;

		// The UI thread wraps the main Looper. This thread object is never started and gets no
		// exception handler.
		if (threadType == ThreadGate.UI_THREAD)
		{
			//noinspection AndroidJdkLibsChecker
			handler = new Handler(Looper.getMainLooper());
		}
		else
		{
			// The handler is installed before start, so it covers everything the thread runs.
			ChainingUncaughtExceptionHandler.install(this);
			// The thread must be started before getLooper(). HandlerThread.getLooper() returns
			// null for a thread that is not alive.
			super.start();
			//noinspection AndroidJdkLibsChecker
			handler = new Handler(getLooper());
		}
	}

	@Override
	public final ThreadGate getThreadType()
	{
		return threadType;
	}

	@Override
	public void execute(Runnable runnable)
	{
		// Unlike postDelayed, a refused post is turned into an exception here.
		if (!handler.post(runnable))
		{
			// Posting fails once the handler's Looper has quit.
			throw new IllegalStateException("Looper is exiting");
		}
	}

	@Override
	public boolean quit()
	{
		// The main Looper must not be quit, so the UI thread is rejected.
		ba_2.b(threadType != ThreadGate.UI_THREAD);
		// The flag is set before quitting and stays true even when super.quit returns false.
		quitRequested.set(true);
		//noinspection AndroidJdkLibsChecker
		return super.quit();
	}

	@Override
	public boolean quitSafely()
	{
		ba_2.b(threadType != ThreadGate.UI_THREAD);
		quitRequested.set(true);
		//noinspection AndroidJdkLibsChecker
		return super.quitSafely();
	}

	@Override
	public final boolean postDelayed(Runnable r, long delayMillis)
	{
		// A false result is returned as is, not thrown.
		return handler.postDelayed(r, delayMillis);
	}
}

package com.google.android.libraries.navigation.internal.ln;

import android.os.Handler;

import com.google.android.libraries.navigation.internal.aap.ba_2;
import com.google.android.libraries.navigation.internal.qn.TimeSource;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * TaskScheduler for Threads running a Looper.
 *
 * <p>This implementation of TaskScheduler relies on a Thread running a Looper. Message execution on
 * each such thread is profiled when a parent profiler is given.
 *
 * <p>The thread will die if it is making the call to {@code Looper.loop()} and {@code Looper.quit()}
 * is called.
 */
public final class HandlerScheduler extends TaskBase
{
	public final Handler handler;
	private final ThreadGate threadType;
	private final Profiler profiler;
	/**
	 * If profiling is on, points to the ProfileSample that is collecting statistics for the message
	 * currently being dispatched by the Looper of this thread.
	 */
	private ProfileSample pendingSample;

	private final HashMap<String, Object> extras = null;

	/**
	 * Creates a new HandlerScheduler.
	 *
	 * @param handler The handler to use for scheduling messages.
	 * @param threadType The type of thread hosting the handler's looper.
	 * @param parentProfiler If not null, a new profiler will be created as a child of this one.
	 */
	public HandlerScheduler(
			Handler handler,
			ThreadGate threadType,
			TimeSource timeSource,
			ScheduledExecutorService executor,
			Profiler parentProfiler)
	{
		super(
				threadType.threadName,
				1,
				threadType.priority,
				timeSource,
				executor,
				parentProfiler);
		this.handler = handler;
		this.threadType = threadType;

		if (parentProfiler != null)
		{
			// This profiler tracks the messages on the Looper; it is created as a child of
			// parentProfiler.
			this.profiler = new Profiler(1, timeSource, parentProfiler.statistics, parentProfiler);

			// The only way to be notified about Looper messages is to register a Printer with the
			// Looper.
			handler.getLooper().setMessageLogging(this::onMessage);
		}
		else
		{
			profiler = null;
		}
	}

	@Override
	public final void shutdown()
	{
		// The main Looper must not be quit, so the UI thread is rejected.
		ba_2.b(threadType != ThreadGate.UI_THREAD);
		super.shutdown();
		//noinspection AndroidJdkLibsChecker
		handler.getLooper().quitSafely();
		finishShutdown();

		// This check matches the one under which the Printer was registered.
		if (parentProfiler != null)
		{
			// Unregister the Printer so this instance can be garbage-collected.
			handler.getLooper().setMessageLogging(null);
		}
	}

	@Override
	protected final void schedule(ScheduledTask<?> task)
	{
		// The remaining delay is read once, in milliseconds, when the task is posted.
		handler.postDelayed(task, task.getDelay(TimeUnit.MILLISECONDS));
	}

	@Override
	public final boolean isCurrentThread()
	{
		return ThreadGate.isCurrentThread(threadType);
	}

	@Override
	public final String toString()
	{
		return super.toString() + " " + threadType.threadName;
	}

	/**
	 * Receives the Looper's dispatch log lines. A line starting with ">" marks the beginning of a
	 * message, any other line its end. Messages that run a {@link ScheduledTask} are not sampled here.
	 */
	@SuppressWarnings("AndroidJdkLibsChecker")
	private final void onMessage(String message)
	{
		// This method is registered only when a profiler exists.
		ba_2.a(profiler);

		// Lines that name the ScheduledTask class never start a sample, but they can still end a
		// pending one.
		boolean logMarker = !message.contains(ScheduledTask.class.getName());
		boolean begin = message.startsWith(">");

		// Any line that arrives while a sample is pending is taken as the end of that message.
		if (pendingSample != null)
		{
			// The previous message must have finished before a new one begins.
			ba_2.b(!begin, "Processing of a message was started but not finished!");
			profiler.endSample(ba_2.a(pendingSample));
			pendingSample = null;
		}

		if (begin && logMarker)
		{
			pendingSample = profiler.startSample(0);
		}
	}
}

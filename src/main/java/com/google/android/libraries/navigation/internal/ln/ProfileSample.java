package com.google.android.libraries.navigation.internal.ln;

import android.os.Debug;

import com.google.android.libraries.navigation.internal.qn.TimeSource;

/**
 * An immutable record of the times collected while profiling sections of code on a thread.
 */
final class ProfileSample
{
	/**
	 * The time point, taken from {@link TimeSource#now()}, at which this sample was created.
	 */
	private final long startTime;

	/**
	 * The index in {@link #slotTimes} that receives the time of this sample. It moves one slot up
	 * when a chained section is opened and one slot down when a chained section is closed.
	 */
	private final int slot;

	/**
	 * The accumulated times per slot. The array is copied before it is changed, so earlier samples
	 * keep their values.
	 */
	public final long[] slotTimes;

	/** The number of sections closed so far; incremented each time a section is closed. */
	public final int depth;

	/** The total elapsed time of all closed sections, measured with the {@link TimeSource}. */
	public final long wallTime;

	/** The total thread CPU time of all closed sections, in nanoseconds. */
	public final long cpuTime;

	/** The total idle time between sections, measured with the {@link TimeSource}. */
	public final long waitTime;

	/** The thread CPU time in nanoseconds at which the current section was opened. */
	private final long startCpuTime;

	/** The sample of the enclosing context, or null. */
	public final ProfileSample parent;

	/**
	 * Creates a root sample with {@code sections + 1} slots. The {@code TimeSource} provided should
	 * match the one used by the owning {@code Profiler}.
	 */
	ProfileSample(TimeSource timeSource, int sections)
	{
		// A root sample has slot 0, zero totals and no parent. For example, sections = 2 gives
		// slots 0 to 2, one for each level a chained push can move up to.
		this(timeSource.now(), 0, new long[sections + 1], 0, 0, 0, 0, 0, null);
	}

	/**
	 * Closes the section that was opened by {@code prev} and returns the sample holding the updated
	 * totals.
	 */
	final ProfileSample recordSegment(ProfileSample prev, TimeSource timeSource, boolean chained)
	{
		final long ts = timeSource.now();
		final long[] a;
		if (chained)
		{
			// Get a copy of the parent's values.
			a = slotTimes.clone();

			// Add the accumulate for the required section.
			a[slot] += ts - startTime;
		}
		else
		{
			// No slot changes, so the array is shared rather than copied.
			a = slotTimes;
		}
		// Wall and CPU totals are measured from prev, the sample returned by pushSegment. For
		// example, prev.startTime 100 and ts 130 add 30 to wallTime. The result has startCpuTime 0
		// and no parent.
		return new ProfileSample(
				ts,
				slot - (chained ? 1 : 0),
				a,
				depth + 1,
				wallTime + (ts - prev.startTime),
				cpuTime + (Debug.threadCpuTimeNanos() - prev.startCpuTime),
				waitTime,
				/* startCpuTime= */ 0,
				null);
	}

	private ProfileSample(
			long startTime,
			int slot,
			long[] slotTimes,
			int depth,
			long wallTime,
			long cpuTime,
			long waitTime,
			long startCpuTime,
			ProfileSample parent)
	{
		this.startTime = startTime;
		this.slot = slot;
		this.slotTimes = slotTimes;
		this.depth = depth;
		this.wallTime = wallTime;
		this.cpuTime = cpuTime;
		this.waitTime = waitTime;
		this.startCpuTime = startCpuTime;
		this.parent = parent;
	}

	/**
	 * Used to open a new section of profiled code.
	 *
	 * @param prevTotal the time point at which the previous section ended, or 0 if there is none.
	 * @param timeSource time source used to record time points. Should match the one used by
	 *     constructor.
	 * @param chained Whether the section is executed as a chained section.
	 * @param parent the parent context in which this section is executed.
	 */
	final ProfileSample pushSegment(
			long prevTotal, TimeSource timeSource, boolean chained, ProfileSample parent)
	{
		final long ts = timeSource.now();
		long[] a;
		if (chained)
		{
			// Get a copy of the parent's values.
			a = slotTimes.clone();
			// Add the accumulate for the required section.
			a[slot] += ts - startTime;
		}
		else
		{
			a = slotTimes;
		}
		// The time since the end of the previous section counts as waiting time; a prevTotal of 0
		// means there is nothing to add.
		prevTotal = prevTotal != 0 ? (ts - prevTotal) : 0;
		// The thread CPU time is captured here so that recordSegment can subtract it when the
		// section closes.
		return new ProfileSample(
				ts,
				slot + (chained ? 1 : 0),
				a,
				depth,
				wallTime,
				cpuTime,
				waitTime + prevTotal,
				Debug.threadCpuTimeNanos(),
				parent);
	}
}

package com.google.android.libraries.navigation.internal.ln;

import com.google.android.libraries.navigation.internal.abs.an;
import com.google.android.libraries.navigation.internal.abs.aq;
import com.google.android.libraries.navigation.internal.abs.bc_2;
import com.google.android.libraries.navigation.internal.abs.ca_2;
import com.google.android.libraries.navigation.internal.xg.ForwardingCallback;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Utilities for futures.
 */
public final class GmmFutures
{
	/**
	 * Adds a callback to a {@link bc_2}.
	 *
	 * <p>The {@link ValueConsumer} is called only if the listenable completes successfully. If the
	 * {@link bc_2} fails with anything but a cancellation, the exception will be logged.
	 */
	public static <T> ForwardingCallback<T> addCallback(bc_2<T> listenable, ValueConsumer<? super T> callback, Executor executor)
	{
		// The wrapper is returned so the caller keeps a handle on the registered callback.
		ForwardingCallback<T> future = new ForwardingCallback<>(new ConsumerCallback<>(callback));
		aq.a(listenable, future, executor);
		return future;
	}

	/** Like {@link #addCallback(bc_2, ValueConsumer, Executor)} but does not return anything. */
	public static <T> void addCallbackVoid(bc_2<T> listenable, ValueConsumer<? super T> callback, Executor executor)
	{
		// Registers the same callback, but no handle is returned.
		aq.a(listenable, new ConsumerCallback<T>(callback), executor);
	}

	/**
	 * Returns an {@link an} object defined by {@link ValueConsumer}. Successful results are passed
	 * to the consumer; failures are ignored.
	 */
	public static <T> an<T> asCallback(ValueConsumer<T> callback)
	{
		return new ValueOnlyCallback<>(callback);
	}

	/**
	 * Gets the result and causes the {@link Future} to be resolved. Unlike {@link Future#get()},
	 * if the task had thrown any exceptions, they will be thrown as a runtime exception.
	 *
	 * <p>If {@link Future#cancel} has been called, this will throw a {@link
	 * java.util.concurrent.CancellationException}.</p>
	 *
	 * @throws ca_2 if the Future resulted in an exception
	 */
	public static <V> V getOrThrow(Future<V> future)
	{
		try
		{
			// A CancellationException from get is unchecked and passes through unchanged.
			return future.get();
		}
		catch (ExecutionException e)
		{
			// The ExecutionException is unwrapped, so the thrown ca_2 carries the task's own
			// exception as its cause.
			throw new ca_2(e.getCause());
		}
		catch (InterruptedException ie)
		{
			// Catching InterruptedException clears the interrupt flag. It is set again so callers
			// can still see the interruption.
			Thread.currentThread().interrupt();
			throw new InterruptedRuntimeException(ie);
		}
	}
}

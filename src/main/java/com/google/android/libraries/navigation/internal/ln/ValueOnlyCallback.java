package com.google.android.libraries.navigation.internal.ln;

/**
 * Passes successful results to a {@link ValueConsumer} and ignores failures.
 */
final class ValueOnlyCallback<T> extends ConsumerCallback<T>
{
	public ValueOnlyCallback(ValueConsumer<T> consumer)
	{
		super(consumer);
	}

	/**
	 * This replaces the logging inherited through ConsumerCallback, so every failure, cancellation
	 * included, is dropped.
	 */
	@Override
	public final void a(Throwable ignored)
	{
	}
}

package com.google.android.libraries.navigation.internal.ln;

/**
 * Passes successful results to a {@link ValueConsumer}; failures are logged as in
 * {@link LoggingCallback}.
 */
class ConsumerCallback<T> extends LoggingCallback<T>
{
	private final ValueConsumer<? super T> consumer;

	ConsumerCallback(ValueConsumer<? super T> consumer)
	{
		this.consumer = consumer;
	}

	@Override
	public void a(T result)
	{
		// Only successful results reach the consumer; failures go through LoggingCallback's
		// handling.
		consumer.accept(result);
	}
}

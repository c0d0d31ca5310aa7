package com.google.android.libraries.navigation.internal.ln;

/**
 * An interface to be used in {@link GmmFutures#addCallback}.
 *
 * <p>On Android, it can be implemented as a lambda.
 */
public interface ValueConsumer<T>
{

	/** Called with the result of the future. */
	void accept(T value);
}

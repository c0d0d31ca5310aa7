package com.google.android.libraries.navigation.internal.lm;

import com.google.android.libraries.navigation.internal.jr.BaseProvider;
import com.google.android.libraries.navigation.internal.lv.Trace;

/**
 * Interface for objects that can provide a {@link Trace} object.
 */
public interface TraceProvider extends BaseProvider
{
	/**
	 * Returns a reference to the Trace object this Provider uses.
	 */
	Trace getTrace();
}

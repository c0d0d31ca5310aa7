/*
 * Observe helpers that log a warning for each null value and pass only non-null values to the
 * observer, either bound to a lifecycle owner or registered forever.
 */
package com.telvinor.driver.commons.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.telvinor.driver.commons.logging.ScooberLog

fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (T & Any) -> Unit) {
	observe(owner) {
		if (it == null) {
			ScooberLog.w("Commons", "Error", "NonNullObserve", "Null value emitted!")
		}
		it?.let(observer)
	}
}

fun <T> LiveData<T>.nonNullObserveForever(observer: (T & Any) -> Unit) {
	observeForever {
		if (it == null) {
			ScooberLog.w("Commons", "Error", "NonNullObserveForever", "Null value emitted!")
		}
		it?.let(observer)
	}
}

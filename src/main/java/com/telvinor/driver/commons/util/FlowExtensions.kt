package com.telvinor.driver.commons.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen

fun <T> MutableSharedFlow<T>.hasActiveSubscriptions(
	scope: CoroutineScope,
	onSubscriptionsListener: (Boolean) -> Unit
) {
	// subscriptionCount replays its current value, so the listener fires once at start and then
	// only when the flow switches between having subscribers and having none. It runs until scope
	// is cancelled.
	this@hasActiveSubscriptions
		.subscriptionCount
		.map { count -> count > 0 }
		.distinctUntilChanged()
		.onEach { onSubscriptionsListener(it) }
		.launchIn(scope)
}

/**
 * Returns a [Flow] that recreates the Flow's subscriber when an exception occurs (retry with the Supplier (Flow)).
 * Will back-off a random amount between intervals.
 *
 * Example flow.retryWithExponentialBackoff(
 *     maxRetries = 3
 *     interval = 500ms
 *     maxRetryIntervalMillis = 3 seconds
 *     randomizationFactor = .9f
 *     ).collect {
 *         // Do flow stuff
 *         }
 * }
 */
fun <T> Flow<T>.retryWithExponentialBackoff(
	maxRetries: Int,
	interval: Long = 500,
	maxRetryIntervalMillis: Long = -1,
	randomizationFactor: Float = .9f,
	onEachRetry: (suspend (Throwable) -> Unit)? = null,
	onMaxRetriesExceeded: (() -> Unit)? = null
): Flow<T> {
	// Init interval to change going through the loop
	var currentIntervalMillis = interval
	// attempt is zero-based, so maxRetries = 0 never retries. Returning false hands the exception
	// on to the collector.
	return this.retryWhen { cause, attempt ->
		if (attempt >= maxRetries) {
			onMaxRetriesExceeded?.invoke()
			// Returns false = stop retrying, return to Collector
			return@retryWhen false
		}

		delay(getRetryInterval(currentIntervalMillis, maxRetryIntervalMillis, randomizationFactor))

		currentIntervalMillis = getNextInterval(currentIntervalMillis, maxRetryIntervalMillis, 1.5)

		// This runs after the delay, just before the flow is collected again.
		onEachRetry?.invoke(cause)

		// Returns true = keep retrying, supplies the Flow again
		return@retryWhen true
	}
}

private fun getRetryInterval(
	currentInterval: Long,
	maxRetryInterval: Long,
	randomizationFactor: Float
): Long = with(currentInterval) {
	// With the defaults of 500 and 0.9, delta is 450 and the wait is picked from 50..950 ms.
	val delta = this * randomizationFactor
	val minInterval = (this - delta).toLong()
	val maxInterval = (this + delta).toLong()

	// Get a random value from the range
	val interval = (minInterval..maxInterval).random()
	// -1 means the wait is not capped.
	interval.takeIf { maxRetryInterval == -1L }
		?: interval.coerceAtMost(maxRetryInterval)
}

private fun getNextInterval(
	currentInterval: Long,
	maxRetryInterval: Long,
	exponent: Double
): Long {
	// -1 means there is no maximum interval
	if (maxRetryInterval != -1L && currentInterval >= maxRetryInterval / exponent) {
		// With a 3000 cap the interval grows 500, 750, 1125, 1687, 2530. 2530 is at least 3000 /
		// 1.5, so from then on it stays at 3000.
		return maxRetryInterval
	}

	return (currentInterval * exponent).toLong()
}

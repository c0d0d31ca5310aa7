/*
 * Keeps the latest toggle-fetch outcome in one app-wide state flow that starts at NOT_FETCHED.
 * Callers push statuses through the broadcast method. Observers get a view that hides NOT_FETCHED,
 * so they receive only real fetch results, beginning with the current one.
 */
package com.telvinor.driver.commons.config

import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import javax.inject.Inject

@Singleton
open class FeatureToggleFetchStatusSupplier @Inject constructor(
    private val applicationScope: CoroutineScope
) {

    private val flowCollector =
        MutableStateFlow(FeatureToggleFetchStatus.NOT_FETCHED)
    private val featureToggleFetchStatusFlow: StateFlow<FeatureToggleFetchStatus> =
        flowCollector.asStateFlow()

    open fun broadcastFeatureToggleFetchStatus(status: FeatureToggleFetchStatus) {
        // The emit runs in a new coroutine, so the status can change after this method has
        // returned.
        applicationScope.launch {
            flowCollector.emit(status)
        }
    }

    // Only statuses that come from an actual fetch attempt are passed on
    open fun getFeatureToggleFetchStatusFlow(): Flow<FeatureToggleFetchStatus> =
        featureToggleFetchStatusFlow.filter { it != FeatureToggleFetchStatus.NOT_FETCHED }
}

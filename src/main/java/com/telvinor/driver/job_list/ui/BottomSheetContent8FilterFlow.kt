/*
 * Every collect call subscribes upstream via a new filter collector, so only false values reach
 * the caller.
 */
package com.telvinor.driver.job_list.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BottomSheetContent8FilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BottomSheetContent8FilterCollector(collector))
    }
}

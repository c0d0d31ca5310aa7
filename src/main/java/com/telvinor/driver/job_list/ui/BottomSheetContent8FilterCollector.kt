/*
 * Filters emissions for a wrapped collector; true values are dropped immediately and false ones
 * forwarded unchanged.
 */
package com.telvinor.driver.job_list.ui

import kotlinx.coroutines.flow.FlowCollector

class BottomSheetContent8FilterCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    // Only false values are passed downstream
    override suspend fun emit(value: Boolean) {
        if (!value) collector.emit(value)
    }
}

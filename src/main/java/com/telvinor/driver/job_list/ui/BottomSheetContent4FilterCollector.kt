/*
 * Wraps another collector as a filter; a true emission returns at once, never reaching the wrapped
 * collector.
 */
package com.telvinor.driver.job_list.ui

import kotlinx.coroutines.flow.FlowCollector

class BottomSheetContent4FilterCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    // Only false values are passed downstream
    override suspend fun emit(value: Boolean) {
        if (!value) collector.emit(value)
    }
}

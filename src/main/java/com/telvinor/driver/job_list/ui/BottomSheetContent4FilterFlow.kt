/*
 * Each collect runs the upstream flow through a fresh filter collector, so callers receive only
 * false values.
 */
package com.telvinor.driver.job_list.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BottomSheetContent4FilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BottomSheetContent4FilterCollector(collector))
    }
}

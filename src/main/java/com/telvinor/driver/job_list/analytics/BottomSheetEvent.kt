/*
 * Lists the bottom sheet analytics events, each with the event name string it reports.
 */
package com.telvinor.driver.job_list.analytics

import com.telvinor.driver.commons.analytics.AnalyticsEvent

/**
 * Internal, so only this module can log these events.
 */
internal enum class BottomSheetEvent(override val eventName: String) : AnalyticsEvent {
    BOTTOM_SHEET_VIEW("bottomSheet_view"),
    BOTTOM_SHEET_EXPAND("bottomSheet_expand"),
    BOTTOM_SHEET_COLLAPSE("bottomSheet_collapse"),
    BOTTOM_SHEET_SELECT("bottomSheet_select")
}

/*
 * Names the job-flow analytics events; each entry supplies its eventName string through the
 * AnalyticsEvent contract that TrackingManager.event accepts.
 */
package com.telvinor.driver.job_list.analytics

import com.telvinor.driver.commons.analytics.AnalyticsEvent

private const val EVENT__JOB__ASSIGNED_EVENT = "job_assigned"

private const val EVENT__JOB__REMOVED_EVENT = "job_removed"

private const val EVENT__JOB__DELIVERED_EVENT = "job_delivered"

private const val EVENT__JOB__FETCHED_EVENT = "job_fetched"

enum class DeliveryFlowEvent(override val eventName: String) : AnalyticsEvent {
    JOB_ASSIGNED_EVENT(EVENT__JOB__ASSIGNED_EVENT),
    JOB_REMOVED_EVENT(EVENT__JOB__REMOVED_EVENT),
    JOB_DELIVERED_EVENT(EVENT__JOB__DELIVERED_EVENT),
    JOB_FETCHED_EVENT(EVENT__JOB__FETCHED_EVENT),
}

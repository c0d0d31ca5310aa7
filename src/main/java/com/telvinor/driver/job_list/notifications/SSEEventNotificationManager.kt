/*
 * Turns SSE events into local notifications: readEventAndTryToDispatchNotification picks at most
 * one notification per event by checking the event type against its source, the driver's
 * flex-courier flag and a remote config switch. A dispatch helper then resolves string resources
 * and hands plain strings to SSEEventStreamNotifier. Job-assigned, job-removed and offer
 * notifications need the event to have arrived through SSE itself, while shift pause and resume
 * need only the config switch. Nothing is stored between calls, so each event is judged on the
 * current preferences and config.
 */
package com.telvinor.driver.job_list.notifications

import android.content.Context
import androidx.annotation.StringRes
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.notification.NotificationType
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.localization.R
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSource
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventType
import javax.inject.Inject

open class SSEEventNotificationManager @Inject constructor(
    private val context: Context,
    private val sseEventStreamNotifier: SSEEventStreamNotifier,
    private val remoteConfig: Config,
    private val preferencesManager: PreferencesManager
) {
    /**
     * The when branches are checked top to bottom and only the first true one runs; an event
     * matching none, such as JOB_ASSIGNED from a non-SSE source, dispatches nothing.
     */
    open fun readEventAndTryToDispatchNotification(event: EventSourceEvent.SSEEvent) {

        // Only events whose eventSource is SSE count as online here; the two shift branches ignore
        // this flag.
        val isOnlineWithSSEEvent = event.eventSource == EventSource.SSE

        val eventType = event.type
        when {
            // A flex courier never gets the job-assigned or pooled job-assigned notification, even
            // when the event comes from SSE.
            eventType == EventType.JOB_ASSIGNED && shouldDispatchJobAssignedEvent(isOnlineWithSSEEvent) ->
                dispatchJobAssignedEvent()
            eventType == EventType.JOB_ASSIGNED_POOLED && shouldDispatchJobAssignedEvent(isOnlineWithSSEEvent) ->
                dispatchJobAssignedPooledEvent()
            eventType.isJobCountDecreasingEvent() && isOnlineWithSSEEvent ->
                dispatchJobRemovedEvent()
            // hasActiveJobs is true when the event model lists any route steps, and it is
            // forwarded as the notification's active-jobs value.
            eventType == EventType.SHIFT_PAUSED && isShiftPauseResumeFlowEnabled() ->
                dispatchShiftPaused(isOnline = event.hasActiveJobs())
            eventType == EventType.SHIFT_RESUMED && isShiftPauseResumeFlowEnabled() ->
                dispatchShiftResumed()
            eventType.isOfferEvents() && isOnlineWithSSEEvent ->
                handleOfferEvents(eventType)
        }
    }

    private fun shouldDispatchJobAssignedEvent(isOnlineWithSSEEvent: Boolean) =
        isOnlineWithSSEEvent && !isFlexCourier()

    /**
     * A null driver counts as not flex, so job-assigned notifications still go out in that case.
     */
    private fun isFlexCourier() = preferencesManager.driver?.isFlexCourier == true

    private fun EventSourceEvent.SSEEvent.hasActiveJobs() = model.routeSteps.isNotEmpty()

    private fun isShiftPauseResumeFlowEnabled(): Boolean =
        remoteConfig.isShiftPauseResumeEnabled

    private fun dispatchJobAssignedEvent() = dispatchNotification(
        notificationType = NotificationType.JOB_ASSIGNED_NOTIFICATION,
        body = R.string.jl_new_job_assignment_header_single_order
    )

    private fun dispatchJobAssignedPooledEvent() = dispatchNotification(
        notificationType = NotificationType.JOB_ASSIGNED_POOLED_NOTIFICATION,
        body = R.string.jl_multi_order_added_confirmation_description
    )

    private fun dispatchJobRemovedEvent() = dispatchNotification(
        notificationType = NotificationType.JOB_REMOVED_NOTIFICATION,
        body = R.string.jl_delivery_removed
    )

    private fun dispatchShiftPaused(isOnline: Boolean) {
        dispatchNotification(
            notificationType = NotificationType.SHIFT_PAUSED_NOTIFICATION,
            title = R.string.jl_courier_paused_primary_text,
            body = R.string.jl_courier_paused_secondary_text,
            isOnline = isOnline
        )
    }

    private fun dispatchShiftResumed() = dispatchNotification(
        notificationType = NotificationType.SHIFT_RESUMED_NOTIFICATION,
        title = R.string.jl_courier_unpaused_primary_text,
        body = R.string.jl_courier_unpaused_secondary_text
    )

    /**
     * Called only for types where isOfferEvents is true; OFFER_MADE and OFFER_PAYMENT_UPDATED
     * share one notification, the two scope changes share strings but keep distinct types, and any
     * other type is dropped.
     */
    private fun handleOfferEvents(eventType: EventType) {
        when (eventType) {
            EventType.OFFER_MADE, EventType.OFFER_PAYMENT_UPDATED -> dispatchOfferMadeEvent()
            EventType.OFFER_REJECTED -> dispatchOfferRejectedEvent()
            EventType.OFFER_SCOPE_EXPANDED -> dispatchOfferScopeUpdatedEvent(
                NotificationType.OFFER_SCOPE_EXPANDED_NOTIFICATION
            )
            EventType.OFFER_SCOPE_REDUCED -> dispatchOfferScopeUpdatedEvent(
                NotificationType.OFFER_SCOPE_REDUCED_NOTIFICATION
            )
            EventType.OFFER_REVOKED -> dispatchOfferRevokedEvent()
            EventType.OFFER_EXPIRED -> dispatchOfferExpiredEvent()
            EventType.OFFER_MADE_POOLED -> dispatchOfferMadePooledEvent()
            else -> { /* Do nothing */
            }
        }
    }

    private fun dispatchOfferMadeEvent() = dispatchNotification(
        notificationType = NotificationType.OFFER_MADE_NOTIFICATION,
        title = R.string.jl_flex_model_you_have_a_new_offer_header_text,
        body = R.string.jl_flex_model_offer_made_body
    )

    private fun dispatchOfferMadePooledEvent() = dispatchNotification(
        notificationType = NotificationType.OFFER_MADE_POOLED_NOTIFICATION,
        title = R.string.jl_flex_model_offer_made_pooled_title,
        body = R.string.jl_flex_model_offer_made_pooled_body
    )

    private fun dispatchOfferRejectedEvent() = dispatchNotification(
        notificationType = NotificationType.OFFER_REJECTED_NOTIFICATION,
        title = R.string.jl_flex_model_offer_rejected_title,
        body = R.string.jl_flex_model_offer_rejected_body
    )

    private fun dispatchOfferRevokedEvent() = dispatchNotification(
        notificationType = NotificationType.OFFER_REVOKED_NOTIFICATION,
        title = R.string.jl_flex_model_offer_revoked_title,
        body = R.string.jl_flex_model_offer_revoked_body
    )

    private fun dispatchOfferExpiredEvent() = dispatchNotification(
        notificationType = NotificationType.OFFER_EXPIRED_NOTIFICATION,
        title = R.string.jl_flex_model_offer_expired_title,
        body = R.string.jl_flex_model_offer_expired_body
    )

    private fun dispatchOfferScopeUpdatedEvent(notificationType: NotificationType) =
        dispatchNotification(
            notificationType = notificationType,
            title = R.string.jl_flex_model_offer_scope_updated_title,
            body = R.string.jl_flex_model_offer_scope_updated_body
        )

    /**
     * The title falls back to the application name and isOnline to false, so only the shift-paused
     * path sends a real active-jobs value; resource ids are resolved to text with
     * context.getString just before the handoff.
     */
    private fun dispatchNotification(
        notificationType: NotificationType,
        @StringRes title: Int = R.string.application_name,
        @StringRes body: Int,
        isOnline: Boolean = false
    ) {
        // isOnline goes out as the string "true" or "false" because the notifier carries every
        // field as a string.
        sseEventStreamNotifier.dispatchNotification(
            notificationType = notificationType.typeString,
            title = context.getString(title),
            body = context.getString(body),
            hasActiveJobs = isOnline.toString()
        )
    }
}

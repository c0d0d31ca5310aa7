/*
 * Pairs each known notification type with its wire string, all under the scoober.apps_core prefix.
 * Entry names and strings don't line up (TIPPING_NOTIFICATIONS carries
 * "scoober.apps_core.tipping"), so matching an incoming string has to compare against typeString
 * rather than use valueOf.
 */
package com.telvinor.driver.commons.notification

/**
 * Acts as a source of truth for known notification types and their data
 *
 * @property typeString the String of the notification type
 */
enum class NotificationType(
    val typeString: String
) {
    TIPPING_NOTIFICATIONS("scoober.apps_core.tipping"),
    BACK_ROUTING_NOTIFICATION("scoober.apps_core.back_routing"),
    READY_FOR_PICKUP("scoober.apps_core.job_ready_for_pick_up"),
    JOB_ASSIGNED_NOTIFICATION("scoober.apps_core.job_assigned"),
    JOB_ASSIGNED_POOLED_NOTIFICATION("scoober.apps_core.job_assigned_pooled"),
    JOB_REMOVED_NOTIFICATION("scoober.apps_core.job_removed"),
    SHIFT_PAUSED_NOTIFICATION("scoober.apps_core.shift_paused"),
    SHIFT_RESUMED_NOTIFICATION("scoober.apps_core.shift_resumed"),
    OFFER_MADE_NOTIFICATION("scoober.apps_core.offer_made"),
    OFFER_REJECTED_NOTIFICATION("scoober.apps_core.offer_rejected"),
    OFFER_SCOPE_EXPANDED_NOTIFICATION("scoober.apps_core.offer_scope_expanded"),
    OFFER_SCOPE_REDUCED_NOTIFICATION("scoober.apps_core.offer_scope_reduced"),
    OFFER_REVOKED_NOTIFICATION("scoober.apps_core.offer_revoked"),
    OFFER_EXPIRED_NOTIFICATION("scoober.apps_core.offer_expired"),
    OFFER_MADE_POOLED_NOTIFICATION("scoober.apps_core.offer_made_pooled"),
    CLOCK_ON_NOTIFICATION("scoober.apps_core.clock_on_available")
}

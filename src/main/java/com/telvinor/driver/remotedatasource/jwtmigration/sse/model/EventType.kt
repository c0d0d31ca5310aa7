/*
 * Event kinds with predicate helpers that group them; the fallback data source emits only six of
 * these.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

enum class EventType {
    JOB_ASSIGNED,
    JOB_ASSIGNED_POOLED,
    JOB_REASSIGNED,
    JOB_READY_FOR_KITCHEN,
    JOB_CANCELED,
    JOB_RESET,
    JOB_DELIVERED,
    JOB_PICKED_UP,
    BACK_ROUTING,
    SHIFT_PAUSED,
    SHIFT_RESUMED,
    SHIFT_CLOCKED_OFF,
    SHIFT_FINISHED,
    OFFER_MADE,
    OFFER_MADE_POOLED,
    OFFER_SCOPE_EXPANDED,
    OFFER_ACCEPTED,
    OFFER_EXPIRED,
    OFFER_REJECTED,
    OFFER_REVOKED,
    OFFER_SCOPE_REDUCED,
    OFFER_PAYMENT_UPDATED,
    ;

    fun isJobCountDecreasingEvent(): Boolean = this == JOB_CANCELED || this == JOB_RESET || this == JOB_REASSIGNED

    /**
     * These four plus the five in isOfferMadeEvent make up exactly the nine values of
     * isOfferEvents.
     */
    fun isOfferCountDecreasingEvent(): Boolean =
        this == OFFER_EXPIRED || this == OFFER_REJECTED || this == OFFER_REVOKED || this == OFFER_SCOPE_REDUCED

    /**
     * True for all nine OFFER_ constants.
     */
    fun isOfferEvents(): Boolean =
        this == OFFER_MADE ||
            this == OFFER_MADE_POOLED ||
            this == OFFER_ACCEPTED ||
            this == OFFER_SCOPE_EXPANDED ||
            this == OFFER_PAYMENT_UPDATED ||
            this == OFFER_EXPIRED ||
            this == OFFER_REJECTED ||
            this == OFFER_REVOKED ||
            this == OFFER_SCOPE_REDUCED

    /**
     * Includes OFFER_ACCEPTED and OFFER_PAYMENT_UPDATED, so it is not limited to newly made
     * offers; within the offer events it is the complement of isOfferCountDecreasingEvent.
     */
    fun isOfferMadeEvent(): Boolean =
        this == OFFER_MADE ||
            this == OFFER_MADE_POOLED ||
            this == OFFER_ACCEPTED ||
            this == OFFER_SCOPE_EXPANDED ||
            this == OFFER_PAYMENT_UPDATED
}

/*
 * Lists the dialog kinds, each with a string tag that the delegate passes to FragmentManager to
 * show a dialog or find one already present.
 */
package com.telvinor.driver.commons.dialog

enum class DialogType(val tag: String) {
    SINGLE_ORDER("NewDeliveryDialog"),
    MULTI_ORDER("MultiOrderDeliveryDialog"),
    JOB_REMOVED("DeliveryRemovedDialog"),
    TICKET_CLOSED("TicketClosedDialog"),
    COURIER_PAUSED("CourierPaused"),
    COURIER_UNPAUSED("CourierUnPaused"),
    OFFER_MADE("OfferMade"),
    OFFER_REVOKED("OfferRevoked"),
    OFFER_EXPIRED("OfferExpired");
}

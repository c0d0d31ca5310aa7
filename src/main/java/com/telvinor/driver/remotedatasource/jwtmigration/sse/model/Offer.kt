package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import P7.c_2

/**
 * Only payment may be null here, and the route steps are OfferRouteStep, not RouteStep.
 */
internal data class Offer(
    @c_2("offerId")
    val offerId: String,
    @c_2("offerVersion")
    val offerVersion: Int,
    @c_2("payment")
    val paymentInformation: PaymentInformation?,
    @c_2("jobTrackingId")
    val jobTrackingId: String,
    @c_2("offerExpiresAt")
    val offerExpiresAt: Long,
    @c_2("routeSteps")
    val offerRouteSteps: List<OfferRouteStep>
)

/*
 * Holds one offer as parsed by Gson: its id and version, an optional payment, the tracked job, an
 * expiry value and the offer's own route steps.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys payment and routeSteps land in properties with different names, so renaming those
 * properties does not change the wire format.
 */
data class Offer(
    @SerializedName("offerId")
    val offerId: String,
    @SerializedName("offerVersion")
    val offerVersion: Int,
    @SerializedName("payment")
    val paymentInformation: PaymentInformation?,
    @SerializedName("jobTrackingId")
    val jobTrackingId: String,
    @SerializedName("offerExpiresAt")
    val offerExpiresAt: Long,
    @SerializedName("routeSteps")
    val offerRouteSteps: List<OfferRouteStep>
)

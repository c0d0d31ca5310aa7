/*
 * Pairs an offer id string with an integer offer version in one immutable value.
 */
package com.telvinor.driver.commons.api.deliveryflow

data class OfferRequestBody(
    val offerId: String,
    val offerVersion: Int
)

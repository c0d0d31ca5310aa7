/*
 * Names the offer, and the version of it, that execute copies into the request body.
 */
package com.telvinor.driver.job_list.use_case

data class DeliveryOfferUseCaseInput(
    val offerId: String,
    val offerVersion: Int
)

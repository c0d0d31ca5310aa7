/*
 * Accepts a delivery offer by giving the accept endpoint to the shared DeliveryOfferUseCase flow.
 * That flow builds the request body, dispatches to IO and checks the response header.
 */
package com.telvinor.driver.job_list.use_case

import javax.inject.Inject

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.api.DispatcherApi
import com.telvinor.driver.commons.api.deliveryflow.OfferRequestBody
import com.telvinor.driver.commons.api.model.DeliveryOfferResponse

class AcceptDeliveryOfferUseCase @Inject constructor(
    private val dispatcherApi: DispatcherApi,
    coroutineContextProvider: CoroutineContextProvider
) : DeliveryOfferUseCase(coroutineContextProvider) {
    /**
     * Called by DeliveryOfferUseCase.execute inside its IO task, with the offer id and version
     * already in the body.
     */
    override suspend fun callDeliveryOfferApi(
        body: OfferRequestBody
    ): DeliveryOfferResponse = dispatcherApi.acceptDeliveryOffer(body)
}

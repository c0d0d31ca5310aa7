/*
 * Answers a delivery offer through one template that accept and decline share. execute wraps the
 * input's offer id and version in an OfferRequestBody and runs the subclass's callDeliveryOfferApi
 * on the IO context through executeTask. A response whose header reports failure becomes a
 * JobOfferException carrying the header's error codes.
 */
package com.telvinor.driver.job_list.use_case

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.api.deliveryflow.OfferRequestBody
import com.telvinor.driver.commons.api.model.DeliveryOfferResponse
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.job_list.exception.JobOfferException

abstract class DeliveryOfferUseCase(
    private val coroutineContextProvider: CoroutineContextProvider
) : UseCase<DeliveryOfferUseCaseInput, DeliveryOfferResponse> {

    override suspend fun execute(input: DeliveryOfferUseCaseInput): Result<DeliveryOfferResponse> {
        val offerRequestBody = OfferRequestBody(
            offerId = input.offerId,
            offerVersion = input.offerVersion
        )
        return executeTask(coroutineContextProvider.io) {
            val deliveryOfferResponse = callDeliveryOfferApi(body = offerRequestBody)
            val responseHeader = deliveryOfferResponse.header
            // A missing header counts as success, so the response is returned as is. Only a
            // present header with isSuccess false throws.
            if(responseHeader != null) {
                if (!responseHeader.isSuccess) {
                    throw JobOfferException(deliveryOfferResponse.header?.errorCodes)
                }
            }
            return@executeTask deliveryOfferResponse
        }
    }

    /**
     * Each subclass supplies only this single network call; request building and the error check
     * stay here.
     */
    abstract suspend fun callDeliveryOfferApi(body: OfferRequestBody): DeliveryOfferResponse
}

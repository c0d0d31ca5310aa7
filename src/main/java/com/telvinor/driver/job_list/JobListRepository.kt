/*
 * Contract for job-list data: a server event flow that can be started and stopped, a lookup for
 * the latest event, and actions on delivery offers and job statuses.
 */
package com.telvinor.driver.job_list

import com.telvinor.driver.commons.api.JobStatus
import com.telvinor.driver.commons.api.model.DeliveryOfferResponse
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent
import kotlinx.coroutines.flow.Flow

interface JobListRepository {

    suspend fun startEventFlow(shouldForceFetchJobList: Boolean): Flow<EventSourceEvent>

    suspend fun tryToFetchTheMostRecentEvent(): EventSourceEvent?

    fun stopEventFlow(): Flow<EventSourceEvent>

    /**
     * An offer is addressed by its id together with its version number.
     */
    suspend fun acceptDeliveryOffer(offerId: String, offerVersion: Int): Result<DeliveryOfferResponse>

    suspend fun rejectDeliveryOffer(offerId: String, offerVersion: Int): Result<DeliveryOfferResponse>

    suspend fun changeJobStatus(jobStatus: JobStatus, orderIds: List<String>): Result<Unit>
}

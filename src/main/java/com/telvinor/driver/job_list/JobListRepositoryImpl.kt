/*
 * Routes job-list operations to injected use cases and an event stream. Status changes and
 * accepting or rejecting delivery offers each wrap their arguments in an input object and return
 * the use case's Result unchanged. startEventFlow first attempts a token refresh and then returns
 * the live stream from eventStreamManager. When fallback is enabled, that stream is merged with a
 * single fetch of the latest event. The tokenIsRefreshed flag is kept across calls, so after one
 * successful refresh, later starts skip it.
 */
package com.telvinor.driver.job_list

import com.telvinor.driver.commons.api.JobStatus
import com.telvinor.driver.commons.api.model.DeliveryOfferResponse
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.job_list.use_case.AcceptDeliveryOfferUseCase
import com.telvinor.driver.job_list.use_case.DeclineDeliveryOfferUseCase
import com.telvinor.driver.job_list.use_case.DeliveryOfferUseCaseInput
import com.telvinor.driver.job_list.use_case.UpdateWorkingStatusInput.Companion.with
import com.telvinor.driver.job_list.use_case.UpdateWorkingStatusUseCase
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.model.RefreshTokenRepository
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventStreamManager
import com.telvinor.driver.remotedatasource.jwtmigration.sse.fallback.JobListFallbackDatasource
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent
import kotlin.jvm.Volatile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import javax.inject.Inject

open class JobListRepositoryImpl @Inject constructor(
    private val eventStreamManager: EventStreamManager,
    private val fallbackManager: JobListFallbackDatasource,
    private val updateWorkingStatusUseCase: UpdateWorkingStatusUseCase,
    private val refreshTokenRepository: RefreshTokenRepository,
    private val acceptDeliveryOfferUseCase: AcceptDeliveryOfferUseCase,
    private val declineDeliveryOfferUseCase: DeclineDeliveryOfferUseCase
) : JobListRepository {

    /**
     * Volatile makes a write from one thread visible to the others that read the flag in later
     * start calls.
     */
    @Volatile
    private var tokenIsRefreshed = false

    override suspend fun changeJobStatus(
        status: JobStatus,
        jobIds: List<String>
    ): Result<Unit> {
        // The infix `with` from UpdateWorkingStatusInput's companion pairs the status with the job
        // IDs into one input.
        val input = status with jobIds
        return updateWorkingStatusUseCase.execute(input)
    }

    override suspend fun acceptDeliveryOffer(
        id: String,
        version: Int
    ): Result<DeliveryOfferResponse> {
        // Accept and reject build the same input type; only the use case that receives it differs.
        val input = DeliveryOfferUseCaseInput(id, version)
        return acceptDeliveryOfferUseCase.execute(input)
    }

    override suspend fun rejectDeliveryOffer(
        id: String,
        version: Int
    ): Result<DeliveryOfferResponse> {
        val input = DeliveryOfferUseCaseInput(id, version)
        return declineDeliveryOfferUseCase.execute(input)
    }

    private fun getFallbackEventFlow(): Flow<EventSourceEvent> =
        flow {
            val fallbackResponse = fallbackManager.fetchLatestSSEEvent()
            if (fallbackResponse != null) emit(fallbackResponse)
        }.catch { exception ->
            ScooberLog.wtf(
                "JobList",
                "Server",
                "FallbackEvent",
                "Swallowed an exception on the SSE fallback call",
                exception
            )
        }

    override suspend fun startEventFlow(isFallbackEnabled: Boolean): Flow<EventSourceEvent> {
        ScooberLog.i(
            "JobList",
            "Server",
            "SSE_DEBUG",
            "StartEventFlow has been called"
        )
        // The refresh is awaited before either flow is built, so the stream starts after the
        // attempt finishes.
        tryToRefreshToken()
        return if (isFallbackEnabled) startEventFlowWithFallbackMerge()
        else startEventFlow()
    }

    private fun startEventFlowWithFallbackMerge(): Flow<EventSourceEvent> {
        // merge collects both flows at once, so the fallback event may arrive before or after live
        // events.
        val mergedFlow = merge(getFallbackEventFlow(), startEventFlow())
        return mergedFlow
    }

    override suspend fun tryToFetchTheMostRecentEvent(): EventSourceEvent? {
        // Unlike the fallback flow, nothing catches exceptions here, so they reach the caller.
        return fallbackManager.fetchLatestSSEEvent()
    }

    // Refreshes the token until one refresh has succeeded
    private suspend fun tryToRefreshToken() {
        if (!tokenIsRefreshed)
            // A false result leaves the flag false, so the next start tries again; a true result
            // is never reset in this class.
            tokenIsRefreshed = refreshTokenRepository.refreshToken()
    }

    override fun stopEventFlow(): Flow<EventSourceEvent> {
        ScooberLog.i(
            "JobList",
            "Server",
            "SSE_DEBUG",
            "StopEventFlow has been called"
        )
        return eventStreamManager.stopEventFlow()
    }

    /**
     * A private no-argument overload; the public suspending version with a Boolean parameter is
     * chosen only when an argument is passed.
     */
    private fun startEventFlow(): Flow<EventSourceEvent> = eventStreamManager.startEventFlow()
}

/*
 * Sets the courier's working flag through the dispatcher API and returns the status that took
 * effect, logging a clock-on or clock-off analytics event. The call runs through executeTask on
 * the io context. A failed response header becomes a WorkingStatusException before any event is
 * tracked.
 */
package com.telvinor.driver.courierstatus.usecase

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.analytics.UpcomingShiftEvent
import com.telvinor.driver.commons.analytics.upcoming_shift.UpcomingShiftAnalyticsTracker
import com.telvinor.driver.commons.api.DispatcherApi
import com.telvinor.driver.commons.api.model.UpdateWorkingStatusRequestBody
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.courierstatus.exception.WorkingStatusException
import javax.inject.Inject

class UpdateWorkingStatusUseCase @Inject constructor(
    private val dispatcherApi: DispatcherApi,
    private val coroutineContext: CoroutineContextProvider
) : UseCase<UpdateWorkingStatusRequestBody, Boolean> {

    private fun trackWorkingStatusChangeEvent(isWorking: Boolean) {
        UpcomingShiftAnalyticsTracker.trackEvent(
            UpcomingShiftEvent.WORKING_STATUS_CHANGE,
            "status",
            "shiftStatus",
            if (isWorking) "clock on" else "clock off"
        )
    }

    override suspend fun execute(body: UpdateWorkingStatusRequestBody): Result<Boolean> = executeTask(coroutineContext.io) {
        val response = dispatcherApi.updateWorkingStatus(body = body.dummyBody, isWorking = body.isWorking)
        // Failure means a missing header or an isSuccess that is not true; the error codes passed
        // to the exception may themselves be null.
        if (response.header?.isSuccess != true) throw WorkingStatusException(response.header?.errorCodes)
        // Falls back to the requested status when the response carries no boolean body
        val updatedWorkingStatus = response.body as? Boolean
        (updatedWorkingStatus ?: body.isWorking).also {
            // For example, a request with isWorking true and a null response body tracks and
            // returns true ("clock on"), while a response body of false overrides it and gives
            // "clock off".
            trackWorkingStatusChangeEvent(it)
        }
    }
}

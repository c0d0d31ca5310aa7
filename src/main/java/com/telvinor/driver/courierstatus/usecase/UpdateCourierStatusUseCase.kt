/*
 * Sends a new courier status to the courier status API and, on success, returns the working flag
 * that this status maps to, logging a clock-on or clock-off analytics event. The request carries
 * the time format, the system language and the stored access token, and runs through executeTask
 * on the io context. A non-successful HTTP response is parsed into a CourierStatusException
 * instead, and no event is logged.
 */
package com.telvinor.driver.courierstatus.usecase

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.analytics.UpcomingShiftEvent
import com.telvinor.driver.commons.analytics.upcoming_shift.UpcomingShiftAnalyticsTracker
import com.telvinor.driver.commons.api.ErrorConverter
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.LocaleUtil
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.courierstatus.exception.CourierStatusException
import com.telvinor.driver.remotedatasource.jwtmigration.courier_status.CourierStatusApi
import com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model.CourierStatus
import com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model.CourierStatusBody
import com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model.getIsWorkingValueFromCourierStatusValue
import com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model.TimeFormat
import javax.inject.Inject

class UpdateCourierStatusUseCase @Inject constructor(
    private val courierStatusApi: CourierStatusApi,
    private val executionContextProvider: CoroutineContextProvider,
    private val preferencesManager: PreferencesManager,
    private val localeUtil: LocaleUtil,
    private val timeFormat: TimeFormat
) : UseCase<CourierStatus, Boolean> {

    /**
     * Maps the flag to the shiftStatus label: true sends "clock on" and false sends "clock off".
     */
    private fun trackWorkingStatusChangeEvent(isWorking: Boolean) {
        UpcomingShiftAnalyticsTracker.trackEvent(
            UpcomingShiftEvent.WORKING_STATUS_CHANGE,
            "status",
            "shiftStatus",
            if (isWorking) "clock on" else "clock off"
        )
    }

    override suspend fun execute(status: CourierStatus): Result<Boolean> = executeTask(executionContextProvider.io) {
        // requireNotNull throws before any request is sent when no access token is stored; the
        // status goes out as its toString() text.
        val response = courierStatusApi.setCourierStatus(timeFormat.timeFormat,localeUtil.getSystemLanguage(), requireNotNull(preferencesManager.accessToken), CourierStatusBody(status.toString()))
        if (response.isSuccessful.not()) {
            val error = ErrorConverter.parseError(response)
            throw CourierStatusException(error?.message, error?.code)
        } else {
            // The result comes from the requested status, not from the response body, and the
            // event is tracked only after a successful call.
            getIsWorkingValueFromCourierStatusValue(status.toString()).also {
                trackWorkingStatusChangeEvent(it)
            }
        }
    }
}

/*
 * Loads the courier's upcoming shifts for display. First, execute forces a token refresh. Then it
 * reads the system language and time format and passes both to the shift API on the IO context.
 * The response is mapped to UI models inside executeTask, which produces the returned Result.
 */
package com.telvinor.driver.upcomingshift.data

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.commons.util.LocaleUtil
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.RefreshTokenRepository
import com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model.TimeFormat
import com.telvinor.driver.upcomingshift.api.UpcomingShiftApi
import com.telvinor.driver.upcomingshift.ui.UpcomingShiftMapper
import com.telvinor.driver.upcomingshift.ui.model.UpcomingShiftUI
import javax.inject.Inject

open class UpcomingShiftUseCase @Inject constructor(
    private val upcomingShiftApi: UpcomingShiftApi,
    private val executionContextProvider: CoroutineContextProvider,
    private val mapper: UpcomingShiftMapper,
    private val localeUtil: LocaleUtil,
    private val timeFormat: TimeFormat,
    private val refreshTokenRepository: RefreshTokenRepository,
) : UseCase<Unit, List<UpcomingShiftUI>> {

    /**
     * Forces a refresh of the authentication token before requesting the upcoming shifts.
     */
    override suspend fun execute(params: Unit): Result<List<UpcomingShiftUI>> {
        // The refresh runs on the caller's context, before executeTask and outside it. The API
        // call starts only after the refresh has completed.
        forceRefreshToken()

        val systemLanguage = localeUtil.getSystemLanguage()
        val timeFormatEnum = timeFormat.timeFormat

        // Only the network call and the mapping run on the IO context. The language and time
        // format are read before this, on the caller's context.
        return executeTask(context = executionContextProvider.io) {
            val upcomingShifts = upcomingShiftApi.getUpcomingShifts(systemLanguage, timeFormatEnum)
            mapper.map(upcomingShifts)
        }
    }

    private suspend fun forceRefreshToken() {
        refreshTokenRepository.refreshToken(true)
    }
}

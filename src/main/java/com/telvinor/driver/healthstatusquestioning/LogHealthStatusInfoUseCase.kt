/*
 * Sends a health questioning answer to the migration api. execute builds a request body from the
 * input's country code and the value of its questioning result, then runs the api call through
 * executeTask on the io context so the caller receives it as a Result of Unit.
 */
package com.telvinor.driver.healthstatusquestioning

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApi
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.body.LogHealthStatusInfoBody
import javax.inject.Inject

class LogHealthStatusInfoUseCase @Inject constructor(
        private val migrationApi: MigrationApi,
        private val executionContextProvider: CoroutineContextProvider
): UseCase<HealthStatusLoggingUseCaseInput, Unit> {

        override suspend fun execute(input: HealthStatusLoggingUseCaseInput): Result<Unit> =
                executeTask(executionContextProvider.io) {
                    // The body carries the result's value rather than the result itself, so the
                    // text sent is whatever value that result holds.
                    val logHealthStatusInfoBody = LogHealthStatusInfoBody(countryCode = input.countryCode, healthStatusText = input.healthQuestioningResult.value)
                    migrationApi.logHealthStatusInfo(logHealthStatusInfoBody)
                }
}

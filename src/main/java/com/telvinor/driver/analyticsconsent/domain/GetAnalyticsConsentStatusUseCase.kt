/*
 * Reads the stored consent value from the repository on the io context and returns it as a Result
 * through executeTask. AnalyticsConsentGatekeeper calls it and treats a Result.Error as consent
 * not required.
 */
package com.telvinor.driver.analyticsconsent.domain

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.model.AnalyticsTrackingType

class GetAnalyticsConsentStatusUseCase(
    private val repository: AnalyticsConsentRepository,
    private val executionContextProvider: CoroutineContextProvider
) : UseCase<Unit, AnalyticsTrackingType> {

    /**
     * Input is Unit because the read needs no arguments.
     */
    override suspend fun execute(input: Unit): Result<AnalyticsTrackingType> = executeTask(executionContextProvider.io) {
        repository.getAnalyticsConsentValue()
    }

}

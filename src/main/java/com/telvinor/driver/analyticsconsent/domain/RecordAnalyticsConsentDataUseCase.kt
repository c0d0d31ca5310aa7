/*
 * Writes the given consent type to the repository on the io context and returns success or failure
 * as a Result through executeTask. RecordAnalyticsConsentDataHelper turns that Result into log
 * output.
 */
package com.telvinor.driver.analyticsconsent.domain

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.model.AnalyticsTrackingType
import javax.inject.Inject

class RecordAnalyticsConsentDataUseCase @Inject constructor(
    private val repository: AnalyticsConsentRepository,
    private val executionContextProvider: CoroutineContextProvider
) : UseCase<AnalyticsTrackingType, Unit> {

    /**
     * The Unit result carries no data; callers only tell Success from Error.
     */
    override suspend fun execute(input: AnalyticsTrackingType): Result<Unit> = executeTask(executionContextProvider.io) {
        repository.persistAnalyticsConsentValue(input)
    }

}

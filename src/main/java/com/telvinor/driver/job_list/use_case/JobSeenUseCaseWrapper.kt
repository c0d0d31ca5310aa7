/*
 * Marks jobs as seen through one of two use cases, chosen on each call by a remote config flag,
 * and can log the outcome. Both use cases are injected as Lazy, so only the chosen one is created,
 * on its first get. The Result is returned unchanged whether or not it was logged.
 */
package com.telvinor.driver.job_list.use_case

import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.job_list.use_case.legacy.LegacyMarkJobAsSeenUseCase
import dagger.Lazy
import javax.inject.Inject

class JobSeenUseCaseWrapper @Inject constructor(
    private val remoteConfig: Config,
    private val markJobAsSeenUseCase: Lazy<MarkJobAsSeenUseCase>,
    private val legacyMarkJobAsSeenUseCase: Lazy<LegacyMarkJobAsSeenUseCase>
) {
    suspend fun markJobsAsSeen(jobTrackingIds: List<String>): Result<Unit> {
        // The flag is read on every call, so a config change moves later calls to the other use
        // case without a new wrapper.
        val useCase = if(remoteConfig.isJobSeenV2Enabled) markJobAsSeenUseCase.get() else
            legacyMarkJobAsSeenUseCase.get()
        val result = useCase.execute(jobTrackingIds)
        if(remoteConfig.isSSEEventsLoggingEnabled) {
            logJobSeenResult(result, jobTrackingIds)
        }
        return result
    }

    /**
     * Success logs at debug level and Error logs at error level with its cause; any other Result
     * is not logged.
     */
    private fun logJobSeenResult(result: Result<Unit>, jobTrackingIds: List<String>) =
        when (result) {
            is Result.Success ->
                ScooberLog.d(
                    "JobList",
                    "User",
                    ACTION,
                    "Successfully marked jobs as seen [$jobTrackingIds]"
                )
            is Result.Error ->
                ScooberLog.e(
                    "JobList",
                    "Server",
                    ACTION,
                    "Failed to mark jobs as seen [$jobTrackingIds]",
                    result.error
                )
            else -> {}
        }

    private companion object {
        private const val ACTION = "MarkJobSeen"
    }
}

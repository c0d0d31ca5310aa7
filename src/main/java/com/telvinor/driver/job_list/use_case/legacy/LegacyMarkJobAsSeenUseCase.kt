package com.telvinor.driver.job_list.use_case.legacy

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.api.JobListApi
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import javax.inject.Inject

open class LegacyMarkJobAsSeenUseCase @Inject constructor(
    private val jobListApi: JobListApi,
    private val executionContextProvider: CoroutineContextProvider
) : UseCase<List<String>, Unit> {

    override suspend fun execute(jobTrackingIds: List<String>): Result<Unit> {
        // Joins ids with commas, e.g. [a, b, c] becomes "a,b,c". An empty list gives an empty
        // string, which is sent as it is.
        val trackingIds = jobTrackingIds.joinToString(",")

        return executeTask(executionContextProvider.io) {
            jobListApi.markJobAsSeenAsync(trackingIds)
            Unit
        }
    }
}

/*
 * Sends the given job status for every tracking id to the job list API, running all calls in
 * parallel on the IO context, and returns the outcome as a Result built by executeTask.
 */
package com.telvinor.driver.job_list.use_case

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.api.JobListApi
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import javax.inject.Inject

open class UpdateWorkingStatusUseCase @Inject constructor(
    private val jobListApi: JobListApi,
    private val coroutineContextProvider: CoroutineContextProvider
) : UseCase<UpdateWorkingStatusInput, Unit> {

    override suspend fun execute(arg: UpdateWorkingStatusInput): Result<Unit> {
        return executeTask(coroutineContextProvider.io) {
            val deferredList = arg.jobTrackingIds.map {
                async {
                    jobListApi.updateJobStatusAsync(arg.jobStatus.value, it)
                }
            }
            // awaitAll suspends until every call finishes and rethrows the first failure it sees;
            // an empty id list sends nothing and simply yields Unit.
            deferredList.awaitAll()
            Unit
        }
    }
}

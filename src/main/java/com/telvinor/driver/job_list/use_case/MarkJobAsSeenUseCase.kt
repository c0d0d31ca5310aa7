/*
 * Marks jobs as seen by sending all the given tracking ids to the V2 job list API in one
 * MarkJobAsSeenBody, run on the IO context through executeTask.
 */
package com.telvinor.driver.job_list.use_case

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.JobListApiV2
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.body.MarkJobAsSeenBody
import javax.inject.Inject

open class MarkJobAsSeenUseCase @Inject constructor(
    internal val jobListApi: JobListApiV2,
    private val executionContextProvider: CoroutineContextProvider
) : UseCase<List<String>, Unit> {

    override suspend fun execute(input: List<String>): Result<Unit> {
        // The body is built inside the task, so its construction also runs on IO. An empty list is
        // not checked and is sent as is.
        return executeTask(context = executionContextProvider.io) {
            val jobIdsToBeMarkedAsSeen = MarkJobAsSeenBody(jobTrackingIds = input)
            jobListApi.markJobAsSeen(markJobAsSeenBody = jobIdsToBeMarkedAsSeen)
        }
    }
}

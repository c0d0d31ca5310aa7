/*
 * Fetches the courier's job list, enriches and caches it, and falls back to the cached list when a
 * fetch fails. getJobList maps a successful response, fills pickup jobs with their delivery
 * address, passes jobs to ColorJobHelper, reports them as seen and registers geofences for the
 * first job, then stores the mapped list. The same storage is emptied by a working-status observer
 * and read by getCachedJobList. Translation calls go straight to the inline translations manager.
 */
package com.telvinor.driver.joblist

import com.telvinor.driver.commons.api.DispatcherApiError
import com.telvinor.driver.commons.api.joblist.model.getFullAddressTwoLines
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.mapper.JobListSuccessResultToJobModelMapper
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.persistence.Storage
import com.telvinor.driver.commons.util.ColorJobHelper
import com.telvinor.driver.commons.util.JobUtil
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager
import com.telvinor.driver.job_list.use_case.JobSeenUseCaseWrapper
import com.telvinor.driver.joblist.inlinetranslation.InlineTranslation
import com.telvinor.driver.joblist.inlinetranslation.InlineTranslationsManager
import com.telvinor.driver.location.geofences.GeofenceEventRegistry
import javax.inject.Singleton

@Singleton
open class JobListRepository(
    private val jobClient: JobClient,
    private val geofenceEventRegistry: GeofenceEventRegistry,
    private val jobListStorage: Storage<List<Job>>,
    private val inlineTranslationsManager: InlineTranslationsManager,
    private val jobListSuccessResultToJobModelMapper: JobListSuccessResultToJobModelMapper,
    private val jobSeenWrapper: JobSeenUseCaseWrapper,
    workingStatusManager: WorkingStatusManager
) {

    private companion object {
        private const val ACTION = "JobListRepository"
    }

    init {
        // Drop the cached job list once the courier stops working
        workingStatusManager.workingStatus.observeForever {
            // Only an explicit false clears the cache; a null or true status leaves it untouched.
            if (it == false) clearJobListStorage()
        }
    }

    /**
     * Each invalid job is logged and skipped, and each non-pickup job is left unchanged. A pickup
     * copies its two-line address from the matching delivery job found in the passed list; when
     * none is found, only an error is logged.
     */
    private fun addCustomerAddressToPickupJobs(jobList: List<Job>) {
        jobList.forEach { job ->
            if (JobUtil.isInvalidJob(job)) {
                ScooberLog.e(
                    "JobList",
                    "Error",
                    ACTION,
                    "Invalid job!",
                    InvalidJobError(job)
                )
                return@forEach
            }

            if (!job.isFetch) return@forEach

            val deliveryJob = JobUtil.getDeliveryOfPickupJob(jobList, job)
            if (deliveryJob != null)
                job.customerFullAddress = deliveryJob.getFullAddressTwoLines()
            else ScooberLog.e(
                "JobList",
                "Error",
                ACTION,
                "Pickup job doesn't have delivery!",
                MissingDeliveryJobError(job)
            )
        }
    }

    /**
     * Only the first job gets geofences; an empty list registers nothing.
     */
    private fun addGeofenceToFirstJob(jobList: List<Job>) {
        jobList.firstOrNull()?.let {
            geofenceEventRegistry.registerGeofences(it)
        }
    }

    private fun clearJobListStorage() {
        jobListStorage.clear()
    }

    /**
     * Success carries the mapped list. Error carries a CachedDataError that pairs a fallback list
     * with the original error.
     */
    open suspend fun getJobList(): RequestResult<List<Job>, CachedDataError<List<Job>, Throwable>> {
        return when (val result = jobClient.getJobListWithRoute()) {
            is RequestResult.Success -> {
                val jobList = jobListSuccessResultToJobModelMapper.map(result)

                // An empty list skips enrichment but still overwrites storage at the set call
                // below, so the cache becomes empty.
                if (jobList.isNotEmpty()) {
                    JobUtil.getOnlyJobsFromJobList(jobList).run {
                        // Addresses are resolved against the full mapped list, while the other
                        // steps get only the jobs filtered by getOnlyJobsFromJobList.
                        addCustomerAddressToPickupJobs(jobList)
                        ColorJobHelper.clearUnusedMarkedJobs(this)
                        markJobsAsSeen(this)
                        addGeofenceToFirstJob(this)
                    }
                }

                jobListStorage.set(jobList)
                RequestResult.Success(jobList)
            }
            is RequestResult.Error -> {
                // A DispatcherApiError with code "5022" clears the cache and returns an empty
                // fallback. Any other error returns whatever is currently cached.
                if (result.error is DispatcherApiError && (result.error as DispatcherApiError).hasErrorCode("5022") == true) {
                    clearJobListStorage()
                    RequestResult.Error(CachedDataError(emptyList(), result.error))
                } else {
                    RequestResult.Error(CachedDataError(getCachedJobList(), result.error))
                }
            }
        }
    }

    /**
     * Invalid jobs are dropped before reporting, and nothing is sent if none remain. Tracking ids
     * are de-duplicated and nulls removed. A failure is only logged and does not change
     * getJobList's result.
     */
    private suspend fun markJobsAsSeen(jobList: List<Job>) {
        val list = jobList.filter { !JobUtil.isInvalidJob(it) }
        if (list.isEmpty()) return

        val trackingIds = JobUtil.getDistinctTrackingIds(list).filterNotNull()
        when (val result = jobSeenWrapper.markJobsAsSeen(trackingIds)) {
            is Result.Success -> {
                ScooberLog.d("JobList", "User", ACTION, "Marked job as seen")
            }
            is Result.Error -> {
                ScooberLog.e(
                    "JobList",
                    "Server",
                    ACTION,
                    "Error marked job as seen",
                    result.error
                )
            }
        }
    }

    suspend fun clearInlineTranslationsCache() {
        inlineTranslationsManager.clearCache()
    }

    /**
     * If nothing is stored, an empty list is returned instead of null.
     */
    open fun getCachedJobList(): List<Job> = jobListStorage.get() ?: emptyList()

    suspend fun translate(model: InlineTranslation.RequestModel): Result<InlineTranslation.ResponseUiModel> {
        return inlineTranslationsManager.translate(model)
    }
}

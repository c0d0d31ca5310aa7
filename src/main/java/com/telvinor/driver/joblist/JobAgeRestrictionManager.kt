/*
 * Flags deliveries for an age-restriction prompt, based on the names of fetch jobs. The singleton
 * starts observing job status in its constructor. When a fetch job's name contains the keyword in
 * any letter case, its tracking id is stored in preferences. isJobAgeRestricted later answers true
 * for a delivery with that tracking id, and onAgeRestrictionMessageApproved clears the flag. For
 * example, a fetch named "HEINEKEN crate" with tracking id T1 makes delivery T1 restricted until
 * it is approved.
 */
package com.telvinor.driver.joblist

import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.nonNullObserveForever
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class JobAgeRestrictionManager @Inject constructor(
    private val preferencesManager: PreferencesManager,
    jobStatusRepository: JobStatusRepository
) {

    private companion object {
        private const val AGE_RESTRICTION_KEYWORD = "heineken"
        private const val TAG = "JobAgeRestriction"
    }

    init {
        // The job status is observed forever from construction, so every non-null status emission
        // reaches onJobStatusChanged.
        jobStatusRepository.jobStatusLiveData.nonNullObserveForever { onJobStatusChanged(it) }
    }

    private fun onJobStatusChanged(job: Job) {
        // Jobs without a name are ignored entirely, and nothing is logged for them.
        val jobName: String = job.name ?: return
        ScooberLog.v("JobList", "User", TAG, "onJobStatusChanged > jobTrackingId: ${job.jobTrackingId}, name: $jobName")

        if (job.isFetch && jobName.contains(AGE_RESTRICTION_KEYWORD, ignoreCase = true)) {
            ScooberLog.v("JobList", "User", TAG, "onJobStatusChanged > storing job id to show age restriction dialog later")
            // A matching fetch job must carry a tracking id, or the non-null assertion throws.
            preferencesManager.setJobAgeRestriction(job.jobTrackingId!!)
        }
    }

    fun isJobAgeRestricted(job: Job): Boolean {
        // Non-delivery jobs return false without reading preferences, while delivery jobs need a
        // non-null tracking id.
        val needToBeRestricted = if (job.isDelivery) preferencesManager.isJobAgeRestricted(job.jobTrackingId!!) else false

        ScooberLog.v("JobList", "User", TAG, "isJobAgeRestricted > $needToBeRestricted for jobTrackingId: ${job.jobTrackingId}")
        return needToBeRestricted
    }

    fun onAgeRestrictionMessageApproved(job: Job) {
        ScooberLog.v("JobList", "User", TAG, "onAgeRestrictionMessageApproved > jobTrackingId: ${job.jobTrackingId}")
        preferencesManager.clearJobAgeRestriction(job.jobTrackingId!!)
    }

}

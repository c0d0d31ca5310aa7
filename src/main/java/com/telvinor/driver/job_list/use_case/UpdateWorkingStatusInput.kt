/*
 * Pairs a job status with the tracking ids it applies to. The infix with lets callers build one as
 * status with ids.
 */
package com.telvinor.driver.job_list.use_case

import com.telvinor.driver.commons.api.JobStatus

data class UpdateWorkingStatusInput(val jobStatus: JobStatus, val jobTrackingIds: List<String>) {
    companion object {
        infix fun JobStatus.with(list: List<String>) =
            UpdateWorkingStatusInput(this, list)
    }
}

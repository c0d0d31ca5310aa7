package com.telvinor.driver.job_list.ui.mapper

import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.JobDetails

/**
 * Extension function to get job ID from JobDetails map, or an empty string if there is none.
 */
internal fun Map<String, JobDetails>.getJobId(jobTrackingId: String): String = get(jobTrackingId)?.getJobId().orEmpty()

/*
 * An error describing a job that has no place id; its message includes the job's jobId.
 */
package com.telvinor.driver.navigation

import com.telvinor.driver.commons.model.Job

data class MissingPlaceIdError(private val job: Job) : Throwable("Missing place id for job ${job.jobId}")

/*
 * Throwable whose message gives a job's id and says its tracking id is null.
 */
package com.telvinor.driver.joblist

import com.telvinor.driver.commons.model.Job

internal data class InvalidJobError(private val job: Job) :
    Throwable("job with id: ${job.jobId} has null job tracking id")

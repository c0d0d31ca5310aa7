/*
 * Wraps the SDK's unsupported-place-id exception together with its job, building a message from
 * the job's place id and job id.
 */
package com.telvinor.driver.navigation

import com.google.android.libraries.navigation.Waypoint
import com.telvinor.driver.commons.model.Job

data class UnsupportedPlaceIdError(val job: Job, val exception: Waypoint.UnsupportedPlaceIdException) :
    Throwable("Unsupported place id ${job.googlePlaceId} for job ${job.jobId} with UnsupportedPlaceIdException ${exception.message}")

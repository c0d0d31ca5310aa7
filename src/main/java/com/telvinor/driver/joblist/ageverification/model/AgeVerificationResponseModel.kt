/*
 * Outcome of an age check for one job: confirmed or not.
 */
package com.telvinor.driver.joblist.ageverification.model

data class AgeVerificationResponseModel constructor(
    val jobId: Int,
    val isAgeConfirmed: Boolean
)

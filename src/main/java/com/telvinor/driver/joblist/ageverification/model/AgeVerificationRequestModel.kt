/*
 * Parcelable age check request built from a Job, exposing only jobId, the fast food flag and
 * whether a minimum age is known. A passed minimum age overrides the job's own and falls back to
 * it when null.
 */
package com.telvinor.driver.joblist.ageverification.model

import android.os.Parcelable
import com.telvinor.driver.commons.model.Job
import kotlinx.parcelize.Parcelize

@Parcelize
class AgeVerificationRequestModel private constructor(
    private val consumerName: String,
    val jobId: Int,
    val isFastFoodFlow: Boolean,
    private val minimumAgeRequired: Int?
) : Parcelable {

    fun minimumAgeRequirementIsNotSpecified(): Boolean = minimumAgeRequired == null

    companion object {
        /**
         * requireNotNull throws IllegalArgumentException when the job's name is null.
         */
        fun Job.toAgeVerificationRequestModel(minimumAgeRequired: Int?): AgeVerificationRequestModel {
            return AgeVerificationRequestModel(
                requireNotNull(name),
                jobId,
                isFastFood,
                minimumAgeRequired ?: this.minimumAgeRequired
            )
        }
    }
}

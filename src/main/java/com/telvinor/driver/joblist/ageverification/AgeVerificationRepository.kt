/*
 * Wraps AgeVerificationDataStore in one injected instance, so all its users read and write the
 * same stored age-verification responses. Reads return a list copied from the store's map values
 * at call time.
 */
package com.telvinor.driver.joblist.ageverification

import com.telvinor.driver.joblist.ageverification.model.AgeVerificationResponseModel
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class AgeVerificationRepository @Inject constructor(
    private val ageVerificationDataStore: AgeVerificationDataStore
) {

    fun getAgeVerificationResponses(): List<AgeVerificationResponseModel> =
        ageVerificationDataStore.ageVerificationResponses.values.toList()

    fun removeAgeConfirmationInfo(jobId: Int) {
        ageVerificationDataStore.clearFromAgeConfirmation(jobId)
    }

    fun storeAgeConfirmationsInfo(ageVerificationResponseModel: AgeVerificationResponseModel) {
        ageVerificationDataStore.addToMap(ageVerificationResponseModel)
    }
}

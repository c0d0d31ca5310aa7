/*
 * Singleton in-memory store of age verification responses keyed by job id; adding a response for
 * an existing id replaces it, and clearFromAgeConfirmation removes it.
 */
package com.telvinor.driver.joblist.ageverification

import com.telvinor.driver.joblist.ageverification.model.AgeVerificationResponseModel

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class AgeVerificationDataStore @Inject constructor() {

    private val ageVerificationResponseMap = hashMapOf<Int, AgeVerificationResponseModel>()

    /**
     * Returns the backing map itself, so later adds and removals show through.
     */
    val ageVerificationResponses: Map<Int, AgeVerificationResponseModel>
        get() = ageVerificationResponseMap

    fun addToMap(responseModel: AgeVerificationResponseModel) {
        ageVerificationResponseMap[responseModel.jobId] = responseModel
    }

    fun clearFromAgeConfirmation(jobId: Int) {
        ageVerificationResponseMap.remove(jobId)
    }
}

/*
 * Bundles the country code and the answer that are passed to LogHealthStatusInfoUseCase.
 */
package com.telvinor.driver.healthstatusquestioning

data class HealthStatusLoggingUseCaseInput(
    val countryCode: String,
    val healthQuestioningResult: HealthQuestioningResult
)

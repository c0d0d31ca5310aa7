package com.telvinor.driver.healthstatusquestioning

/**
 * Interface for logging health status questioning analytics events.
 */
interface IHealthQuestioningAnalyticsHelper {

    /**
     * Logs the [HealthQuestioningResult] associated with this event.
     */
    fun logEvent(result: HealthQuestioningResult)
}

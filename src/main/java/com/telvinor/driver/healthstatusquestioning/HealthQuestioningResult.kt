/*
 * The two possible answers to the health question, each carrying a string value.
 */
package com.telvinor.driver.healthstatusquestioning

enum class HealthQuestioningResult(val value: String) {
    FEEL_HEALTHY("yes"),
    FEEL_NOT_HEALTHY("no")
}

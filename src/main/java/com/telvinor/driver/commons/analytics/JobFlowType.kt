/*
 * toString gives the job_flow value, either "fast flow" or "normal flow".
 */
package com.telvinor.driver.commons.analytics

enum class JobFlowType(private val string: String) {
    FAST_FLOW("fast flow"),
    NORMAL_FLOW("normal flow");

    override fun toString(): String {
        return string
    }
}

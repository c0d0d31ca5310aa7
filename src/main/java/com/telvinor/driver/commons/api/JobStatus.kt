/*
 * Pairs each job status with its lowercase wire value.
 */
package com.telvinor.driver.commons.api

enum class JobStatus(val value: String) {
    JOB_FETCHED("fetched"),
    JOB_DELIVERED("delivered");
}

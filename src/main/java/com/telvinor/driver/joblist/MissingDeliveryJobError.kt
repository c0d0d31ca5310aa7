/*
 * Throwable for a pickup job that has no delivery job; equality and hash code depend only on the
 * wrapped job, so errors for equal jobs compare equal.
 */
package com.telvinor.driver.joblist

import com.telvinor.driver.commons.model.Job

class MissingDeliveryJobError(
    private val job: Job
) : Throwable("pickup job with id: ${job.jobId} has no delivery job") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissingDeliveryJobError) return false
        return job == other.job
    }

    override fun hashCode(): Int = job.hashCode()

    override fun toString(): String = "MissingDeliveryJobError(job=$job)"
}

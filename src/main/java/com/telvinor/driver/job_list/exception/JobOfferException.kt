/*
 * Exception whose message is its error codes joined with ";", or the default message when the
 * codes are null.
 */
package com.telvinor.driver.job_list.exception

class JobOfferException(private val errorCodes: ArrayList<String>?) : Exception() {

    override val message: String?
        get() = errorCodes?.let {
            it.joinToString(separator = ";")
        } ?: super.message
}

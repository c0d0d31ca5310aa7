package com.telvinor.driver.commons.logging

/**
 * Interface defining the contract for a generic logger.
 *
 * @property sendLogDebug Send Debugging logs
 * @property sendLogInfo Send Informative logs
 * @property sendLogWarning Send Warning logs
 * @property sendLogError Send Error logs
 * @property sendLogVerbose Send Verbose logs
 * @property sendLogWtf Send something wrong logs
 */
interface ILogger {
    /**
     * Callers pass the four parts separately, and each implementation decides how to join them
     * into a tag or a message.
     */
    fun sendLogDebug(feature: String, category: String, action: String, message: String)
    /**
     * Only error and wtf carry a throwable, and it may be null.
     */
    fun sendLogError(feature: String, category: String, action: String, message: String, throwable: Throwable?)
    fun sendLogInfo(feature: String, category: String, action: String, message: String)
    fun sendLogVerbose(feature: String, category: String, action: String, message: String)
    fun sendLogWarning(feature: String, category: String, action: String, message: String)
    fun sendLogWtf(feature: String, category: String, action: String, message: String, throwable: Throwable?)
}

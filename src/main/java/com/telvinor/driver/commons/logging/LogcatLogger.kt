package com.telvinor.driver.commons.logging

import javax.inject.Inject

import android.util.Log

/**
 * Logger that sends logs to the LogCat console.
 */
class LogcatLogger @Inject constructor() : ILogger {
    /**
     * Sends a debug log to the LogCat console.
     *
     * @param feature The feature where the log is generated.
     * @param category The category to which the log belongs.
     * @param action The action that the user was taking when the log was generated.
     * @param message The log message.
     */
    override fun sendLogDebug(feature: String, category: String, action: String, message: String) {
        // The tag is the three parts joined without separators, e.g. "Login", "Auth" and "Submit"
        // give "LoginAuthSubmit".
        Log.d(feature + category + action, message)
    }

    /**
     * Sends an error log to the LogCat console.
     *
     * @param feature The feature where the log is generated.
     * @param category The category to which the log belongs.
     * @param action The action that the user was taking when the log was generated.
     * @param message The log message.
     * @param throwable The throwable object associated with the log message, if any.
     */
    override fun sendLogError(
        feature: String,
        category: String,
        action: String,
        message: String,
        throwable: Throwable?
    ) {
        // A null throwable is accepted; Log.e then writes only the message, with no stack trace.
        Log.e(feature + category + action, message, throwable)
    }

    /**
     * Sends an information log to the LogCat console.
     *
     * @param feature The feature where the log is generated.
     * @param category The category to which the log belongs.
     * @param action The action that the user was taking when the log was generated.
     * @param message The log message.
     */
    override fun sendLogInfo(feature: String, category: String, action: String, message: String) {
        Log.i(feature + category + action, message)
    }

    /**
     * Sends a verbose log to the LogCat console.
     *
     * @param feature The feature where the log is generated.
     * @param category The category to which the log belongs.
     * @param action The action that the user was taking when the log was generated.
     * @param message The log message.
     */
    override fun sendLogVerbose(feature: String, category: String, action: String, message: String) {
        // Verbose is the lowest priority and is commonly filtered out when reading Logcat.
        Log.v(feature + category + action, message)
    }

    /**
     * Sends a warning log to the LogCat console.
     *
     * @param feature The feature where the log is generated.
     * @param category The category to which the log belongs.
     * @param action The action that the user was taking when the log was generated.
     * @param message The log message.
     */
    override fun sendLogWarning(feature: String, category: String, action: String, message: String) {
        Log.w(feature + category + action, message)
    }

    /**
     * Sends a 'What A Terrible Failure' log (i.e., a log indicating that something went very wrong) to the LogCat console.
     *
     * @param feature The feature where the log is generated.
     * @param category The category to which the log belongs.
     * @param action The action that the user was taking when the log was generated.
     * @param message The log message.
     * @param throwable The throwable object associated with the log message, if any.
     */
    override fun sendLogWtf(
        feature: String,
        category: String,
        action: String,
        message: String,
        throwable: Throwable?
    ) {
        // Unlike the other levels, Log.wtf can, depending on system configuration, record a system
        // report or terminate the process, so it is kept for conditions that should never happen.
        Log.wtf(feature + category + action, message, throwable)
    }
}

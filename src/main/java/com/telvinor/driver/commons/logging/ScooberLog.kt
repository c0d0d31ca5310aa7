package com.telvinor.driver.commons.logging

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Utility object to handle logging across the application. This object manages multiple loggers
 * and ensures that log entries are propagated to all registered loggers.
 */
object ScooberLog {
    /**
     * A concurrent queue lets any thread log while another subscribes. Iteration is weakly
     * consistent and never throws ConcurrentModificationException. Loggers are called in
     * subscription order.
     */
    private val loggers = ConcurrentLinkedQueue<ILogger>()

    /**
     * Subscribes a logger to the central log manager. A subscribed logger will receive all log messages.
     *
     * @param log the logger to subscribe.
     */
    fun subscribe(log: ILogger) {
        // Duplicates are detected by equals, so subscribing the same logger twice has no effect.
        // There is no unsubscribe, so a logger stays registered for the life of the process.
        if (!loggers.contains(log)) {
            loggers.add(log)
        }
    }

    /**
     * Logs a debug message.
     *
     * @param feature The app feature where the log occurred.
     * @param category The category of the log entry.
     * @param action The action that caused the log entry.
     * @param message The log message.
     */
    fun d(feature: String, category: String, action: String, message: String) {
        // With no loggers subscribed, every level is a no-op. An exception thrown by one logger
        // reaches the caller and skips the loggers after it.
        loggers.forEach { it.sendLogDebug(feature, category, action, message) }
    }

    /**
     * Logs an error message.
     *
     * @param feature The app feature where the log occurred.
     * @param category The category of the log entry.
     * @param action The action that caused the log entry.
     * @param message The log message.
     * @param throwable An optional throwable object. Can be null.
     */
    fun e(feature: String, category: String, action: String, message: String, throwable: Throwable? = null) {
        loggers.forEach { it.sendLogError(feature, category, action, message, throwable) }
    }

    /**
     * Logs an information message.
     *
     * @param feature The app feature where the log occurred.
     * @param category The category of the log entry.
     * @param action The action that caused the log entry.
     * @param message The log message.
     */
    fun i(feature: String, category: String, action: String, message: String) {
        loggers.forEach { it.sendLogInfo(feature, category, action, message) }
    }

    /**
     * Logs a verbose message.
     *
     * @param feature The app feature where the log occurred.
     * @param category The category of the log entry.
     * @param action The action that caused the log entry.
     * @param message The log message.
     */
    fun v(feature: String, category: String, action: String, message: String) {
        loggers.forEach { it.sendLogVerbose(feature, category, action, message) }
    }

    /**
     * Logs a warning message.
     *
     * @param feature The app feature where the log occurred.
     * @param category The category of the log entry.
     * @param action The action that caused the log entry.
     * @param message The log message.
     */
    fun w(feature: String, category: String, action: String, message: String) {
        loggers.forEach { it.sendLogWarning(feature, category, action, message) }
    }

    /**
     * Logs a 'What A Terrible Failure' message, indicating a severe issue.
     *
     * @param feature The app feature where the log occurred.
     * @param category The category of the log entry.
     * @param action The action that caused the log entry.
     * @param message The log message.
     */
    fun wtf(feature: String, category: String, action: String, message: String) {
        // A four-argument call resolves to this overload, because Kotlin prefers the candidate
        // without defaulted parameters; it passes a null throwable.
        wtf(feature, category, action, message, null)
    }

    /**
     * Logs a 'What A Terrible Failure' message, indicating a severe issue.
     *
     * @param feature The app feature where the log occurred.
     * @param category The category of the log entry.
     * @param action The action that caused the log entry.
     * @param message The log message.
     * @param throwable An optional throwable object. Can be null.
     */
    fun wtf(feature: String, category: String, action: String, message: String, throwable: Throwable? = null) {
        loggers.forEach { it.sendLogWtf(feature, category, action, message, throwable) }
    }
}

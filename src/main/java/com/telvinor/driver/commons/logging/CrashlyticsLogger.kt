/*
 * Forwards ILogger calls to Firebase Crashlytics and attaches device and app details to reports
 * once, at construction. Every level funnels into sendLog with a tag built from feature, category
 * and action. Only the error and wtf levels pass their throwable, which is recorded as an
 * exception in addition to the text log line.
 */
package com.telvinor.driver.commons.logging

import javax.inject.Inject

import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogger @Inject constructor() : ILogger {

    /**
     * Runs once per instance, so the custom keys are set before any log call can reach
     * Crashlytics.
     */
    init {
        setDeviceInfo()
    }

    /**
     * A non-null throwable is recorded as a non-fatal exception before the breadcrumb line. With a
     * null throwable, only the "tag:message" text is logged.
     */
    private fun sendLog(tag: String, message: String, throwable: Throwable? = null) {
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        throwable?.let {
            firebaseCrashlytics.recordException(it)
        }
        firebaseCrashlytics.log("$tag:$message")
    }


    private fun setDeviceInfo() {
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()

        // Device Info
        firebaseCrashlytics.setCustomKey("model", Build.MODEL)
        firebaseCrashlytics.setCustomKey("manufacturer", Build.MANUFACTURER)
        // The SDK level is stored as an int key, while the other device values are strings.
        firebaseCrashlytics.setCustomKey("osVersion", Build.VERSION.SDK_INT)
        firebaseCrashlytics.setCustomKey("osVersionRelease", Build.VERSION.RELEASE)

        // App Info
        firebaseCrashlytics.setCustomKey("appVersionName", "3.19.0")
        firebaseCrashlytics.setCustomKey("appVersionCode", 10338000L)
    }

    private companion object {
        private const val KEY_OS_VERSION_RELEASE = "osVersionRelease"
        private const val KEY_OS_VERSION = "osVersion"
        private const val KEY_MANUFACTURER = "manufacturer"
        private const val KEY_MODEL = "model"
        private const val KEY_APP_VERSION_CODE = "appVersionCode"
        private const val KEY_APP_VERSION_NAME = "appVersionName"
    }

    override fun sendLogDebug(
        feature: String,
        category: String,
        action: String,
        message: String
    ) {
        // The tag joins the three parts with no separator: feature "Auth", category "Login" and
        // action "Tap" give the line "AuthLoginTap:message".
        sendLog(feature + category + action, message)
    }

    override fun sendLogError(
        feature: String,
        category: String,
        action: String,
        message: String,
        throwable: Throwable?
    ) {
        // The error level passes its throwable through, so it also appears as a recorded
        // exception.
        sendLog(feature + category + action, message, throwable)
    }

    override fun sendLogInfo(
        feature: String,
        category: String,
        action: String,
        message: String
    ) {
        sendLog(feature + category + action, message)
    }

    override fun sendLogVerbose(
        feature: String,
        category: String,
        action: String,
        message: String
    ) {
        sendLog(feature + category + action, message)
    }

    override fun sendLogWarning(
        feature: String,
        category: String,
        action: String,
        message: String
    ) {
        sendLog(feature + category + action, message)
    }

    override fun sendLogWtf(
        feature: String,
        category: String,
        action: String,
        message: String,
        throwable: Throwable?
    ) {
        sendLog(feature + category + action, message, throwable)
    }
}

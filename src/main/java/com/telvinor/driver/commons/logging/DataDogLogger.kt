package com.telvinor.driver.commons.logging

import javax.inject.Inject

import android.content.Context
import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.telvinor.driver.commons.LoginStatusManager
import com.telvinor.driver.commons.getResponsibleTeam
import com.telvinor.driver.commons.persistence.PreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DataDogLogger @Inject constructor(
    private val applicationScope: CoroutineScope,
    private val context: Context,
    private val loginStatusManager: LoginStatusManager,
    private val preferencesManager: PreferencesManager
    ) : ILogger {
    /**
     * Stays null until the first logged-in emission initializes Datadog, so send calls made before
     * that do nothing.
     */
    private var logger: Logger? = null

    init {
        // The collector runs in applicationScope for as long as that scope is active and keeps
        // this instance reachable.
        observeLoginStatus()
    }

    /**
     * Adds properties to the datadog logs.
     *
     * @param feature the feature in which the log was generated
     * @param category the category to which the log is related
     */
    private fun addTags(feature: String, category: String) {
        logger?.apply {
            // The logger is shared across calls, so old values are removed first; otherwise each
            // log would also carry feature, category and team values from earlier calls.
            removeTagsWithKey(FEATURE)
            removeTagsWithKey(CATEGORY)
            removeTagsWithKey(TEAM)

            addTag(FEATURE, feature)
            addTag(CATEGORY, category)
            addTag(TEAM, getResponsibleTeam(feature))
        }
    }

    /**
     * Configures the datadog logger
     */
    private fun configureLogger() {
        logger = Logger.Builder()
            .setNetworkInfoEnabled(true) // Enables the collection of network information
            .setLogcatLogsEnabled(true) // Redirects logs to Logcat
            .build().apply {
                // Add tags to all logs
                addTag(OWNER, "cloudops")
                addTag(ENV, "prod")
            }
    }

    /**
     * Enables the datadog logs
     */
    private fun enableLogs() {
        val tracesConfig: LogsConfiguration = LogsConfiguration
            .Builder()
            .build()

        Logs.enable(tracesConfig)
    }

    /**
     * Initialize Datadog with the provided context
     */
    private fun initialize(context: Context) {
        val configuration = Configuration
            .Builder("<DATADOG_CLIENT_TOKEN>", "prod", "prod")
            .useSite(DatadogSite.EU1)
            .build()
            
        Datadog.setVerbosity(Log.VERBOSE)
        Datadog.initialize(context, configuration, TrackingConsent.GRANTED)

        // Logs are enabled only after Datadog.initialize and before the Logger is built, since the
        // logger depends on both.
        enableLogs()
        configureLogger()
    }

    /**
     * Listens to the login status from the loginManager and either initializes Datadog on login,
     * sets the user id, or sets the guest user id on logout.
     */
    private fun observeLoginStatus() {
        applicationScope.launch {
            // A logged-out emission while Datadog is uninitialized matches no branch and is
            // ignored, so Datadog is only ever initialized on login. After logout it stays
            // initialized and only the user id changes to the guest id.
            loginStatusManager.loginStatusFlow.collect { isLoggedIn ->
                when {
                    // If logged in and Datadog is not initialized, initialize it and set the user ID
                    isLoggedIn && !Datadog.isInitialized() -> {
                        initialize(context)
                        setDatadogUserId()
                    }
                    // If logged in and Datadog is already initialized, set the user ID
                    isLoggedIn && Datadog.isInitialized() -> setDatadogUserId()

                    // If logged out and Datadog is initialized, set the guest user ID
                    !isLoggedIn && Datadog.isInitialized() -> setDatadogUserId(GUEST_USER_ID)
                }
            }
        }
    }

    /**
     * Sets the Datadog user id, defaulting to the stored user id
     */
    private fun setDatadogUserId(userId: String = preferencesManager.userId.toString()) {
        // The default reads preferencesManager at call time, so each login picks up the id stored
        // at that moment.
        Datadog.setUserInfo(userId)
    }

    private companion object {
        private const val FEATURE = "feature"
        private const val CATEGORY = "category"
        private const val TEAM = "team"
        private const val OWNER = "owner"
        private const val ENV = "env"
        private const val GUEST_USER_ID = "GUEST"
    }

    override fun sendLogDebug(
        feature: String,
        category: String,
        action: String,
        message: String
    ) {
        // Debug logs are not sent to Datadog
    }

    override fun sendLogError(
        feature: String,
        category: String,
        action: String,
        message: String,
        throwable: Throwable?
    ) {
        // Without initialization nothing is sent and nothing is buffered. logger?. also covers the
        // gap between Datadog.initialize and configureLogger.
        if (Datadog.isInitialized()) synchronized(this) {
            addTags(feature, category)
            // e.g. "Login", "Auth", "Submit" and "timeout" give "LoginAuthSubmit | timeout".
            val logMessage = "$feature$category$action | $message"
            logger?.e(message = logMessage, throwable = throwable)
        }
    }

    override fun sendLogInfo(
        feature: String,
        category: String,
        action: String,
        message: String
    ) {
        if (Datadog.isInitialized()) synchronized(this) {
            addTags(feature, category)
            val logMessage = "$feature$category$action | $message"
            logger?.i(message = logMessage)
        }
    }

    override fun sendLogVerbose(
        feature: String,
        category: String,
        action: String,
        message: String
    ) {
        // Verbose logs are not sent to Datadog
    }

    override fun sendLogWarning(
        feature: String,
        category: String,
        action: String,
        message: String
    ) {
        if (Datadog.isInitialized()) synchronized(this) {
            addTags(feature, category)
            val logMessage = "$feature$category$action | $message"
            logger?.w(message = logMessage)
        }
    }

    override fun sendLogWtf(
        feature: String,
        category: String,
        action: String,
        message: String,
        throwable: Throwable?
    ) {
        if (Datadog.isInitialized()) synchronized(this) {
            addTags(feature, category)
            val logMessage = "$feature$category$action | $message"
            logger?.wtf(message = logMessage, throwable = throwable)
        } }
}

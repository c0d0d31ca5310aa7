/*
 * Application entry point that gets its collaborators through Hilt and runs process-wide setup.
 * During super.onCreate() the generated base performs injection, which sets the two lateinit
 * fields and calls the three @Inject methods that start tracking, subscribe loggers and run
 * initializers. onCreate then registers the lifecycle observer, installs the resource helper and
 * clears some stored files once. It finishes by starting the geofence event subscription and
 * installing the RxJava error handler. Every log call here is tagged with ACTION.
 */
package com.telvinor.driver

import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner

import com.telvinor.driver.commons.analytics.AnalyticsTracking
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.initializers.Initializable.AnnotationProcessor
import com.telvinor.driver.commons.initializers.Initializer
import com.telvinor.driver.commons.logging.ILogger
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.commons.util.ResourceUtilImpl
import com.telvinor.driver.location.geofences.GlobalGeofenceEventProxy
import com.telvinor.driver.util.ApplicationLifecycleObserver

import dagger.hilt.android.HiltAndroidApp

import java.io.File

import javax.inject.Inject

import io.reactivex.plugins.RxJavaPlugins

@HiltAndroidApp
class DriverApplication : Hilt_DriverApplication() {

    companion object {
        private const val ACTION = "DriverApplication"
    }

    @Inject
    lateinit var applicationLifecycleObserver: ApplicationLifecycleObserver

    @Inject
    lateinit var globalGeofenceEventProxy: GlobalGeofenceEventProxy

    /**
     * Runs once per install: the "fixed" key is written after all four delete attempts whatever
     * their outcome, so a failed delete is logged but never retried. delete() also returns false
     * for a file that does not exist, so these logs can fire on a device that never had the files.
     */
    private fun mitigateGoogleBug154855417() {
        val sharedPrefs = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
        val fixed = sharedPrefs.contains("fixed")
        if (!fixed) {
            val corruptedZoomTables = File(filesDir, "ZoomTables.data")
            val corruptedSavedClientParameters =
                    File(filesDir, "SavedClientParameters.data.cs")
            val corruptedClientParametersData =
                    File(filesDir, "DATA_ServerControlledParametersManager.data." + baseContext.packageName)
            val corruptedClientParametersDataV1 =
                    File(filesDir, "DATA_ServerControlledParametersManager.data.v1." + baseContext.packageName)
            // All four deletions are attempted before any result is checked, so one failure does
            // not skip the rest.
            val deletedCorruptedZoomTables = corruptedZoomTables.delete()
            val deletedCorruptedSavedClientParameters = corruptedSavedClientParameters.delete()
            val deletedCorruptedClientParametersData = corruptedClientParametersData.delete()
            val deletedCorruptedClientParametersDataV1 = corruptedClientParametersDataV1.delete()
            if (!deletedCorruptedZoomTables) {
                ScooberLog.v(
                        "Main",
                        "User",
                        ACTION,
                        "corruptedZoomTables not deleted"
                )
            }
            if (!deletedCorruptedSavedClientParameters) {
                ScooberLog.v(
                        "Main",
                        "User",
                        ACTION,
                        "corruptedSavedClientParameters not deleted"
                )
            }
            if (!deletedCorruptedClientParametersData) {
                ScooberLog.v(
                        "Main",
                        "User",
                        ACTION,
                        "corruptedClientParametersData not deleted"
                )
            }
            if (!deletedCorruptedClientParametersDataV1) {
                ScooberLog.v(
                        "Main",
                        "User",
                        ACTION,
                        "corruptedClientParametersDataV1 not deleted"
                )
            }
            // apply() writes in the background; only the key's presence is checked later, never
            // its value.
            sharedPrefs.edit().putBoolean("fixed", true).apply()
        }
    }

    private fun setGlobalRxJavaErrorHandler() {
        // With a handler set, errors RxJava cannot deliver to a subscriber are logged here instead
        // of reaching the thread's uncaught-exception handler, which would end the process.
        RxJavaPlugins.setErrorHandler { throwable ->
            ScooberLog.e(
                    "Main", "Error", ACTION, "RxJava UndeliverableException", throwable
            )
        }
    }

    /**
     * Hilt calls this during injection inside super.onCreate(), before onCreate's own steps.
     */
    @Inject
    fun initAnalyticsTracker(analyticsTracking: AnalyticsTracking) {
        TrackingManager.init(analyticsTracking)
    }

    @Inject
    fun initLogger(loggers: Set<@JvmSuppressWildcards ILogger>) {
        // Every bound ILogger becomes a ScooberLog subscriber; an empty set subscribes nothing.
        for (subscriber in loggers) {
            ScooberLog.subscribe(subscriber)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must come after super.onCreate(), which injects this field; the observer then sees
        // app-wide foreground and background changes rather than per-activity ones.
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationLifecycleObserver)
        ResourceUtil.init(ResourceUtilImpl)
        mitigateGoogleBug154855417()
        globalGeofenceEventProxy.subscribeOnGeofencingEventMultiCast()
        // Installed last, so undeliverable errors raised during the earlier steps still get
        // RxJava's default handling.
        setGlobalRxJavaErrorHandler()
    }

    @Inject
    fun runInitializers(initializersSet: Set<@JvmSuppressWildcards Initializer>) {
        // Initializers run in the set's iteration order, which nothing here fixes; any whose class
        // fails the AnnotationProcessor check is skipped without a log.
        for (initializer in initializersSet) {
            val clazz = initializer.javaClass
            if (AnnotationProcessor.isApplicableForTheCurrentBuildType(clazz)) {
                initializer.initialize()
            }
        }
    }
}

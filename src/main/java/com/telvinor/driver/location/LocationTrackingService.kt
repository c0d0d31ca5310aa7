/*
 * Runs a foreground service that receives location fixes from locationProvider, stores each fix in
 * preferences and uploads at most one per configured interval through locationUpdateClient on the
 * application scope. It also listens for location provider change broadcasts and registers itself
 * as a settings-result callback, so each change triggers a settings check whose result shows or
 * clears a warning notification. The companion isRunning flag is set in onCreate before the
 * receiver is enabled, because the receiver only registers while it is true. Bound clients get the
 * instance through LocationBinder. When a client adds its own settings callback, the service's own
 * receiver is switched off until every callback is removed again.
 */
package com.telvinor.driver.location

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationManager
import android.os.Binder
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.google.android.gms.common.api.CommonStatusCodes.RESOLUTION_REQUIRED
import com.google.android.gms.common.api.CommonStatusCodes.SUCCESS
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE
import com.telvinor.driver.R
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.notification.NotificationHelper
import com.telvinor.driver.commons.notification.ScooberNotificationChannel
import com.telvinor.driver.commons.notification.getNotificationChannelId
import com.telvinor.driver.commons.notification.removeLocationWarningNotification
import com.telvinor.driver.commons.notification.showLocationWarningNotification
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.PermissionUtil
import com.telvinor.driver.commons.util.SettingsManager
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.view.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocationTrackingService : Hilt_LocationTrackingService(), ResultCallback<LocationSettingsResult>,
    LocationListener {

    companion object {
        /**
         * True from a successful onCreate until onDestroy; it stays false when permissions are
         * missing, because onCreate returns before setting it.
         */
        private var isRunning = false
        private const val FOREGROUND_SERVICE_TYPE_NONE = 0
        private const val ACTION = "LocationTracking"

        fun isRunning(): Boolean {
            return isRunning
        }
    }

    @Inject
    lateinit var coroutineContextProvider: CoroutineContextProvider

    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var locationUpdateClient: LocationUpdateClient

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var config: Config

    /**
     * Stays null until the end of onCreate, so a bind after a permission-denied start gets null
     * back.
     */
    private var binder: IBinder? = null
    /**
     * Parent of every upload coroutine: one failed upload does not cancel the others, and
     * cancelling it in onDestroy stops uploads still in flight.
     */
    private val updateLocationJob = SupervisorJob()
    private var locationAvailabilityReceiver: LocationAvailabilityReceiver? = null

    /**
     * Null until the first settings result arrives, then set by onResult.
     */
    private var locationSufficient: Boolean? = null
    /**
     * Zero means nothing has been uploaded yet, so the first fix is always uploaded without a
     * throttle check.
     */
    private var lastLocationUpdateTimeMillis: Long = 0

    inner class LocationBinder : Binder() {
        fun getServiceInstance(): LocationTrackingService {
            return this@LocationTrackingService
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        ScooberLog.d("Location", "User", "LocationTracking", "onBind. Called only once and cached. returned to clients that binds to service")

        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        ScooberLog.d("Location", "User", "LocationTracking", "onUnbind. Called only once and cached. returned to clients that unbinds from service")

        return super.onUnbind(intent)
    }

    override fun onCreate() {
        super.onCreate()

        // Without permissions the service stops at once, leaving isRunning false and binder null.
        if (!PermissionUtil.areLocationPermissionsGranted(this)) {
            stopSelf()
            return
        }

        // Must come before toggleLocationAvailabilityReceiver(true), which registers nothing while
        // isRunning is false.
        isRunning = true
        subscribeToLocationUpdates()
        toggleLocationAvailabilityReceiver(true)

        // A failed foreground start is only logged, not rethrown, so location listening already
        // set up above keeps running.
        try {
            startForegroundService()
        } catch (e: IllegalStateException) {
            if (e.isForegroundServiceStartNotAllowedException()) {
                ScooberLog.wtf("Location", "Error", "LocationTracking", "Attempted to relaunch the location service whilst in background", e)
            } else {
                ScooberLog.wtf("Location", "User", "LocationTracking", "Failed to launch the location service", e)
            }
        }

        binder = LocationBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The system is asked to recreate the service after it is killed; the incoming intent is
        // ignored.
        return START_STICKY
    }

    override fun onDestroy() {
        ScooberLog.d("Location", "User", "LocationTracking", "onDestroy")

        super.onDestroy()
        // Stops new fixes first, then cancels uploads already running, then drops the receiver;
        // isRunning is cleared last.
        unsubscribeFromLocationUpdates()
        updateLocationJob.cancel()
        toggleLocationAvailabilityReceiver(false)
        isRunning = false
    }

    private fun startForegroundService() {
        val notificationIntent = MainActivity.newIntent(this)

        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            NotificationHelper.defaultPendingIntentFlagCompat
        )
        val notificationChannelId = getNotificationChannelId(
            preferencesManager,
            ScooberNotificationChannel.STICKY
        )

        val notification = NotificationCompat.Builder(this, notificationChannelId)
            .setContentTitle(getText(R.string.notification_title))
            .setContentText(getText(R.string.notification_message))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(pendingIntent)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setOngoing(true)
            .setTicker(getText(R.string.notification_title))
            .build()

        // The location service type is passed only on API 30 and above; older versions get 0.
        val foregroundServiceType = if (SDK_INT >= Build.VERSION_CODES.R) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
        } else {
            FOREGROUND_SERVICE_TYPE_NONE
        }
        // Notification id 100 is the id the system uses for this ongoing notification while the
        // service is in the foreground.
        ServiceCompat.startForeground(this, 100, notification, foregroundServiceType)
    }

    /**
     * Only on API 31 and above is the exception passed to ForegroundServiceStartGuard; below that
     * this is always false.
     */
    private fun Exception.isForegroundServiceStartNotAllowedException() =
        SDK_INT >= Build.VERSION_CODES.S && ForegroundServiceStartGuard.isForegroundServiceStartNotAllowed(this)

    override fun onLocationChanged(location: Location) {
        // Throttling inside uploadLocation affects only the upload; every fix is still stored in
        // preferences.
        uploadLocation(location)
        preferencesManager.storeCurrentLocation(location)
    }

    fun addResultCallback(resultCallback: ResultCallback<LocationSettingsResult>) {
        locationProvider.addLocationSettingsResultCallback(resultCallback)
        // A client callback takes over: the service's own receiver and callback are removed so
        // only the client reacts to settings results. Passing the service itself leaves them in
        // place.
        if (resultCallback !== this) {
            toggleLocationAvailabilityReceiver(false)
        }
    }

    fun removeResultCallback(resultCallback: ResultCallback<LocationSettingsResult>) {
        locationProvider.removeLocationSettingsResultCallback(resultCallback)
        // The service's own receiver comes back only when no callbacks remain. The check runs
        // after the removal, so the last client to leave re-enables it.
        if (locationProvider.getResultCallbacks().isEmpty() && resultCallback !== this) {
            toggleLocationAvailabilityReceiver(true)
        }
    }

    private fun subscribeToLocationUpdates() {
        locationProvider.addLocationListener(this)
    }

    private fun unsubscribeFromLocationUpdates() {
        locationProvider.removeLocationListener(this)
    }

    /**
     * Both branches can be called repeatedly. Enabling does nothing if a receiver already exists
     * or the service is not running, and disabling does nothing if none is registered. The
     * service's settings callback is added and removed together with the receiver.
     */
    private fun toggleLocationAvailabilityReceiver(enable: Boolean) {
        if (enable) {
            if (locationAvailabilityReceiver == null && isRunning) {
                ScooberLog.v("Location", "Server", "LocationTracking", "toggleLocationAvailabilityReceiver > registering location availability receiver")
                locationAvailabilityReceiver = LocationAvailabilityReceiver()
                locationProvider.addLocationSettingsResultCallback(this)
                registerReceiver(
                    locationAvailabilityReceiver,
                    IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
                )
            }
        } else {
            if (locationAvailabilityReceiver != null) {
                ScooberLog.v("Location", "Server", "LocationTracking", "toggleLocationAvailabilityReceiver > unregistering location availability receiver")
                locationProvider.removeLocationSettingsResultCallback(this)
                unregisterReceiver(locationAvailabilityReceiver)
                locationAvailabilityReceiver = null
            }
        }
    }

    private inner class LocationAvailabilityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any provider change broadcast starts a new settings check, whose outcome comes back
            // through onResult.
            checkLocationSettings()
        }
    }

    fun checkLocationSettings() {
        locationProvider.checkLocationSettings()
    }

    override fun onResult(result: LocationSettingsResult) {
        val status = result.status
        // Status codes other than these three leave locationSufficient and the notification
        // unchanged.
        when (status.statusCode) {
            SETTINGS_CHANGE_UNAVAILABLE -> locationSufficient = false
            RESOLUTION_REQUIRED -> {
                locationSufficient = false
                // locationSufficient is already false here; only the warning notification is
                // skipped while not working.
                if (!preferencesManager.isWorking) {
                    ScooberLog.w("Location", "Error", "LocationTracking", "LocationSettingsResult received while not working! Ignoring..")
                    return
                }
                // A true result from locationEnabled picks location_off_text, otherwise
                // location_provider_off_text.
                val text = if (SettingsManager.locationEnabled(this)) {
                    getString(R.string.location_off_text)
                } else {
                    getString(R.string.location_provider_off_text)
                }
                showLocationWarningNotification(text)
            }
            SUCCESS -> {
                removeLocationWarningNotification()
                locationSufficient = true
            }
        }
    }

    private fun uploadLocation(location: Location) {
        val locationUploadIntervalSeconds = config.locationUploadIntervalSeconds
        // Example with a 30 second interval: a fix 10 s after the last upload is dropped, while
        // one 45 s after is uploaded and resets the timestamp. A negative value (clock moved back)
        // also uploads, so a time change cannot block uploads.
        if (lastLocationUpdateTimeMillis > 0) {
            val secondsSinceLastUpdate = TimeUtil.getSecondsSince(lastLocationUpdateTimeMillis)
            if (secondsSinceLastUpdate >= 0 && secondsSinceLastUpdate < locationUploadIntervalSeconds) {
                ScooberLog.d("Location", "User", "LocationTracking", "Ignoring: secondsSinceLastUpdate: $secondsSinceLastUpdate")
                return
            }
            if (secondsSinceLastUpdate < 0) {
                ScooberLog.i("Location", "User", "LocationTracking", "Time changed: secondsSinceLastUpdate: $secondsSinceLastUpdate")
            } else {
                ScooberLog.d("Location", "User", "LocationTracking", "Uploading location")
            }
        }

        // The timestamp is set before the request is sent, so a failed upload still counts against
        // the interval.
        lastLocationUpdateTimeMillis = System.currentTimeMillis()

        location.logIfMockLocation(ACTION)

        uploadLocationRequest(location)
    }

    private fun uploadLocationRequest(location: Location) {
        // Runs on the IO context of the application scope under updateLocationJob. An error result
        // is only logged, with no retry, and success needs no handling.
        applicationScope.launch(
            context = coroutineContextProvider.io + updateLocationJob, block = {
                when (val result = locationUpdateClient.updateLocation(location)) {
                    is Result.Error -> {
                        val error = result.error
                        val message = "Location request failed. Message:${error.message}. Cause:${error.cause}"
                        ScooberLog.wtf("Location", "Server", "LocationTracking", message, error)
                    }
                    else -> Unit
                }
            }
        )
    }
}

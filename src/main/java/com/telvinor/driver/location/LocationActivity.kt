/*
 * Gives activities a shared way to start, stop and bind the location tracking service and to alert
 * the user when device location is off or not accurate enough. Once bound, the service instance
 * gets this activity as a result callback and runs a settings check, whose LocationSettingsResult
 * comes back to onResult. A providers-changed receiver, registered from onStart to onStop, reruns
 * that check. Contact-support actions from a view model are routed to a disposition call or an
 * error message.
 */
package com.telvinor.driver.location

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.telvinor.driver.R
import com.telvinor.driver.call.DispositionCallManager
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.ui.BaseActivity
import com.telvinor.driver.commons.ui.IBaseView
import com.telvinor.driver.commons.util.SettingsManager
import com.telvinor.driver.joblist.OnContactLiveSupportListener
import com.telvinor.driver.joblist.ageverification.AlcoholFlowContactLiveSupportViewModel
import com.telvinor.driver.joblist.ageverification.AlcoholFlowContactLiveSupportViewModel.ContactSupportAction
import javax.inject.Inject

/**
 * Base activity that starts, stops and binds the location tracking service
 * and checks the device location settings.
 */
@SuppressLint("Registered")
abstract class LocationActivity : BaseActivity(), ResultCallback<LocationSettingsResult>, IBaseView,
    OnContactLiveSupportListener {
    /**
     * At most one alert is held, because every path that shows a new one dismisses the previous
     * one first.
     */
    private var locationAlertDialog: AlertDialog? = null
    private lateinit var locationAvailabilityReceiver: LocationAvailabilityReceiver
    private var locationBinder: LocationTrackingService.LocationBinder? = null
    private lateinit var serviceConnection: ServiceConnection
    /**
     * Keeps binding and unbinding paired; it is read and flipped only under the serviceConnection
     * lock.
     */
    private var isLocationServiceBound = false
    private var shouldRefreshLocationSubscription = false
    /**
     * Null until onServiceConnected stores a binder.
     */
    private val serviceInstance: LocationTrackingService?
        get() = locationBinder?.getServiceInstance()

    private val contactLiveSupportViewModel: AlcoholFlowContactLiveSupportViewModel by viewModels()

    @Inject
    lateinit var dispositionCallManager: DispositionCallManager

    /**
     * On Android O and later the service is started with startForegroundService, which expects it
     * to enter the foreground promptly; the activity then binds to it.
     */
    open fun startLocationService() {
        ScooberLog.d("Location", "User", ACTION, "Start lLocation service")
        val intent = Intent(this, LocationTrackingService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent) else startService(
            intent
        )
        bindLocationService()
    }

    /**
     * Stops the service first, then drops this activity's binding and its result callback.
     */
    open fun stopLocationService() {
        ScooberLog.d("Location", "User", ACTION, "Stop location service")
        val intent = Intent(this, LocationTrackingService::class.java)
        stopService(intent)
        unbindLocationService()
    }

    private fun bindLocationService() {
        // serviceConnection is set in onCreate, so calling this before onCreate throws for an
        // uninitialized lateinit property.
        synchronized(serviceConnection) {
            ScooberLog.d("Location", "User", ACTION, "Bind location service")
            if (!isLocationServiceBound) {
                isLocationServiceBound = true
                val intent = Intent(this, LocationTrackingService::class.java)
                // Flag 0 omits BIND_AUTO_CREATE, so binding never creates the service and only
                // connects once it has been started.
                bindService(intent, serviceConnection, 0)
            }
        }
    }

    private fun unbindLocationService() {
        synchronized(serviceConnection) {
            ScooberLog.v("Location", "User", ACTION, "Unbind location service")
            if (isLocationServiceBound) {
                isLocationServiceBound = false
                unbindService(serviceConnection)
            }
            // Runs even when not bound, so the callback is removed from the last known service
            // instance.
            locationBinder?.let {
                val serviceInstance = it.getServiceInstance()
                serviceInstance.removeResultCallback(this)
            }
        }
    }

    private fun checkLocationEnabled() {
        // The alert shows only when location is off and preferencesManager reports working; in
        // every other case any open alert is closed.
        if (!SettingsManager.locationEnabled(this) && preferencesManager.isWorking) {
            val message = getString(R.string.location_disabled_alert)
            buildAlertMessageNoGps(message)
        } else {
            dismissLocationDialogIfExists()
        }
    }

    private fun dismissLocationDialogIfExists() {
        if (locationAlertDialog != null) {
            locationAlertDialog!!.dismiss()
            locationAlertDialog = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the outcome of the resolution dialog started in onResult with the same request
        // code.
        if (requestCode == LOCATION_SETTINGS_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                ScooberLog.d("Location", "User", ACTION, "Location settings approved")
                dismissLocationDialogIfExists()
            } else {
                ScooberLog.w(
                    "Location",
                    "Error",
                    ACTION,
                    "Location settings request to enable or improve location accuracy is declined by user"
                )
                // A decline while not working is only logged.
                if (!preferencesManager.isWorking) {
                    ScooberLog.w(
                        "Location",
                        "Error",
                        ACTION,
                        "LocationSettingsResult received while not working! Ignoring.."
                    )
                    return
                }
                // Location off gives the disabled text; location on but the request declined means
                // accuracy settings were refused, so the improve-accuracy text is used.
                val errorMessageId = if (!SettingsManager.locationEnabled(this)) R.string.location_disabled_alert else R.string.location_improve_accuracy_alert
                buildAlertMessageNoGps(getString(errorMessageId))
            }
        }
    }

    protected fun buildAlertMessageNoGps(message: String) {
        dismissLocationDialogIfExists()
        val builder = AlertDialog.Builder(this)
        // Back press or a touch outside cannot close it; its only button opens the system location
        // source settings.
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.location_alerts_go_to_settings)) { _, _ ->
                startActivity(
                    Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    )
                )
            }
        locationAlertDialog = builder.create()
        locationAlertDialog!!.show()
    }

    /**
     * Call disposition
     */
    protected fun callDisposition() {
        dispositionCallManager.callDispo(this)
    }

    override fun onContactLiveSupport() = contactLiveSupportViewModel.onContactLiveSupport()

    /**
     * Receives the settings check result from the service; status codes other than these three are
     * ignored.
     */
    override fun onResult(result: LocationSettingsResult) {
        val status = result.status
        when (status.statusCode) {
            LocationSettingsStatusCodes.SUCCESS -> dismissLocationDialogIfExists()
            // The user can fix settings in a system dialog, whose outcome arrives in
            // onActivityResult with LOCATION_SETTINGS_REQUEST_CODE.
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                dismissLocationDialogIfExists()
                try {
                    status.startResolutionForResult(this, LOCATION_SETTINGS_REQUEST_CODE)
                } catch (e: IntentSender.SendIntentException) {
                    ScooberLog.e("Location", "Error", ACTION, "Location settings failed", e)
                }
            }
            // When the system cannot offer a fix, the activity falls back to its own location
            // check and alert.
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                checkLocationEnabled()
            }
        }
    }

    private inner class LocationAvailabilityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Does nothing until a binder has been received.
            serviceInstance?.checkLocationSettings()
        }
    }

    inner class LocationServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            ScooberLog.d("Location", "User", ACTION, "onServiceConnected")
            // The cast assumes the service's onBind returns its LocationBinder; any other binder
            // type throws here.
            locationBinder = service as LocationTrackingService.LocationBinder
            serviceInstance?.let { instance ->
                instance.addResultCallback(this@LocationActivity)
                // Checking right after connecting makes onResult run for the current settings
                // without waiting for a providers change.
                instance.checkLocationSettings()
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            ScooberLog.v("Location", "User", ACTION, "onServiceDisconnected")
            serviceInstance?.removeResultCallback(this@LocationActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.serviceConnection = LocationServiceConnection()

        observeContactLiveSupportLiveData()
    }

    override fun onStart() {
        super.onStart()

        locationAvailabilityReceiver = LocationAvailabilityReceiver()
        registerReceiver(locationAvailabilityReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"))
        // A running service is bound so that settings results arrive through onResult; otherwise
        // only the local location check runs.
        if (LocationTrackingService.isRunning()) bindLocationService() else checkLocationEnabled()
    }

    override fun onStop() {
        // Undoes onStart's registration and binding so both stay paired within each visible
        // period.
        unregisterReceiver(locationAvailabilityReceiver)
        unbindLocationService()
        dismissLocationDialogIfExists()

        super.onStop()
    }

    protected fun refreshLocationSubscriptionIfExists() { shouldRefreshLocationSubscription = true }

    private fun handleContactLiveSupportAction(action: ContactSupportAction) =
        when (action) {
            ContactSupportAction.CALL_DISPOSITION -> callDisposition()
            ContactSupportAction.SHOW_GENERAL_ERROR -> showErrorMessage(R.string.alerts_server_error)
            else -> Unit
        }

    private fun observeContactLiveSupportLiveData() =
        contactLiveSupportViewModel.contactSupportActionLiveData.observe(this) {
            val action = it.getValue()
            // Null values are skipped, so only a present action is handled.
            if (action != null) handleContactLiveSupportAction(action)
        }

    private companion object {
        private const val ACTION = "LocationTransmission"
        /**
         * Any value works as long as onResult and onActivityResult use the same one.
         */
        private const val LOCATION_SETTINGS_REQUEST_CODE = 100
    }
}

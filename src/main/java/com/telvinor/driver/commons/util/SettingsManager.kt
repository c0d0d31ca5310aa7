package com.telvinor.driver.commons.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.telvinor.driver.commons.BaseApplication
import com.telvinor.driver.commons.logging.ScooberLog

object SettingsManager {

    /**
     * Checks the availability of the Google Play services and shows an error dialog to the user
     * if they are not available.
     *
     * @param activity the activity from which we will call this function.
     */
    fun checkPlayServicesAvailability(
        activity: Activity,
        googleApiAvailability: GoogleApiAvailability,
        listener: DialogInterface.OnCancelListener?
    ) {
        // Any result other than SUCCESS shows the dialog; getErrorDialog can return null, hence
        // the null-safe show.
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(activity)

        if (resultCode != ConnectionResult.SUCCESS) {
            // Request code 0 is what the activity receives if the user acts on the dialog.
            val dialog = googleApiAvailability.getErrorDialog(activity, resultCode, 0, listener)
            dialog?.show()
        }
    }

    /**
     * Hides the virtual keyboard if opened.
     *
     * @param mainLayout is the top parent view, ex. LinearLayout.
     */
    fun hideKeyboard(mainLayout: View) {
        // Uses the application context; mainLayout's window token picks the window, and a detached
        // view's null token makes this a no-op.
        val activity = BaseApplication.context
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mainLayout.windowToken, 0)
    }

    /**
     * Whether the device is currently in battery save mode.
     *
     * @return true if enabled, false otherwise.
     */
    fun inBatterySaveMode(): Boolean {
        val context = BaseApplication.context
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isPowerSaveMode
    }

    /**
     * Defines whether location is enabled on the device.
     *
     * @return true if enabled.
     */
    fun locationEnabled(context: Context): Boolean {
        var locationMode: Int
        // A missing setting is logged and treated as location off.
        try {
            locationMode =
                Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
        } catch (e: Settings.SettingNotFoundException) {
            ScooberLog.e("Commons", "Error", "SettingsManager", "Is location enabled check failed", e)
            locationMode = Settings.Secure.LOCATION_MODE_OFF
        }
        // Any mode other than off, such as sensors only or battery saving, counts as enabled.
        return locationMode != Settings.Secure.LOCATION_MODE_OFF
    }
}

/*
 * Shows a screen asking for precise location access and closes itself once the answer is settled.
 * The button starts the system request. onRequestPermissionsResult records that the request was
 * made, then either finishes the screen or, while geofence permissions are still incomplete, asks
 * for background location with the same request code and shows a notification. onResume finishes
 * the screen whenever fine location is already granted.
 */
package com.telvinor.driver.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import com.telvinor.driver.R
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.PermissionUtil
import com.telvinor.driver.databinding.ActivityLocationPermissionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationPermissionActivity : Hilt_LocationPermissionActivity() {

    private companion object {
        private const val ACTION = "LocationPermission"
        /**
         * Request code shared by the fine and background location requests;
         * onRequestPermissionsResult reacts only to this value.
         */
        private const val REQUEST_PERMISSION = 800
    }

    private fun askForPermission() {
        PermissionUtil.askForFineLocationPermission(this, REQUEST_PERMISSION)
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // slide the permission screen in from the right
        overridePendingTransition(R.anim.activity_slide_in_from_right, R.anim.activity_slide_out_to_right)

        val binding = ActivityLocationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val button = binding.locationAccessButton
        button.setOnClickListener {
            askForPermission()
        }
    }

    @Override
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code fall through without action and leave the screen
        // open.
        when (requestCode) {
            REQUEST_PERMISSION ->
                if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // The asked flag is stored for a grant and for a denial alike, but only when
                    // fine location was part of this request.
                    preferencesManager.setFineLocationPermissionAsked(true)

                    // Only the first result is read, so fine location is expected first. An empty
                    // array, as when the dialog is dismissed, gives null and counts as denied.
                    val fineLocationGranted =
                        grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED

                    if (fineLocationGranted) {
                        // Fine location alone does not close the screen. If the geofence check
                        // still fails, the screen stays open while background location is
                        // requested.
                        if (PermissionUtil.areGeofencePermissionsGranted(this)) {
                            ScooberLog.v(
                                "Permission",
                                "User",
                                ACTION,
                                "Fine and background location permission granted by the user",
                            )
                            finish()
                        } else {
                            ScooberLog.v(
                                "Permission",
                                "User",
                                ACTION,
                                "Fine location permission granted by the user, open app settings",
                            )
                            PermissionUtil.askForBackgroundLocationPermission(
                                this,
                                REQUEST_PERMISSION,
                            )
                            // The notification is shown right after the request call, without
                            // waiting for its answer.
                            PermissionUtil.showBackgrounLocationNotificiation(this)
                        }
                    } else {
                        ScooberLog.v(
                            "Permission",
                            "User",
                            ACTION,
                            "Fine location permission denied by the user",
                        )
                        finish()
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from a dialog or from settings with fine location granted closes the screen,
        // whatever the background state is.
        if (PermissionUtil.getFineLocationPermissionStatus(this) == PackageManager.PERMISSION_GRANTED) {
            finish()
        }
    }
}

/*
 * Shows a screen asking for the phone-number permission and closes itself after any permission
 * answer. The button starts the request. onRequestPermissionsResult records that the permission
 * was asked and logs the grant or denial. onResume finishes the screen early when the permission
 * is already granted.
 */
package com.telvinor.driver.permission

import android.content.pm.PackageManager
import android.os.Bundle
import com.telvinor.driver.R
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.PermissionUtil
import com.telvinor.driver.databinding.ActivityPhonePermissionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhonePermissionActivity : Hilt_PhonePermissionActivity() {

    private companion object {
        private const val ACTION = "AskForPermission"
        /**
         * Results arrive only at the activity that made the request, so the location screen using
         * the same value does not clash with this one.
         */
        private const val REQUEST_PERMISSION = 800
    }

    private fun askForPermission() {
        PermissionUtil.askForPhonePermission(this, REQUEST_PERMISSION)
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPhonePermissionBinding

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // slide the permission screen in from the right
        overridePendingTransition(R.anim.activity_slide_in_from_right, R.anim.activity_slide_out_to_right)
        binding = ActivityPhonePermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.phoneAccessButton.setOnClickListener {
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
        when (requestCode) {
            REQUEST_PERMISSION ->
                if (permissions.contains(PermissionUtil.getReadPhoneNumberPermission())) {
                    preferencesManager.setPhonePermissionAsked(true)
                    // Only the first grant result counts; an empty array gives null and is logged
                    // as a denial.
                    val permissionGranted =
                        grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED

                    if (permissionGranted) {
                        ScooberLog.v(
                            "Permission",
                            "User",
                            ACTION,
                            "Phone permission granted by the user"
                        )
                    } else {
                        ScooberLog.w(
                            "Permission",
                            "Error",
                            ACTION,
                            "Phone permission denied by the user"
                        )
                    }
                }
        }
        // Runs after every result, including unmatched request codes, so each answer ends the
        // screen.
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (PermissionUtil.isReadPhoneNumberPermissionGranted(this)) {
            finish()
        }
    }
}

/*
 * Wraps Android runtime permission checks and requests for location, background location, phone
 * number and notifications, choosing permission names by SDK level. Boolean checks go through
 * isPermissionGranted, while the status getters return PermissionChecker's Int codes. Requests
 * pass the caller's requestCode to ActivityCompat.requestPermissions, so results arrive in that
 * activity's permission callback. The hasQ flag, computed once, decides whether background
 * location is requested, checked or notified about.
 */
package com.telvinor.driver.commons.util

import android.Manifest
import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import com.telvinor.driver.commons.notification.showInfoNotification
import com.telvinor.driver.localization.R

object PermissionUtil {

    /**
     * Evaluated once, when the object is first used; from Q (API 29), background location is a
     * separate permission.
     */
    private val hasQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    fun areLocationPermissionsGranted(context: Context): Boolean {
        // Returns true only when both coarse and fine location are granted.
        return listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).all {
            isPermissionGranted(context, it)
        }
    }

    /**
     * Fine location is required in every case. Below Q a granted fine location alone returns true;
     * from Q, background location must also be granted.
     */
    fun areGeofencePermissionsGranted(context: Context): Boolean {
        return if (!isPermissionGranted(
                context,
                ACCESS_FINE_LOCATION
            )
        ) {
            false
            // NOTE: The background location is not needed for SDK version < 29 (before Q)
        } else !hasQ || isPermissionGranted(
            context,
            ACCESS_BACKGROUND_LOCATION,
        )
    }

    fun askForBackgroundLocationPermission(activity: Activity, requestCode: Int) {
        // Below Q nothing is requested, so no permission result arrives for requestCode.
        if (hasQ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(ACCESS_BACKGROUND_LOCATION),
                requestCode
            )
        }
    }

    fun askForFineLocationPermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(ACCESS_FINE_LOCATION),
            requestCode
        )
    }

    fun askForNotificationsPermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(getNotificationsPermission()),
            requestCode
        )
    }

    /**
     * Built when the object initializes, so the phone permission name in this array is fixed at
     * that point by the SDK level.
     */
    private val applicationPermissions = arrayOf(
        getReadPhoneNumberPermission(),
        ACCESS_FINE_LOCATION
    )

    /**
     * Requests both entries in one call; the grant result for each comes back under the same
     * requestCode.
     */
    fun askForPermissions(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            applicationPermissions,
            requestCode
        )
    }

    fun askForPhonePermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(getReadPhoneNumberPermission()),
            requestCode
        )
    }

    /**
     * Returns a PermissionChecker status code rather than a Boolean, so callers compare it with
     * PERMISSION_GRANTED themselves.
     */
    fun getFineLocationPermissionStatus(context: Context): Int {
        return PermissionChecker.checkSelfPermission(
            context,
            ACCESS_FINE_LOCATION
        )
    }

    /**
     * Follows the same SDK split as areGeofencePermissionsGranted: it reports background location
     * from Q and fine location below Q.
     */
    fun getGeofencePermissionStatus(context: Context): Int {
        return if (hasQ)
            PermissionChecker.checkCallingOrSelfPermission(context, ACCESS_BACKGROUND_LOCATION)
        else
            PermissionChecker.checkCallingOrSelfPermission(
                context,
                ACCESS_FINE_LOCATION
            )
    }

    fun getNotificationsPermission(): String {
        return POST_NOTIFICATIONS
    }

    fun getNotificationsPermissionStatus(context: Context): Int {
        return PermissionChecker.checkSelfPermission(context, getNotificationsPermission())
    }

    fun getPhonePermissionStatus(context: Context): Int {
        return PermissionChecker.checkSelfPermission(
            context,
            getReadPhoneNumberPermission()
        )
    }

    /**
     * Every phone-related check, request and rationale here goes through this method, so they all
     * use the same permission name on a given device.
     */
    fun getReadPhoneNumberPermission(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            Manifest.permission.READ_PHONE_NUMBERS
        else
            Manifest.permission.READ_PHONE_STATE
    }

    fun isFineLocationPermissionGranted(context: Context): Boolean {
        return isPermissionGranted(context, ACCESS_FINE_LOCATION)
    }

    fun isNotificationsPermissionGranted(context: Context): Boolean {
        return isPermissionGranted(context, getNotificationsPermission())
    }

    fun isPermissionGranted(context: Context, permission: String): Boolean {
        // checkCallingOrSelfPermission counts a grant held either by an IPC caller or by this
        // process, and only PERMISSION_GRANTED yields true.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    fun isReadPhoneNumberPermissionGranted(context: Context): Boolean {
        return isPermissionGranted(context, getReadPhoneNumberPermission())
    }

    @JvmStatic
    fun shouldShowRequestPermissionBackgroundLocationRationale(activity: Activity): Boolean {
        // Returns true when the platform suggests explaining the permission before asking again,
        // typically after an earlier denial.
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            ACCESS_BACKGROUND_LOCATION
        )
    }

    @JvmStatic
    fun shouldShowRequestPermissionFineLocationRationale(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            ACCESS_FINE_LOCATION
        )
    }

    @JvmStatic
    fun shouldShowRequestPermissionNotificationsRationale(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            getNotificationsPermission()
        )
    }

    fun shouldShowRequestPermissionPhoneRationale(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            getReadPhoneNumberPermission()
        )
    }

    /**
     * Only from Q does this post the localized background-location hint through
     * showInfoNotification with id 125; below Q it does nothing.
     */
    fun showBackgrounLocationNotificiation(context: Context) {
        if (hasQ) {
            context.showInfoNotification(
                125,
                context.getString(R.string.notification_set_allow_all_the_time)
            )
        }
    }
}

/*
 * Orientation helpers: one reads the current configuration's orientation, and the other locks an
 * activity to portrait or releases that lock.
 */
package com.telvinor.driver.commons.util

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration

object ActivityUtil {

    fun isLandscape(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    fun setLandscapeEnablity(activity: Activity, isEnabled: Boolean) {
        if (isEnabled) {
            // UNSPECIFIED lets the system choose the orientation, so landscape becomes possible
            // again.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

}

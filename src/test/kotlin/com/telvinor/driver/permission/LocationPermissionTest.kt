/*
 * Tests the location permission flow from the home screen. openPermissionScreen has MainActivity
 * ask for location, builds LocationPermissionActivity from the intent it started, taps the access
 * button and checks that only fine location was requested. The tests answer the system prompt by
 * changing the shadow's grants and calling onRequestPermissionsResult directly. Granting leads to
 * a background-location request and a notification. Denying finishes the screen, records that the
 * question was asked and leaves a settings banner on the home screen until permission is granted.
 */
package com.telvinor.driver.permission

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.R
import com.telvinor.driver.startApp
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import com.telvinor.driver.view.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.Server

/**
 * Without fine location the home screen opens LocationPermissionActivity; the courier's answer to the
 * system prompt takes the path the screen gives it.
 */
@RunWith(DriverTestRunner::class)
class LocationPermissionTest {
    private lateinit var server: Server
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startBackend() {
        android.provider.Settings.Global.putFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    /** The home screen asks for location; the courier taps the permission screen's button. */
    private fun openPermissionScreen(main: MainActivity): ActivityController<LocationPermissionActivity> {
        main.requestLocationPermissions()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(LocationPermissionActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(LocationPermissionActivity::class.java, started).setup()
        screen.get().findViewById<View>(R.id.location_access_button).performClick()
        // The first request must hold fine location alone; background location comes only after it
        // is granted.
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(screen.get()).lastRequestedPermission.requestedPermissions)
        return screen
    }

    @Test
    fun grantingFineLocationAsksForBackgroundLocationToo() {
        val screen = openPermissionScreen(startApp()).get()

        // The grant is applied before the callback, so permission checks made inside the callback
        // already see fine location.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        screen.onRequestPermissionsResult(800, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))

        // After fine location, the screen asks for background location alone and posts a
        // notification that tells the courier to allow location all the time.
        val request = shadowOf(screen).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), request.requestedPermissions)
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(context.getString(R.string.notification_set_allow_all_the_time), shadowOf(notifications.getNotification(125)).contentText.toString())
    }

    @Test
    fun denyingFineLocationShowsTheHomeScreensBannerWhoseButtonOpensTheAppsSettings() {
        val main = startApp()
        val screen = openPermissionScreen(main).get()

        screen.onRequestPermissionsResult(800, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(screen.isFinishing)
        assertTrue(main.preferencesManager.isFineLocationPermissionAsked)

        // A home screen built afterwards, while permission is still denied, shows the permissions
        // banner.
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val banner = mainController.get().findViewById<View>(R.id.content_permissions)
        assertEquals(View.VISIBLE, banner.visibility)
        mainController.get().findViewById<View>(R.id.go_to_settings_button).performClick()
        // The banner's button opens the system's app-details settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(mainController.get()).nextStartedActivity.action)

        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Granting in settings and coming back, modeled as pause then resume, hides the banner, so
        // the check also runs on resume and not only at creation.
        mainController.pause().resume()
        assertFalse(banner.visibility == View.VISIBLE)
    }
}

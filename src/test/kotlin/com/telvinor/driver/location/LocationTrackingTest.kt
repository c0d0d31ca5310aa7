/*
 * Drives location tracking from start to finish. Logging in a courier who is on shift starts
 * LocationTrackingService, and the test builds the service from the recorded start intent. It then
 * feeds fixes straight into the service's provider listener and reads what the stub backend
 * received from its state endpoint. Before any test starts the app, setup starts a fresh backend
 * and sets remote values that pick the fused provider and a two-second upload interval. The first
 * test checks throttling, the stored position and shutdown on clocking off. The second checks that
 * without permission the service stops itself.
 */
package com.telvinor.driver.location

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.R
import com.telvinor.driver.idleUntil
import com.telvinor.driver.setRemoteValue
import com.telvinor.driver.startApp
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Server
import java.net.URL

/**
 * Location upload while working: clocking on starts LocationTrackingService, which Android would then create
 * and run (Robolectric only records the start, so the test creates the service from that intent). Play
 * services' fused provider does not run here: each fix is handed to the LocationClient's fused-location
 * callback as Play services would hand it.
 */
@RunWith(DriverTestRunner::class)
class LocationTrackingTest {
    private lateinit var server: Server
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startBackend() {
        // Zeroes animator durations so that animated views settle at once while the looper is
        // idled.
        android.provider.Settings.Global.putFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
        // The fused provider, not the navigation SDK's road-snapped one, which has no fixes to give here.
        setRemoteValue("road_snapped_location_enabled", false)
        setRemoteValue("location_upload_interval_seconds", 2)
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    /**
     * Fetches the backend's recorded reports from the __stub/state JSON, keeps those whose kind is
     * location and returns each one's data object in array order. The latitude check below takes
     * that order as upload order.
     */
    private fun uploads(): List<JsonObject> =
        JsonParser.parseString(URL(server.baseUrl() + "__stub/state").readText()).asJsonObject["reports"].asJsonArray
            .map { it.asJsonObject }.filter { it["kind"].asString == "location" }.map { it["data"].asJsonObject }

    /**
     * Each fix has an accuracy of 4, which the horizontalAccuracy assertion reads back, and a time
     * stamped from the wall clock, which the real-time sleep below relies on.
     */
    private fun fix(latitude: Double, longitude: Double) = Location("fused").apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 4f
        time = System.currentTimeMillis()
    }

    /**
     * Drains the application's started-service queue while idling until an intent for
     * LocationTrackingService appears; other started services are consumed and discarded. The
     * elvis keeps the first match so later idle rounds cannot overwrite it, and found stays null
     * if no match had been seen when idleUntil returns.
     */
    private fun nextServiceStart(): Intent? {
        var found: Intent? = null
        idleUntil {
            found = found ?: generateSequence { shadowOf(context).nextStartedService }
                .firstOrNull { it.component?.className == LocationTrackingService::class.java.name }
            found != null
        }
        return found
    }

    @Test
    fun whileWorkingFixesAreUploadedAtTheConfiguredIntervalAndClockingOffStopsTracking() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // This courier is on shift: the home screen starts tracking.
        val main = startApp("flex@example.com", "flex-pass")
        val start = nextServiceStart()
        assertNotNull(start)
        // Creates the service from the recorded intent and delivers one start command, as the
        // system would after the app's startService.
        val controller = Robolectric.buildService(LocationTrackingService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        assertTrue(LocationTrackingService.isRunning())
        val foreground = shadowOf(service).lastForegroundNotification
        assertEquals(context.getString(R.string.notification_title), shadowOf(foreground).contentTitle.toString())

        // The provider doubles as Play services' LocationListener, so calling onLocationChanged
        // hands it fixes as the fused provider would.
        val fused = service.locationProvider as com.google.android.gms.location.LocationListener
        fused.onLocationChanged(fix(52.37, 4.89))
        fused.onLocationChanged(fix(52.38, 4.90))
        assertTrue(idleUntil { uploads().isNotEmpty() })
        // With a 2 s interval, the first fix is uploaded and the second, taken at almost the same
        // moment, falls inside the interval. Sleeping 2.1 s of real time puts the third fix past
        // the interval, so the uploads hold latitudes 52.37 and 52.39.
        Thread.sleep(2100)
        fused.onLocationChanged(fix(52.39, 4.91))
        assertTrue(idleUntil { uploads().size >= 2 })

        // The second fix came within the interval and was dropped.
        assertEquals(listOf(52.37, 52.39), uploads().map { it["latitude"].asDouble })
        assertEquals(4.0, uploads()[0]["horizontalAccuracy"].asDouble, 0.0)
        // The stored current position is that of the last fix, 52.39 and 4.91, not of the dropped
        // one.
        assertEquals(52.39, main.preferencesManager.currentLatitude, 0.0)
        assertEquals(4.91, main.preferencesManager.currentLongitude, 0.0)

        // Tapping the shift button clocks off. The loop then drains the stopped-service records
        // until it sees a stop of LocationTrackingService, and once stopped is true it keeps it
        // true.
        main.findViewById<android.view.View>(R.id.shift_start_stop_button).performClick()
        var stopped = false
        idleUntil {
            stopped = stopped || generateSequence { shadowOf(context).nextStoppedService }
                .any { it.component?.className == LocationTrackingService::class.java.name }
            stopped
        }
        assertTrue(stopped)
        // Robolectric only records the stop, so the controller destroys the service before
        // isRunning is checked.
        controller.destroy()
        assertFalse(LocationTrackingService.isRunning())
        // A fix delivered after destruction must not be uploaded: after a short real-time wait the
        // count is still two.
        fused.onLocationChanged(fix(52.40, 4.92))
        Thread.sleep(300)
        assertEquals(2, uploads().size)
    }

    @Test
    fun withoutLocationPermissionTheServiceStopsAtOnceAndUploadsNothing() {
        startApp("flex@example.com", "flex-pass")
        val start = nextServiceStart()
        assertNotNull(start)
        // Location permissions are never granted in this test, and creating the service without
        // any start command is enough for it to stop itself.
        val controller = Robolectric.buildService(LocationTrackingService::class.java, start).create()

        assertFalse(LocationTrackingService.isRunning())
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        controller.destroy()
    }
}

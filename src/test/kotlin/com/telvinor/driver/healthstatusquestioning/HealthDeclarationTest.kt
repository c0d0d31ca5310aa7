package com.telvinor.driver.healthstatusquestioning

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.R
import com.telvinor.driver.idleUntil
import com.telvinor.driver.location.LocationTrackingService
import com.telvinor.driver.setRemoteValue
import com.telvinor.driver.startApp
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import com.telvinor.driver.view.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Server
import java.net.URL
import java.time.Duration

/**
 * The health declaration before clocking on, for a courier in Romania (the stand-in's ro@example.com)
 * with the remote toggle on: MainActivity's shift button asks first, a healthy answer clocks on and is
 * logged, the other answer is logged and leaves the courier off shift.
 */
@RunWith(DriverTestRunner::class)
class HealthDeclarationTest {
    private lateinit var server: Server
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startBackend() {
        // Animations off, as on a test device: the job list's animations would otherwise run forever.
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
        // Clocking on starts the location service, which Robolectric does not run.
        shadowOf(context).declareComponentUnbindable(ComponentName(context, LocationTrackingService::class.java))
        shadowOf(context).setUnbindServiceCallsOnServiceDisconnected(false)
        setRemoteValue("health_status_questioning_enabled", true)
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    private fun state() = JsonParser.parseString(URL(server.baseUrl() + "__stub/state").readText()).asJsonObject

    /** The health answers the stand-in was sent, as "message" texts. */
    private fun loggedAnswers() = state()["reports"].asJsonArray.map { it.asJsonObject }.filter { it["kind"].asString == "log" }
        .map { it["data"].asJsonObject }
        .onEach { assertEquals("ro", it["countryCode"].asString); assertEquals("health_check_response", it["category"].asString) }
        .map { it["message"].asString }

    private fun backendSaysWorking() = state()["couriers"].asJsonArray.map { it.asJsonObject }
        .first { it["id"].asInt == 1004 }["working"].asBoolean

    /** Taps the shift button and returns the declaration it shows. */
    private fun tapShiftButton(main: MainActivity): AlertDialog {
        main.findViewById<View>(R.id.shift_start_stop_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag(HealthSafeDeclarationDialogFragment.TAG) is HealthSafeDeclarationDialogFragment)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun aHealthyAnswerClocksOnAndIsLogged() {
        val main = startApp("ro@example.com", "ro-pass")

        val declaration = tapShiftButton(main)
        declaration.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertTrue(idleUntil { main.workingStatusManager.isWorking() && loggedAnswers() == listOf("yes") })
        assertTrue(backendSaysWorking())
    }

    @Test
    fun theOtherAnswerIsLoggedAndDoesNotClockOn() {
        val main = startApp("ro@example.com", "ro-pass")

        tapShiftButton(main).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A second dialog says why; its only button closes it.
        val why = ShadowDialog.getLatestDialog() as AlertDialog
        assertNull(why.getButton(AlertDialog.BUTTON_NEGATIVE).takeIf { it.visibility == View.VISIBLE })
        why.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertTrue(idleUntil { loggedAnswers() == listOf("no") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(main.workingStatusManager.isWorking())
        assertFalse(backendSaysWorking())
    }

    @Test
    fun couriersOutsideTheseCountriesClockOnWithoutBeingAsked() {
        val main = startApp()

        main.findViewById<View>(R.id.shift_start_stop_button).performClick()

        assertTrue(idleUntil { main.workingStatusManager.isWorking() })
        assertNull(main.supportFragmentManager.findFragmentByTag(HealthSafeDeclarationDialogFragment.TAG))
    }
}

/*
 * Starts MainActivity through startApp against a backend run per test, then checks the home
 * screen's jobs. These are the job list fragment and today's shift text, side menu navigation,
 * clocking off and on with the backend and the location service, and logging out with and without
 * a reachable backend. Results arrive asynchronously and are awaited with idleUntil. Its
 * conditions here also store one-shot reads, such as the next stopped service or started activity,
 * in local variables, so a value consumed on one pass is not lost on the next. backendSaysWorking
 * asks the backend directly over HTTP, which checks the recorded state apart from what the app
 * holds.
 */
package com.telvinor.driver.view.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.keepIssuedFcmToken
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.LauncherActivity
import com.telvinor.driver.R
import com.telvinor.driver.history.view.JobHistoryFragment
import com.telvinor.driver.idleUntil
import com.telvinor.driver.startApp
import com.telvinor.driver.location.LocationTrackingService
import com.telvinor.driver.login.LoginActivity
import com.telvinor.driver.profile.ProfileLogoutUIState
import com.telvinor.driver.profile.ProfileViewModel
import com.telvinor.driver.sidemenu.SideMenuItem
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import com.telvinor.driver.view.WebViewFragment
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.backend.Server

/**
 * The home screen's jobs against the stand-in backend: the courier is logged in as LoginViewModel
 * stores it, and the app is started from LauncherActivity.
 */
@RunWith(DriverTestRunner::class)
class HomeScreenTest {
    private lateinit var server: Server

    @Before
    fun startBackend() {
        // Animations off, as on a test device: the job list's animations would otherwise run forever.
        val resolver = ApplicationProvider.getApplicationContext<Application>().contentResolver
        android.provider.Settings.Global.putFloat(resolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    /**
     * Supports only DELIVERIES and PRIVACY_POLICY; any other item fails with error before anything
     * is clicked. The row is picked by its label's index among the bound rows, so a label that is
     * not bound gives index -1, getChildAt returns null and the click throws.
     */
    private fun selectMenuItem(main: MainActivity, item: SideMenuItem) {
        val list = main.findViewById<RecyclerView>(R.id.drawer_menu_list)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        val labels = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.menuLabelText).text.toString() }
        val label = when (item) {
            SideMenuItem.DELIVERIES -> main.getString(R.string.activity_deliveries_title)
            SideMenuItem.PRIVACY_POLICY -> main.getString(R.string.privacy_policy)
            else -> error("no label for $item")
        }
        list.getChildAt(labels.indexOf(label)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sends the stored access token in the accessToken header, makes the call synchronously on the
     * test thread, and looks for the exact text "isWorking":true with no spaces in the body. The
     * !! operators throw if there is no token or no body.
     */
    private fun backendSaysWorking(main: MainActivity): Boolean {
        val request = Request.Builder().url(server.baseUrl() + "v2/driver/is-working")
            .header("accessToken", main.preferencesManager.accessToken!!).build()
        OkHttpClient().newCall(request).execute().use { return it.body!!.string().contains("\"isWorking\":true") }
    }

    @Test
    fun theLoggedInCourierGetsTheJobListAndTodaysShift() {
        val main = startApp()
        val jobList = main.jobListConfigFactory.jobListConfig
        // The fragment found by the job list config's tag must be the same one shown in
        // main_cntnr.
        assertEquals(main.supportFragmentManager.findFragmentByTag(jobList.tag), main.supportFragmentManager.findFragmentById(R.id.main_cntnr))
        val shiftText = main.findViewById<TextView>(R.id.shift_timer_info_text)

        // The shift text starts as the no-shift text and changes once the shift arrives. The
        // wait's result is not asserted here, so a timeout shows up as a failure of the next
        // assertion.
        idleUntil { shiftText.text.toString() != main.getString(R.string.no_shift_info) }
        assertEquals("08:00 - 23:30", shiftText.text.toString())
    }

    @Test
    fun theSideMenuOpensTheSectionPicked() {
        val main = startApp()

        selectMenuItem(main, SideMenuItem.DELIVERIES)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.main_cntnr) is JobHistoryFragment)
        selectMenuItem(main, SideMenuItem.PRIVACY_POLICY)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.main_cntnr) is WebViewFragment)
    }

    /**
     * generateSequence calls next until it returns null, and any stops at the first
     * LocationTrackingService intent, so intents after it stay queued.
     */
    private fun serviceSeen(next: () -> Intent?): Boolean =
        generateSequence(next).any { it.component?.className == LocationTrackingService::class.java.name }

    @Test
    fun clockingOffAndOnIsRecordedAndMovesLocationTracking() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val app = shadowOf(context)
        // This courier is on shift with no job in hand, so the stand-in lets them clock off.
        val main = startApp("flex@example.com", "flex-pass")
        val button = main.findViewById<android.view.View>(R.id.shift_start_stop_button)

        // The first click clocks the courier off.
        button.performClick()
        var stopped = false
        // Each serviceSeen call consumes the intents it reads, so stopped latches true once the
        // stop is seen. The wait ends only when the stop was seen and workingStatusManager also
        // reports not working.
        idleUntil { stopped = stopped || serviceSeen { app.nextStoppedService }; stopped && !main.workingStatusManager.isWorking() }
        assertFalse(backendSaysWorking(main))
        assertTrue(stopped)

        // The second click clocks the courier back on, awaited in the same way with the started
        // service.
        button.performClick()
        var started = false
        idleUntil { started = started || serviceSeen { app.nextStartedService }; started && main.workingStatusManager.isWorking() }
        assertTrue(backendSaysWorking(main))
        assertTrue(started)
    }

    @Test
    fun loggingOutTellsTheBackendClearsTheDriverAndReturnsToLogIn() {
        val main = startApp()
        keepIssuedFcmToken("fcm-token-1")

        ViewModelProvider(main)[ProfileViewModel::class.java].logout()
        var next: Intent? = null
        // Each nextStartedActivity read removes the intent, so next keeps the first one seen. The
        // wait ends once an activity has started and the logged-in flag is cleared.
        idleUntil { next = next ?: shadowOf(main).nextStartedActivity; next != null && !main.preferencesManager.isLoggedIn }

        // The stand-in reports the logout with the device's token.
        assertTrue(java.net.URL(server.baseUrl() + "__stub/state").readText().contains("\"notificationToken\":\"fcm-token-1\""))
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertFalse(main.preferencesManager.isLoggedIn)
        assertTrue(main.isFinishing)
    }

    @Test
    fun aLogoutTheBackendNeverGetsKeepsTheCourierLoggedInAndSaysSo() {
        val main = startApp()
        keepIssuedFcmToken("fcm-token-1")
        val profile = ViewModelProvider(main)[ProfileViewModel::class.java]
        val states = ArrayList<ProfileLogoutUIState>()
        // Every UI state ProfileViewModel emits is collected into states on main's lifecycle
        // scope, and collection begins before the backend stops and logout runs.
        main.lifecycleScope.launch { profile.profileUIState.collect { states += it } }
        // With the server stopped, the logout request cannot reach it. The test expects a snackbar
        // state, the courier still logged in and MainActivity not finishing.
        server.stop()

        profile.logout()

        assertTrue(idleUntil { states.any { it.isShowingSnackbar } })
        assertTrue(main.preferencesManager.isLoggedIn)
        assertFalse(main.isFinishing)
    }
}

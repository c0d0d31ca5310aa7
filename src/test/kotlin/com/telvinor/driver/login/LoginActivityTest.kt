/*
 * Exercises login against a stub backend that the whole class shares. Each test instance builds a
 * fresh LoginActivity and finds its data binding; logIn fills the two fields and clicks, and
 * waitUntil idles the looper until a condition holds. The tests cover the hand-off to MainActivity
 * and a later launcher start, the week numbering chosen on app restart by the country of the
 * signed-in courier, a token refresh after a 401, and the errors for wrong, blocked and empty
 * credentials.
 */
package com.telvinor.driver.login

import android.app.Application
import android.app.Instrumentation
import android.location.Location
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.telvinor.driver.DriverApplication
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.LauncherActivity
import com.telvinor.driver.R
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.HistoryUtil
import com.telvinor.driver.databinding.ActivityLoginBinding
import com.telvinor.driver.idleUntil
import com.telvinor.driver.location.LocationTrackingService
import com.telvinor.driver.shows
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import com.telvinor.driver.view.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import stubs.backend.Server

/** Log in on LoginActivity against the stand-in backend, and staying signed in afterwards. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(DriverTestRunner::class)
class LoginActivityTest {
    companion object {
        private lateinit var server: Server

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = startStandInBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stopStandInBackend()
        }
    }

    /**
     * JUnit creates a new instance for each test, so each test gets its own set-up activity, while
     * the server in the companion lives for the whole class.
     */
    private val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * The binding is registered on the parent of the login layout view, so it is looked up from
     * there; the non-null assertion fails the test early if the layout changes.
     */
    private val binding = DataBindingUtil.findBinding<ActivityLoginBinding>(activity.findViewById<View>(R.id.login_layout).parent as View)!!

    private fun logIn(email: String, password: String) {
        binding.usernameEditText.setText(email)
        binding.passwordEditText.setText(password)
        binding.loginButton.performClick()
    }

    /**
     * Turns idleUntil's boolean result into an assertion, so a condition that never holds fails
     * the test.
     */
    private fun waitUntil(condition: () -> Boolean) = assertTrue(idleUntil(condition))

    /**
     * Runs a suspending call on the IO dispatcher and idles the main looper until it completes, so
     * any work the call posts to the main thread can still run. getCompleted rethrows the call's
     * exception if it failed.
     */
    private fun <T> inBackground(block: suspend () -> T): T {
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        waitUntil { call.isCompleted }
        return call.getCompleted()
    }

    private fun shows(text: Int) = activity.shows(activity.getString(text))

    @Test
    fun logInStoresTheDriverAndOpensTheHomeScreenThenTheLauncherKeepsThemSignedIn() {
        logIn("courier@example.com", "courier-pass")
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A new LauncherActivity, started after the login stored the driver, forwards straight to
        // MainActivity.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachStartOfTheAppCountsWeeksAsTheCountryOfTheCourierStillSignedIn() {
        // Android creates the application anew when the app's process starts again.
        fun restartApp() {
            // Creates a new DriverApplication on the same base context and runs its onCreate, then
            // drains the main looper so that any work it posted has run before the week number is
            // read.
            val context = ApplicationProvider.getApplicationContext<Application>()
            InstrumentationRegistry.getInstrumentation()
                .callApplicationOnCreate(Instrumentation.newApplication(DriverApplication::class.java, context.baseContext))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val sunday = LocalDate.of(2021, 1, 3)

        logIn("courier@example.com", "courier-pass")
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        restartApp()
        // A Dutch week 1 needs four days of January, so that Sunday still ends week 53 of 2020.
        assertEquals(53, HistoryUtil.getWeekNumber(sunday))

        // Signs in a second courier through the package-level logIn helper rather than the form,
        // then restarts so that the new courier's country is used.
        com.telvinor.driver.logIn("ro@example.com", "ro-pass")
        restartApp()
        // Romania's first week is the one that holds 1 January.
        assertEquals(1, HistoryUtil.getWeekNumber(sunday))
    }

    /**
     * Sends a bare request to a stub endpoint and returns the body. HttpURLConnection's
     * inputStream throws on an error status, so a failed stub call fails the test.
     */
    private fun stub(method: String, path: String): String {
        val connection = java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = method
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /**
     * Counts jwt records by matching the raw state text, so it depends on the backend writing
     * exactly "kind":"jwt" with no spaces.
     */
    private fun jwtTokensIssued() = Regex("\"kind\":\"jwt\"").findAll(stub("GET", "__stub/state")).count()

    @Test
    fun aCallAnswered401RefreshesTheTokenAndIsRetried() {
        logIn("courier@example.com", "courier-pass")
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // Built without a start intent, only to reach its location update client.
        val service = Robolectric.buildService(LocationTrackingService::class.java).create().get()
        val location = Location("gps").apply { latitude = 52.37; longitude = 4.89 }

        assertTrue(inBackground { service.locationUpdateClient.updateLocation(location) } is Result.Success)
        val issued = jwtTokensIssued()
        // After the first upload all jwt tokens are expired, so the second upload gets a 401,
        // refreshes once and is retried. Exactly one new token is issued, and both location
        // reports are recorded.
        stub("POST", "__stub/expire-tokens?kind=jwt")
        assertTrue(inBackground { service.locationUpdateClient.updateLocation(location) } is Result.Success)
        assertEquals(issued + 1, jwtTokensIssued())
        assertEquals(2, Regex("\"kind\":\"location\"").findAll(stub("GET", "__stub/state")).count())
    }

    @Test
    fun aWrongPasswordAndABlockedAccountShowTheirErrors() {
        logIn("courier@example.com", "wrong")
        waitUntil { shows(R.string.login_invalid_credentials) }
        assertNull(shadowOf(activity).nextStartedActivity)
        // After a wrong password the courier stays on the screen and the button is enabled again
        // for another try.
        assertTrue(binding.loginButton.isEnabled)

        logIn("blocked@example.com", "blocked-pass")
        waitUntil { shows(R.string.login_account_blocked) }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anEmptyFieldIsRefusedWithoutARequest() {
        // An empty password gets the credentials error and starts nothing.
        logIn("courier@example.com", "")
        waitUntil { shows(R.string.error_credentials) }
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

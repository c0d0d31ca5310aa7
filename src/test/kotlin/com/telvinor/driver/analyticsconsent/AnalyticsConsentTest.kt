package com.telvinor.driver.analyticsconsent

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.preference.PreferenceManager
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.R
import com.telvinor.driver.analyticsconsent.di.AnalyticsConsentFeatureInjector
import com.telvinor.driver.analyticsconsent.presentation.AnalyticsConsentActivity
import com.telvinor.driver.idleUntil
import com.telvinor.driver.location.LocationTrackingService
import com.telvinor.driver.settings.SettingsActivity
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Server
import java.net.URL
import java.time.Duration

/**
 * Analytics consent from the app's start: MainActivity asks the backend for the courier's choice and
 * opens the consent screen while it is unknown; each choice goes to the backend and the stored
 * preference, and the settings switch changes it later.
 */
@RunWith(DriverTestRunner::class)
class AnalyticsConsentTest {
    private lateinit var server: Server
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startBackend() {
        // Animations off, as on a test device: the job list's animations would otherwise run forever.
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
        setRemoteValue("new_analytics_tracking_enabled", true)
        // The feature keeps its component for the process (AnalyticsConsentFeatureInjector); each test's app is a new one.
        AnalyticsConsentFeatureInjector::class.java.getDeclaredField("analyticsConsentComponent").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    /** The consent the stand-in keeps for a courier. */
    private fun backendConsent(courierId: Int): String =
        JsonParser.parseString(URL(server.baseUrl() + "__stub/state").readText()).asJsonObject["couriers"].asJsonArray
            .map { it.asJsonObject }.first { it["id"].asInt == courierId }["analyticsConsent"].asString

    private fun storedTracking() = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_key_analytics_tracking", false)

    /** Starts the app as [email] and returns the consent screen it opens, or null when it opens none. */
    private fun startAppAndConsentScreen(email: String, password: String): Pair<MainActivity, AnalyticsConsentActivity?> {
        val main = startApp(email, password)
        var next: Intent? = null
        // The start reads the courier's consent from the backend, which stores it as the tracking preference.
        idleUntil { next = next ?: shadowOf(context).nextStartedActivity; next != null || storedTracking() }
        if (next?.component?.className != AnalyticsConsentActivity::class.java.name) return main to null
        return main to Robolectric.buildActivity(AnalyticsConsentActivity::class.java, next).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun <T : Any> findViews(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { findViews(group.getChildAt(it), type) } } ?: emptyList())

    /** The consent screen's semantics nodes, with the compose view that holds them. */
    private fun AnalyticsConsentActivity.nodes(): Pair<View, List<SemanticsNode>> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val root = findViews(window.decorView, ViewRootForTest::class.java).single()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return root.view to all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** Taps the consent screen where a courier would: on the middle of the text [text]. */
    private fun AnalyticsConsentActivity.tap(text: String) {
        val (view, nodes) = nodes()
        val point = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x, point.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, point.x, point.y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun anUnknownConsentOpensTheConsentScreenWhoseCookiePageAndChoiceWork() {
        val consent = startAppAndConsentScreen("courier@example.com", "courier-pass").second!!

        // The cookie statement is a span inside the consent text; Robolectric's text metrics (legacy
        // graphics, the only ones on every machine) can't place a tap on it, so the link's handler runs.
        consent.viewModel.onCookieStatementClicked()
        assertTrue(idleUntil { findViews(consent.window.decorView, WebView::class.java).isNotEmpty() })
        val webView = findViews(consent.window.decorView, WebView::class.java).single()
        assertEquals("https://legal.example/apps/cookie-statement?kc_locale=us", shadowOf(webView).lastLoadedUrl)

        consent.onBackPressedDispatcher.onBackPressed()
        consent.tap(consent.getString(R.string.user_consent_accept_all_button))

        assertTrue(consent.isFinishing)
        assertTrue(idleUntil { backendConsent(1001) == "ANALYTICS" && storedTracking() })
    }

    @Test
    fun aKnownConsentOpensNoConsentScreenAndTheSettingsSwitchChangesIt() {
        // This courier is on shift: Android runs the location service, which Robolectric does not.
        shadowOf(context).declareComponentUnbindable(ComponentName(context, LocationTrackingService::class.java))
        // The stand-in keeps ANALYTICS for this courier.
        val (main, consent) = startAppAndConsentScreen("flex@example.com", "flex-pass")
        assertNull(consent)
        assertTrue(storedTracking())

        main.selectMenuItem(main.getString(R.string.fragment_menu_profile))
        main.findViewById<View>(R.id.settings_profile).performClick()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = (settings.supportFragmentManager.findFragmentById(R.id.featureFragmentContainer) as PreferenceFragmentCompat).listView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        val switch = (settings.supportFragmentManager.findFragmentById(R.id.featureFragmentContainer) as PreferenceFragmentCompat)
            .findPreference<SwitchPreference>("pref_key_analytics_tracking")!!
        assertTrue(switch.isChecked)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> findViews(row, TextView::class.java).any { it.text == settings.getString(R.string.preference_analytics_tracking) } }
            .performClick()

        assertTrue(idleUntil { backendConsent(1002) == "ESSENTIAL" })
        assertFalse(storedTracking())
    }

    private fun MainActivity.selectMenuItem(label: String) {
        val list = findViewById<RecyclerView>(R.id.drawer_menu_list)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.menuLabelText).text == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

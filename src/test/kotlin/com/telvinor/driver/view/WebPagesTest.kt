/*
 * Opens each web page through the control a courier would tap: side menu rows, the contact form
 * entry on the profile screen and the cookie row in SettingsActivity's preference list. It then
 * reads the address the page's WebView last loaded from Robolectric's WebView shadow. tapRow
 * matches a row by any text in its view tree, collected by texts, so a label nested deep in a row
 * layout still matches. The second test makes activity starts fail when nothing resolves them and
 * checks that the page's WebViewClient claims an outside link while the loaded page stays.
 */
package com.telvinor.driver.view

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.R
import com.telvinor.driver.idleUntil
import com.telvinor.driver.setRemoteValue
import com.telvinor.driver.settings.SettingsActivity
import com.telvinor.driver.shows
import com.telvinor.driver.startApp
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import com.telvinor.driver.view.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Server

/**
 * The web pages a courier opens: FAQ and privacy policy from the side menu, the contact form from the
 * profile and the cookie statement from the settings, each loaded in WebViewFragment.
 */
@RunWith(DriverTestRunner::class)
class WebPagesTest {
    private lateinit var server: Server
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startBackend() {
        // Animations off, as on a test device: the job list's animations would otherwise run forever.
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
        // The legal items show in the settings with the new analytics tracking; the contact form has its toggle.
        setRemoteValue("new_analytics_tracking_enabled", true)
        setRemoteValue("contact_form_enabled", true)
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    /** Taps the row of [list] that shows [label]. */
    private fun tapRow(list: RecyclerView, label: String) {
        // The layout box is fixed, so only rows bound within 4000 pixels of height can be found,
        // and first throws NoSuchElementException if none of them shows the label.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { it == label } }.performClick()
        // Idling runs the work the click posted, such as a fragment transaction, before the caller
        // inspects the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects the view's own text and then, depth first and in child order, the texts of every
     * descendant TextView; a view that is neither a TextView nor a ViewGroup yields an empty list.
     */
    private fun texts(view: View): List<String> = listOfNotNull((view as? TextView)?.text?.toString()) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    /** The address the page shown in [activity]'s [container] loaded. */
    private fun loadedUrl(activity: FragmentActivity, container: Int): String {
        // The cast fails with an exception when the container holds another fragment or none, so a
        // wrong screen fails here rather than at the address comparison.
        val page = activity.supportFragmentManager.findFragmentById(container) as WebViewFragment
        return shadowOf(page.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl
    }

    @Test
    fun eachPageLoadsItsAddress() {
        val main = startApp()
        val menu = main.findViewById<RecyclerView>(R.id.drawer_menu_list)

        // Both menu pages load into main_cntnr, the second replacing the first.
        tapRow(menu, main.getString(R.string.FAQ_title))
        assertEquals("https://legal.example/apps/faq", loadedUrl(main, R.id.main_cntnr))
        tapRow(menu, main.getString(R.string.privacy_policy))
        assertEquals("https://legal.example/apps/privacy-statement?kc_locale=us", loadedUrl(main, R.id.main_cntnr))

        tapRow(menu, main.getString(R.string.fragment_menu_profile))
        // The contact form entry appears only after the profile screen loads, so the test waits
        // until main.shows reports its text.
        assertTrue(idleUntil { main.shows(main.getString(R.string.contact_form)) })
        // single() requires exactly one view with that text, and the click goes to the nearest
        // view, starting with that one, that has a click listener, because the text view itself
        // may not have one.
        val contactForm = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, main.getString(R.string.contact_form), View.FIND_VIEWS_WITH_TEXT) }.single()
        generateSequence(contactForm) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://tickets.example/ticket/form/nl/1001", loadedUrl(main, R.id.main_cntnr))

        // Back leaves the contact page. The settings_profile click starts SettingsActivity, which
        // is built from the intent recorded on main's shadow.
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.settings_profile).performClick()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The cookie row is found in the preference fragment's list, and afterwards the same
        // container holds the WebViewFragment.
        val preferences = settings.supportFragmentManager.findFragmentById(R.id.featureFragmentContainer) as PreferenceFragmentCompat
        tapRow(preferences.listView, settings.getString(R.string.preference_cookie_statement))
        assertEquals("https://legal.example/apps/cookie-statement?kc_locale=us", loadedUrl(settings, R.id.featureFragmentContainer))
    }

    @Test
    fun aLinkToAnotherSiteWithNoBrowserKeepsThePage() {
        val main = startApp()
        tapRow(main.findViewById(R.id.drawer_menu_list), main.getString(R.string.FAQ_title))
        // No browser on this device: starting one fails.
        shadowOf(context).checkActivities(true)
        val page = main.supportFragmentManager.findFragmentById(R.id.main_cntnr) as WebViewFragment
        val webView = page.requireView().findViewById<WebView>(R.id.webview)
        // The client is called directly for a link on another host; true means it handled the link
        // itself instead of letting the WebView load it, and the last loaded address stays the
        // FAQ's.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://other.example/page"))
        assertEquals("https://legal.example/apps/faq", shadowOf(webView).lastLoadedUrl)
    }
}

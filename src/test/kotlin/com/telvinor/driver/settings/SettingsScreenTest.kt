/*
 * Checks the settings screen reached from the profile: the profile's settings row starts
 * SettingsActivity, and the test builds that activity itself from the started intent. Preferences
 * are looked up by key in the SettingsFragment inside featureFragmentContainer and clicked, and
 * the main looper is idled so click handling finishes before values are read back through the
 * fragment's settingsPreferences and navigationPreferences. Remote flags are set before the screen
 * is built, since the second test shows a flag deciding whether a preference category exists.
 */
package com.telvinor.driver.settings

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.test.core.app.ApplicationProvider
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.R
import com.telvinor.driver.profile.openProfile
import com.telvinor.driver.profile.row
import com.telvinor.driver.setRemoteValue
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import com.telvinor.driver.view.WebViewFragment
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

/** The settings screen (J26), opened from the profile, against the stand-in backend. */
@RunWith(DriverTestRunner::class)
class SettingsScreenTest {
    /**
     * Each test gets its own server, started before it and stopped after it.
     */
    private lateinit var server: Server

    @Before
    fun startBackend() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // An animator scale of 0 makes animations end at once while the test idles the looper.
        android.provider.Settings.Global.putFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    /** Opens the profile, taps its settings row and starts the settings screen it asks for. */
    private fun openSettings(): SettingsActivity {
        val main = openProfile()
        main.row(main.getString(R.string.settings)).performClick()
        // Robolectric does not start the requested activity on its own, so it is built from the
        // intent the profile started; setup runs create, start, postCreate, resume and visible.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return settings
    }

    /**
     * The cast fails if another fragment, such as a legal web page, has replaced the settings
     * fragment.
     */
    private fun SettingsActivity.fragment() = supportFragmentManager.findFragmentById(R.id.featureFragmentContainer) as SettingsFragment

    /**
     * The !! makes an unknown key fail at once; the cast to T is unchecked, so a wrong type only
     * fails where the value is used.
     */
    private fun <T : Preference> SettingsActivity.preference(key: String): T = fragment().findPreference<T>(key)!!

    private fun SettingsActivity.click(key: String) {
        // performClick toggles a switch preference and runs its listeners.
        preference<Preference>(key).performClick()
        // Idling lets posted work, such as showing or hiding dependent preferences, finish before
        // the test reads them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSoundSpeechAndNavigationPreferencesTakeEffect() {
        // The flag is set before openSettings, so it is in place when the screen builds.
        setRemoteValue("in_app_navigation_enabled", false)
        // A maps app is installed.
        val mapsApp = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.maps"
                name = "com.example.maps.Main"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.maps" }
            }
            nonLocalizedLabel = "Example Maps"
        }
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Registers the app for a geo: VIEW intent, so a package-manager query for map apps finds
        // it; the navigation list later expects it as its only entry.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=")), mapsApp)
        val settings = openSettings()
        val preferences = settings.fragment().settingsPreferences

        // The version summary comes straight from BuildConfig.VERSION_NAME.
        assertEquals(BuildConfig.VERSION_NAME, settings.preference<Preference>("pref_key_app_version").summary)
        // Each click flips a switch; all three read true afterwards, so each started off.
        settings.click("pref_key_sound")
        settings.click("pref_key_sound_insistent")
        settings.click("pref_key_tts")
        assertTrue(preferences.isSoundFilterEnabled() && preferences.isInsistentNotificationEnabled() && preferences.isTTSEnabled())

        // A sound of one's own: the picker opens once the app's own sound is switched off, and its pick is kept.
        assertFalse(settings.preference<Preference>("pref_key_ringtone").isVisible)
        // Turning off use-default makes the ringtone picker preference visible.
        settings.click("pref_key_ringtone_use_default")
        assertTrue(settings.preference<Preference>("pref_key_ringtone").isVisible)
        settings.click("pref_key_ringtone")
        // The picker is started for a result, so its request intent is taken to answer it.
        val picker = shadowOf(settings).nextStartedActivityForResult.intent
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.action)
        val picked = Uri.parse("content://media/internal/audio/media/7")
        // Delivers RESULT_OK with the picked URI as the picker would; the preference keeps the
        // URI's string form.
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked))
        assertEquals(picked.toString(), preferences.ringtone)

        // The navigation app is picked from the installed ones, unless Google Maps starts by itself with the transport mode.
        val apps = settings.preference<ListPreference>("pref_key_navigation")
        // Entry values are package names, and only the registered package is listed.
        assertEquals(listOf("com.example.maps"), apps.entryValues.map { it.toString() })
        assertFalse(settings.preference<ListPreference>("pref_key_transportation_mode").isVisible)
        // Auto-start swaps which preference is visible: the transport mode appears and the app
        // list hides.
        settings.click("pref_key_autostart_navigation")
        assertTrue(settings.fragment().navigationPreferences.isAutoStartGoogleMapsEnabled)
        assertTrue(settings.preference<ListPreference>("pref_key_transportation_mode").isVisible)
        assertFalse(apps.isVisible)
    }

    @Test
    fun theLegalPagesOpenInTheSettingsScreenWhenTheLegalItemsAreOn() {
        setRemoteValue("new_analytics_tracking_enabled", true)
        val settings = openSettings()

        settings.click("pref_key_cookie_statement")
        // The legal page replaces the settings fragment in the same container, so the cast fails
        // if it opened anywhere else.
        val page = settings.supportFragmentManager.findFragmentById(R.id.featureFragmentContainer) as WebViewFragment
        // startsWith leaves room for anything after the page's path, such as query parameters.
        assertTrue(page.requireArguments().getString("KEY_URL")!!.startsWith("https://legal.example/apps/cookie-statement"))

        // The flag is turned off before a second screen is built, so that screen reads the new
        // value.
        setRemoteValue("new_analytics_tracking_enabled", false)
        // Built without an intent, straight from the class, since only its preference list is
        // checked.
        val withoutLegalItems = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The legal category is absent altogether, not merely hidden.
        assertNull(withoutLegalItems.fragment().findPreference<Preference>("preferences_category_legal"))
    }
}

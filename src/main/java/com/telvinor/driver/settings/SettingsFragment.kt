/*
 * Builds the driver settings screen from an XML preference resource and keeps it in step with
 * stored preferences. onCreatePreferences inflates the screen and fills the navigation app list.
 * It also sets item visibility from stored values and either removes optional categories or wires
 * them up, depending on Config flags. While the fragment is resumed, it listens for shared
 * preference changes: it toggles the navigation, transportation-mode and ringtone items and
 * reports analytics consent changes. Tapping the ringtone item opens a picker through an activity
 * result launcher, and legal items open a WebViewFragment.
 */
package com.telvinor.driver.settings

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.analytics.AnalyticsTrackingSource
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier
import com.telvinor.driver.commons.config.FeatureToggleService
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.persistence.SettingsPreferences
import com.telvinor.driver.commons.util.replaceFragment
import com.telvinor.driver.navigation.NavigationPreferences
import com.telvinor.driver.settings.settings_helper.RingtoneHelper
import com.telvinor.driver.settings.settings_helper.SettingsLegalItemsHelper
import com.telvinor.driver.view.WebViewFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import dagger.Lazy

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject
    lateinit var navigationPreferences: NavigationPreferences

    @Inject
    lateinit var settingsPreferences: SettingsPreferences

    @Inject
    lateinit var featureToggleService: FeatureToggleService

    @Inject
    lateinit var ringtoneHelper: Lazy<RingtoneHelper>

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var analyticsTrackingStatusSupplier: AnalyticsTrackingStatusSupplier

    @Inject
    lateinit var settingsLegalItemsHelper: Lazy<SettingsLegalItemsHelper>

    /**
     * Set in onCreatePreferences and later dereferenced with !! in onSharedPreferenceChanged, so
     * the change listener relies on onCreatePreferences having run first.
     */
    private var navigationListPreference: ListPreference? = null
    private var transportationModePreference: ListPreference? = null
    private var prefJobNotificationSound: Preference? = null
    private lateinit var ringtoneSelectionLauncher: ActivityResultLauncher<Unit>
    /**
     * Looked up on first access without locking; if the screen has no such key this stays null and
     * tracking is reported as disabled.
     */
    private val analyticsTrackingSwitch: SwitchPreference? by lazy(LazyThreadSafetyMode.NONE) {
        findPreference("pref_key_analytics_tracking")
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)

        // Registration happens during creation because the Activity Result API needs it before the
        // fragment starts; the result callback here does nothing.
        ringtoneSelectionLauncher = registerForActivityResult(ringtoneHelper.get()) { }

        navigationListPreference = findPreference<ListPreference>("pref_key_navigation")!!.also {
            setListPreferenceData(it)
            // The navigation app list and the transportation mode list are mutually exclusive:
            // exactly one is visible, chosen by whether Google Maps auto-start is enabled.
            it.isVisible = !navigationPreferences.isAutoStartGoogleMapsEnabled
        }
        transportationModePreference = findPreference<ListPreference>("pref_key_transportation_mode")!!.also {
            it.isVisible = navigationPreferences.isAutoStartGoogleMapsEnabled
        }
        // Non-release builds also show the version code and build type
        val version = if (BuildConfig.BUILD_TYPE.contentEquals("release")) {
            BuildConfig.VERSION_NAME
        } else {
            "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE}) | ${BuildConfig.BUILD_TYPE}"
        }
        findPreference<Preference>("pref_key_app_version")?.summary = version

        prefJobNotificationSound = findPreference("pref_key_ringtone")
        val shouldUseDefaultJobNotificationSound = settingsPreferences.shouldUseDefaultJobNotificationSound()
        // The ringtone picker item is hidden while the default sound is used, and the checkbox
        // below is set from the same stored value so both agree.
        prefJobNotificationSound!!.isVisible = !shouldUseDefaultJobNotificationSound
        findPreference<CheckBoxPreference>("pref_key_ringtone_use_default")
            ?.isChecked = shouldUseDefaultJobNotificationSound

        // The category is removed only after the lists above were looked up, so their keys must
        // still exist in the XML or the !! calls throw first.
        if (config.isInAppNavigationEnabled) {
            removeNavigationPreferences()
        }
        if (config.isNewAnalyticsTrackingEnabled) {
            setupLegalCategory()
        } else {
            removeLegalCategory()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with registration in onResume, so preference changes are handled only while the
        // fragment is in the foreground.
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * Returning true consumes the click, so the default preference handling does not run for the
     * ringtone item.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean =
        if (preference.key == "pref_key_ringtone") {
            ringtoneSelectionLauncher.launch(Unit)
            true
        } else {
            super.onPreferenceTreeClick(preference)
        }

    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        when (key) {
            "pref_key_autostart_navigation" -> {
                // Reads the flag through NavigationPreferences rather than the passed
                // SharedPreferences, applying the same exclusive visibility as at creation.
                transportationModePreference!!.isVisible = navigationPreferences.isAutoStartGoogleMapsEnabled
                navigationListPreference!!.isVisible = !navigationPreferences.isAutoStartGoogleMapsEnabled
            }
            "pref_key_ringtone_use_default" -> {
                val shouldUseDefaultSound = settingsPreferences.shouldUseDefaultJobNotificationSound()

                // Turning the default sound on clears any previously picked ringtone; turning it
                // off only shows the picker item and leaves stored values alone.
                if (shouldUseDefaultSound) {
                    settingsPreferences.resetRingtone()
                }

                prefJobNotificationSound!!.isVisible = !shouldUseDefaultSound
            }
            "pref_key_analytics_tracking" -> {
                // The == true comparison treats a missing switch the same as an unchecked one.
                val isEnabled = analyticsTrackingSwitch?.isChecked == true
                analyticsTrackingStatusSupplier.emit(isEnabled, AnalyticsTrackingSource.SETTINGS)
            }
        }
    }

    // Fills the list with the installed apps that can handle geo: intents
    private fun setListPreferenceData(preference: ListPreference) {
        // A geo URI with an empty query matches apps that handle map locations; MATCH_DEFAULT_ONLY
        // keeps only activities that accept the default category.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q="))
        val packageManager: PackageManager? = requireActivity().packageManager
        val navigationApplications: List<ResolveInfo>? =
            packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        // Labels and package names are built from the same ordered list, so entries and
        // entryValues line up index by index; blockingGet just collects the synchronous stream on
        // the calling thread.
        val applicationLabelList: List<CharSequence> =
            Observable
                .fromIterable(navigationApplications)
                .map { it.loadLabel(packageManager!!) }
                .toList()
                .blockingGet()

        val applicationPackagesList: List<CharSequence> =
            Observable
                .fromIterable(navigationApplications)
                .map { it.activityInfo.applicationInfo.packageName }
                .toList()
                .blockingGet()

        preference.apply {
            entries = applicationLabelList.toTypedArray()
            entryValues = applicationPackagesList.toTypedArray()
        }
    }

    /**
     * Drops the whole legal category from the root screen; if either key is missing, nothing
     * changes.
     */
    private fun removeLegalCategory() {
        val safeLegalCategory = findPreference<Preference>("preferences_category_legal")
        val screenSettings = findPreference<PreferenceScreen>("pref_screen")

        if (safeLegalCategory != null && screenSettings != null) {
            screenSettings.removePreference(safeLegalCategory)
        }
    }

    private fun removeNavigationPreferences() {
        val screenSettings = findPreference<PreferenceScreen>("pref_screen")
        val navigationCategory = findPreference<Preference>("pref_key_navigation_category")

        if (navigationCategory != null && screenSettings != null) {
            screenSettings.removePreference(navigationCategory)
        }
    }

    private fun setupLegalCategory() {
        setPreferenceClickListener("pref_key_cookie_statement")
        setPreferenceClickListener("pref_key_privacy_statement")
    }

    private fun setPreferenceClickListener(key: String) {
        findPreference<Preference>(key)?.apply {
            setOnPreferenceClickListener {
                // The helper is resolved only at click time; the clicked key maps to a statement
                // type, which supplies both the URL and the title.
                val helper = settingsLegalItemsHelper.get()
                val type = helper.convertPrefKeyIntoStatementType(it.key)

                // Swaps the feature container's content for the web view, tagged
                // "WebViewFragment".
                requireActivity().replaceFragment(
                    R.id.featureFragmentContainer,
                    WebViewFragment.newInstance(helper.concatenateLegalItemUrl(type), true, helper.getItemTitle(type)),
                    "WebViewFragment"
                )
                true
            }
        }
    }
}

package com.telvinor.driver.settings

import android.os.Bundle
import com.telvinor.driver.commons.util.replaceFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the settings screen, SettingsFragment, under the toolbar. The legal pages that the
 * fragment opens replace it in the same container.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    @Inject
    lateinit var settingsFragment: SettingsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setSupportActionBar(findViewById(R.id.toolbar))
        // After a restore the fragment manager has already put back the shown fragment.
        if (savedInstanceState == null) {
            replaceFragment(R.id.featureFragmentContainer, settingsFragment)
        }
    }
}

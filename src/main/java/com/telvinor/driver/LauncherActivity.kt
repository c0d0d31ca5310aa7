/*
 * Routes app start by login state: a logged-in user gets their encrypted id set for tracking and
 * is sent to MainActivity, anyone else to LoginActivity.
 */
package com.telvinor.driver

import android.content.Intent
import android.os.Bundle

import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.login.LoginActivity
import com.telvinor.driver.view.activity.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    private fun redirectToActivity(intent: Intent) {
        startActivity(intent)
        // finish() removes this activity, so Back from the destination does not return to it.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (preferencesManager.isLoggedIn) {
            // Set driver id to be able to identify events related to same driver
            TrackingManager.setUserId(preferencesManager.getEncryptedUserId())

            val intent = MainActivity.newIntent(this)
            redirectToActivity(intent)
        } else {
            val intent = LoginActivity.newIntent(this)
            redirectToActivity(intent)
        }
    }
}

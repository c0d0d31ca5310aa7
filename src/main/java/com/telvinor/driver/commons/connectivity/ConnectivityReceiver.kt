/*
 * Broadcast receiver that logs airplane-mode and connectivity changes, gated on preferences about
 * the user. Sticky broadcasts replayed at registration are ignored. An airplane-mode change is
 * logged only while the user is working. A connectivity change is logged only when online and
 * logged in. Every other delivered intent still reaches the final generic log line.
 */
package com.telvinor.driver.commons.connectivity

import javax.inject.Inject

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings

import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager

class ConnectivityReceiver @Inject constructor(
    private var preferencesManager: PreferencesManager,
    private var connectivityManager: ConnectivityManager,
) : BroadcastReceiver() {

    private companion object {
        private const val ACTION = "ConnectivityReceiver"
    }

    /**
     * Reads the global setting, with a missing value defaulting to 0, which counts as off.
     */
    private fun isAirplaneModeOn(context: Context): Boolean {
        return Settings.Global.getInt(
            context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0
        ) != 0
    }

    override fun onReceive(context: Context, intent: Intent) {
        // True when the receiver is handed the last stored sticky broadcast at registration rather
        // than a new change.
        if (isInitialStickyBroadcast) {
            ScooberLog.d(
                "Commons", "User", ACTION,
                "onReceive > isInitialStickyBroadcast, ignoring"
            )
            return
        }
        if (intent.action == Intent.ACTION_AIRPLANE_MODE_CHANGED) {
            if (preferencesManager.isWorking) {
                val airplaneModeOn = isAirplaneModeOn(context)
                ScooberLog.d("Commons", "User", ACTION, "airplaneModeOn: $airplaneModeOn")
            }
        } else if (intent.action == android.net.ConnectivityManager.CONNECTIVITY_ACTION) {
            if (connectivityManager.isOnline() && preferencesManager.isLoggedIn) {
                ScooberLog.d("Commons", "User", ACTION, "isOnline")
            }
        }
        // Runs for every non-sticky intent, including the two handled actions.
        ScooberLog.d("Commons", "User", ACTION, "onReceive intent: $intent")
    }
}

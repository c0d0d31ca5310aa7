/*
 * Answers online checks from the platform connectivity service and holds only the application
 * context, so no Activity is kept alive.
 */
package com.telvinor.driver.commons

import android.content.Context
import com.telvinor.driver.commons.connectivity.ConnectivityManager

class RealConnectivityManager(context: Context) : ConnectivityManager {

    private val context: Context = context.applicationContext

    override fun isOnline(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // No active network gives false; a network that is still connecting counts as online.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }
}

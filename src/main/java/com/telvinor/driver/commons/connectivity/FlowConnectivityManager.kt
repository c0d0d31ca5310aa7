/*
 * Exposes network availability as a cold flow. Each collector registers its own callback for
 * networks with internet capability. That callback emits CONNECTED when a network becomes
 * available and NO_NETWORK when one is lost or unavailable. No initial value is sent, so
 * collectors wait for the first system callback. Stopping collection unregisters the callback.
 */
package com.telvinor.driver.commons.connectivity

import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

/**
 * Network connectivity provider returning a flow of [NetworkConnectivityStatus]
 */
open class FlowConnectivityManager @Inject constructor(context: Context) {

    open val networkConnectivityStatusFlow: Flow<NetworkConnectivityStatus> = callbackFlow {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        val callBack = object : android.net.ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // trySend does not suspend inside the system callback; the result is ignored, so a
                // failed send is dropped.
                trySend(NetworkConnectivityStatus.CONNECTED)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                trySend(NetworkConnectivityStatus.NO_NETWORK)
            }

           override fun onUnavailable() {
               super.onUnavailable()
               trySend(NetworkConnectivityStatus.NO_NETWORK)
           }
        }

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        connectivityManager.registerNetworkCallback(networkRequest, callBack)
        // Suspends the producer until the collector cancels, keeping the callback registered; the
        // block then unregisters it so the system callback is not leaked.
        awaitClose { connectivityManager.unregisterNetworkCallback(callBack) }
    }
}

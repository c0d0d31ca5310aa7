/*
 * Two-state connectivity status, in which only CONNECTED counts as having a network connection.
 */
package com.telvinor.driver.commons.connectivity

enum class NetworkConnectivityStatus {
    CONNECTED,
    NO_NETWORK,
}

fun NetworkConnectivityStatus.hasNetworkConnection(): Boolean {
    return this == NetworkConnectivityStatus.CONNECTED
}

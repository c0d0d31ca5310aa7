/*
 * Contract reporting whether the device currently has network connectivity.
 */
package com.telvinor.driver.commons.connectivity

interface ConnectivityManager {
    fun isOnline(): Boolean
}

/*
 * Supplies location info through a suspending first lookup and a non-suspending read of the last
 * stored value.
 */
package com.telvinor.driver.commons

interface LocationInfoProvider {
    suspend fun retrieveMyInitialLocationInfo(): LocationInfo

    fun getLastStoredLocationInfo(): LocationInfo
}

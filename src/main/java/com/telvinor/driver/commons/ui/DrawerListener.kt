/*
 * Contract for a host that can turn its navigation drawer indicator on or off.
 */
package com.telvinor.driver.commons.ui

interface DrawerListener {
    fun enableDrawerIndicator(enabled: Boolean)
}

/*
 * A callback pair that reports whether navigation setup succeeded or failed with a message.
 */
package com.telvinor.driver.navigation

interface NavigationInitializationListener {
    fun onNavigationInitialized()
    fun onInitializationError(error: String)
}

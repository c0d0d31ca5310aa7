/*
 * Callback contract for being told the navigation screen closed.
 */
package com.telvinor.driver.navigation

interface OnNavigationFragmentCloseListener {
    fun onNavigationClosed()
}

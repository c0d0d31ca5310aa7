/*
 * Callback contract the side menu adapter uses to report a tapped entry and its view.
 */
package com.telvinor.driver.sidemenu

import android.view.View

interface NavigationListener {
    fun onItemSelected(view: View, selectedSideMenuItem: SideMenuItem)
}

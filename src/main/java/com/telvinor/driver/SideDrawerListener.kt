/*
 * Reports the drawer opening and closing to analytics as "expand" and "collapse"; sliding and
 * state changes are ignored.
 */
package com.telvinor.driver

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.telvinor.driver.util.AnalyticsUtil
import javax.inject.Inject

class SideDrawerListener @Inject constructor() : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {
        AnalyticsUtil.trackDrawerEvent("expand")
    }

    override fun onDrawerClosed(drawerView: View) {
        AnalyticsUtil.trackDrawerEvent("collapse")
    }

    override fun onDrawerStateChanged(newState: Int) {}
}

/*
 * Reports side-drawer expand and collapse actions to analytics as a single event type, with the
 * component fixed to the drawer menu.
 */
package com.telvinor.driver.util

import android.os.Bundle

import com.telvinor.driver.commons.analytics.AnalyticsParameter
import com.telvinor.driver.commons.analytics.SideDrawerAnalyticsEvent
import com.telvinor.driver.commons.analytics.TrackingManager

object AnalyticsUtil {
    private const val DRAWER_MENU = "drawer menu"

    const val DRAWER_EXPAND = "expand"
    const val DRAWER_COLLAPSE = "collapse"

    /**
     * Callers pass DRAWER_EXPAND or DRAWER_COLLAPSE, and the value is stored unchanged as the
     * component action.
     */
    fun trackDrawerEvent(componentAction: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsParameter.COMPONENT_TYPE.toString(), DRAWER_MENU)
        bundle.putString(AnalyticsParameter.COMPONENT_ACTION.toString(), componentAction)
        TrackingManager.event(SideDrawerAnalyticsEvent.DRAWER_MENU_SELECT, bundle)
    }
}

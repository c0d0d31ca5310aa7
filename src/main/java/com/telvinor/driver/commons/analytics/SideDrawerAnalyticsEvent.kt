/*
 * One side-drawer event whose fixed name is sent when tracked.
 */
package com.telvinor.driver.commons.analytics

enum class SideDrawerAnalyticsEvent(override val eventName: String) : AnalyticsEvent
{
    DRAWER_MENU_SELECT("drawerMenu_select")

}

/*
 * Fixed set of side menu entries; list order sets display order.
 */
package com.telvinor.driver.sidemenu

enum class SideMenuItem {
    NAVIGATION,
    JOB_LIST,
    DELIVERIES,
    SHIFT_PLANNING,
    CALL_DISPOSITION,
    PROFILE,
    FAQ,
    PRIVACY_POLICY
}

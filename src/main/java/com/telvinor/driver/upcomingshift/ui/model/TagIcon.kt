/*
 * Lists the tag icons, each carrying a fixed string identifier.
 */
package com.telvinor.driver.upcomingshift.ui.model

enum class TagIcon(val iconId: String) {
    MOON("moon"),
    RESTAURANT("restaurant"),
    CLOCK_ALERT("clockAlert")
}

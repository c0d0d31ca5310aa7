/*
 * Lists the header icons, each bound to a drawable resource in this module's R class.
 */
package com.telvinor.driver.upcomingshift.ui.model

import androidx.annotation.DrawableRes

enum class UpcomingShiftHeaderIcon(@DrawableRes val resourceID: Int) {
  CLOCK(com.telvinor.driver.upcomingshift.R.drawable.icon_clock)
}

/*
 * Wraps a list of UpcomingShiftInfoUI sections as one group.
 */
package com.telvinor.driver.upcomingshift.ui.model

data class UpcomingShiftGroupUI(
  val upcomingShiftSections: List<UpcomingShiftInfoUI>,
)

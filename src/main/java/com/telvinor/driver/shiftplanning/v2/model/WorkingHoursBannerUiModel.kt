/*
 * Holds a banner's colour, text style, two texts (the hours text is nullable) and an info-icon
 * flag.
 */
package com.telvinor.driver.shiftplanning.v2.model

data class WorkingHoursBannerUiModel(
    val bannerBackgroundColor: Int,
    val weeklyAvailabilitiesTextStyle: Int,
    val weeklyAvailabilitiesText: String,
    val weeklyAvailabilityHoursText: String?,
    val showInfoIcon: Boolean,
)

/*
 * Holds a starting zone's name and coordinates, any of which may be null.
 */
package com.telvinor.driver.upcomingshift.ui.model

data class StartingZoneUI(
    val name: String?,
    val lat: Double?,
    val lon: Double?
)

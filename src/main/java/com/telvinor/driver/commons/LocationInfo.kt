package com.telvinor.driver.commons

import maps.MapMarker

/**
 * isDefaultLocation is false unless the caller sets it explicitly.
 */
data class LocationInfo(val latLng: MapMarker, val isDefaultLocation: Boolean = false)

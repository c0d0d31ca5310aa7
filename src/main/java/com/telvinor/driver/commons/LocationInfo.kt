/*
 * Holds a map coordinate plus a flag, false unless set, telling whether it is the default
 * location.
 */
package com.telvinor.driver.commons

import com.google.android.gms.maps.model.LatLng

data class LocationInfo(val latLng: LatLng, val isDefaultLocation: Boolean = false)

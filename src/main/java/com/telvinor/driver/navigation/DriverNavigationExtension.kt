/*
 * Maps a driver's vehicleType to a navigation mode: 0 and 4 give BIKING, and every other value,
 * including null, gives DRIVING.
 */
package com.telvinor.driver.navigation

import com.telvinor.driver.commons.model.Driver

fun Driver.getDefaultTransportationMode(): TransportationMode {
    vehicleType?.let {
        when (it) {
            0, 4 -> return TransportationMode.BIKING
            2, 5 -> return TransportationMode.DRIVING
        }
    }
    return TransportationMode.DRIVING
}

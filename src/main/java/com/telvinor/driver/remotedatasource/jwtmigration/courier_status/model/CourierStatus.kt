/*
 * Shift states whose toString gives the wire value, for example ON_SHIFT yields "on-shift".
 */
package com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model

enum class CourierStatus(private val value: String) {
    ON_SHIFT("on-shift"),
    OFF_SHIFT("off-shift");

    override fun toString(): String = value
}

/*
 * Clock formats whose toString yields the header value, "12h" or "24h".
 */
package com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model

enum class TimeFormatEnum(private val value: String) {
    TIME12H("12h"),
    TIME24H("24h");

    override fun toString(): String = value
}

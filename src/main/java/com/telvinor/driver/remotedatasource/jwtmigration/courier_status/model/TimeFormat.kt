/*
 * Provides a clock format as a TimeFormatEnum through one read-only property.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model

interface TimeFormat {
    val timeFormat: TimeFormatEnum
}

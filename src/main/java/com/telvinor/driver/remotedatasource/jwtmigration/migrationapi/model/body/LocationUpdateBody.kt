/*
 * Location fix with accuracy, vendor id and a device timestamp kept as a string.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.body

data class LocationUpdateBody(
    val latitude: Double,
    val longitude: Double,
    val horizontalAccuracy: Double,
    val vendorId: String,
    val deviceTimestamp: String
)

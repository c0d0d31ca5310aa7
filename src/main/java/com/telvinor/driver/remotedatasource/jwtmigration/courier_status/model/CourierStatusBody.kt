/*
 * JSON body for the status PATCH, with the status carried as a plain string.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model

data class CourierStatusBody(val status: String)

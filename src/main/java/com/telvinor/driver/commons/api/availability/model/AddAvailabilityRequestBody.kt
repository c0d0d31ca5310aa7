/*
 * Request payload for adding an availability: a date plus start and end hour and minute.
 */
package com.telvinor.driver.commons.api.availability.model

data class AddAvailabilityRequestBody(
  val date: String?,
  val fromHour: Int,
  val fromMinute: Int,
  val toHour: Int,
  val toMinute: Int
)

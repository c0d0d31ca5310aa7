/*
 * Gson model of the top-level upcoming shift response. It holds the element list plus state and
 * date strings, and all three count toward equality and hashing. Every field is lateinit, so
 * hashCode and toString throw when the JSON lacks any of them.
 */
package com.telvinor.driver.upcomingshift.api.response

import com.google.gson.annotations.SerializedName

class UpcomingShiftResponseBody {

  /**
   * Filled from the JSON key elements; the property name does not match that key.
   */
  @SerializedName("elements")
  lateinit var upcomingShiftData: List<UpcomingShiftElement>
    private set

  private lateinit var state: String
  private lateinit var date: String

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpcomingShiftResponseBody) return false

    if (upcomingShiftData != other.upcomingShiftData) return false
    if (state != other.state) return false
    if (date != other.date) return false

    return true
  }

  /**
   * The hash of the list is built from each element's hashCode, so element order changes the
   * result.
   */
  override fun hashCode(): Int {
    var result = upcomingShiftData.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + date.hashCode()
    return result
  }

  override fun toString(): String {
    return "UpcomingShiftResponseBody(upcomingShiftData=$upcomingShiftData," +
        " state=$state, date=$date)"
  }
}

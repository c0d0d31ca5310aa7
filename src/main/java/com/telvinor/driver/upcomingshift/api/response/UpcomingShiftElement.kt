/*
 * Gson model of one entry in the upcoming shift list, pairing its data with a type string. Both
 * fields are lateinit, so equals, hashCode and toString throw if the JSON left either one unset.
 */
package com.telvinor.driver.upcomingshift.api.response

import com.google.gson.annotations.SerializedName

class UpcomingShiftElement {

  @SerializedName("data")
  lateinit var data: UpcomingShiftData
    private set

  @SerializedName("type")
  lateinit var type: String
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpcomingShiftElement) return false

    if (data != other.data) return false
    if (type != other.type) return false

    return true
  }

  /**
   * With data hash 10 and type hash 3, the result is 10*31+3 = 313.
   */
  override fun hashCode(): Int {
    var result = data.hashCode()
    result = 31 * result + type.hashCode()
    return result
  }

  override fun toString(): String {
    return "UpcomingShiftElement(data=$data, type=$type)"
  }
}

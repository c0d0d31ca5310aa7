/*
 * Gson model of a shift's start or end, with a private label and a readable value, both optional.
 * They are compared and hashed field by field.
 */
package com.telvinor.driver.upcomingshift.api.response

import com.google.gson.annotations.SerializedName

class ShiftStartEnd {
  @SerializedName("label")
  private var label: String? = null

  @SerializedName("value")
  var value: String? = null
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShiftStartEnd) return false

    if (label != other.label) return false
    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    // With label null and a value hash of 7, the result is 31*0+7 = 7.
    var result = label?.hashCode() ?: 0
    result = 31 * result + (value?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ShiftStartEnd(label=$label, value=$value)"
  }
}

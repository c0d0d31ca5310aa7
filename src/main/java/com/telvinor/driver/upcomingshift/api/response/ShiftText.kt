/*
 * Gson model of the text block of an upcoming shift, with title and subtitle readable from outside
 * and text private. All three are optional and count toward equality and hashing.
 */
package com.telvinor.driver.upcomingshift.api.response

import com.google.gson.annotations.SerializedName

class ShiftText {

  @SerializedName("title")
  var title: String? = null
    private set

  @SerializedName("subtitle")
  var subtitle: String? = null
    private set

  /**
   * This field has no getter, but two ShiftText objects with different text are still unequal.
   */
  @SerializedName("text")
  private var text: String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShiftText) return false

    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (text != other.text) return false

    return true
  }

  /**
   * Null fields add 0. Title hash 2, subtitle null and text hash 3 give (2*31+0)*31+3 = 1925.
   */
  override fun hashCode(): Int {
    var result = title?.hashCode() ?: 0
    result = 31 * result + (subtitle?.hashCode() ?: 0)
    result = 31 * result + (text?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ShiftText(title=$title, subtitle=$subtitle, text=$text)"
  }
}

/*
 * Gson model of the data part of an upcoming shift element, nesting ShiftText, ShiftImage, two
 * ShiftStartEnd objects, ShiftAction and a loosely typed badge list. Only text, start and end can
 * be read from outside. Equality and hashing delegate to the nested classes' own equals and
 * hashCode, so changing those changes how whole shifts compare.
 */
package com.telvinor.driver.upcomingshift.api.response

import com.google.gson.annotations.SerializedName

class UpcomingShiftData {

  @SerializedName("text")
  var text: ShiftText? = null
    private set

  @SerializedName("image")
  private var image: ShiftImage? = null

  @SerializedName("start")
  var start: ShiftStartEnd? = null
    private set

  @SerializedName("end")
  var end: ShiftStartEnd? = null
    private set

  @SerializedName("badges")
  private var badges: List<Any>? = null

  @SerializedName("action")
  private var action: ShiftAction? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpcomingShiftData) return false

    if (text != other.text) return false
    if (image != other.image) return false
    if (start != other.start) return false
    if (end != other.end) return false
    if (badges != other.badges) return false
    if (action != other.action) return false

    return true
  }

  /**
   * The six fields are combined in the same order equals checks them, and each null contributes 0.
   */
  override fun hashCode(): Int {
    var result = text?.hashCode() ?: 0
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + (start?.hashCode() ?: 0)
    result = 31 * result + (end?.hashCode() ?: 0)
    result = 31 * result + (badges?.hashCode() ?: 0)
    result = 31 * result + (action?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "UpcomingShiftData(text=$text, image=$image, " +
        "start=$start, end=$end, badges=$badges, action=$action)"
  }
}

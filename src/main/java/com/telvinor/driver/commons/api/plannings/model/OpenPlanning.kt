/*
 * Models one open slot with hour and minute fields, raw from and to strings, and zoned strings
 * that BasePlanning parses. A custom Parceler writes all eight fields in declaration order and
 * reads them back in that same order. It then parses the times again, because the cached parsed
 * values are never parceled.
 */
package com.telvinor.driver.commons.api.plannings.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenPlanning(
  @SerializedName("fromHour")
  val fromHour: Int = 0,
  @SerializedName("fromMinute")
  val fromMinute: Int = 0,
  @SerializedName("toHour")
  val toHour: Int = 0,
  @SerializedName("toMinute")
  val toMinute: Int = 0,
  override var fromWithTimeZone: String? = null,
  override var toWithTimeZone: String? = null,
  val from: String? = null,
  val to: String? = null
) :
  BasePlanning(fromWithTimeZone, toWithTimeZone), Parcelable {

  /**
   * Reads in create must match the writes in write one-to-one and in the same order; adding a
   * field means changing both.
   */
  companion object : Parceler<OpenPlanning> {
    override fun create(parcel: Parcel): OpenPlanning {
      return OpenPlanning(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      ).apply {
        // Parses again from the restored strings so the cached times match them.
        initPlanningTimes()
      }
    }

    override fun OpenPlanning.write(parcel: Parcel, flags: Int) {
      parcel.run {
        writeInt(fromHour)
        writeInt(fromMinute)
        writeInt(toHour)
        writeInt(toMinute)
        writeString(fromWithTimeZone)
        writeString(toWithTimeZone)
        writeString(from)
        writeString(to)
      }
    }
  }
}

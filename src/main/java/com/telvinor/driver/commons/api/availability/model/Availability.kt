/*
 * Models one availability slot that Gson parses and a hand-written Parceler transfers, holding
 * hour and minute fields next to date-time strings. The Parceler writes and reads the fields in
 * one fixed order, then runs initPlanningTimes on the rebuilt object, so create and write must
 * change together. type is transient for Gson, so objects built from JSON are NORMAL, but the
 * Parceler still carries it by ordinal. equals is written by hand while hashCode comes from the
 * data class; both cover all twelve constructor properties.
 */
package com.telvinor.driver.commons.api.availability.model

import android.os.Parcel
import android.os.Parcelable
import com.telvinor.driver.commons.api.plannings.model.BasePlanning
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.commons.util.endsAtMidnight
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
@Suppress("EqualsOrHashCode")
data class Availability(
  @SerializedName("_id")
  var id: String? = null,
  var date: String? = null,
  var fromHour: Int = 0,
  var fromMinute: Int = 0,
  var toHour: Int = 0,
  var toMinute: Int = 0,
  var from: String? = null,
  var to: String? = null,
  override var fromWithTimeZone: String? = null,
  override var toWithTimeZone: String? = null,
  val region: String? = null,
  @Transient
  @IgnoredOnParcel
  var type: Type = Type.NORMAL
) : BasePlanning(), Parcelable {
  /**
   * These constants are parcelled by ordinal, so reordering or inserting constants changes what
   * existing parcels decode to.
   */
  enum class Type {
    NORMAL,
    SUGGESTED,
    OPEN_SHIFT
  }

  constructor(
    date: String?,
    fromHour: Int,
    fromMinute: Int,
    toHour: Int,
    toMinute: Int
  ) : this(null, date, fromHour, fromMinute, toHour, toMinute)

  /**
   * Resolves to the five-argument constructor with a null date, which leaves id and both date-time
   * strings null.
   */
  constructor(
    fromHour: Int,
    fromMinute: Int,
    toHour: Int,
    toMinute: Int
  ) : this(null, fromHour, fromMinute, toHour, toMinute)

  /**
   * Without an end string, the BasePlanning rule applies, and an end exactly at midnight counts as
   * the same day. Otherwise the code compares the weekday after date with the weekday of the end,
   * preferring toWithTimeZone. For example, a slot dated on a Monday that ends on a Tuesday
   * returns true.
   */
  override val isPastMidnight: Boolean get() {
    if (to == null) {
      return super.isPastMidnight
    }

    if (endsAtMidnight()) {
      return false
    }

    val startDay = TimeUtil.convertDateOrTimeZoneToLocalDate(date)?.plusDays(1)
    val endDay = TimeUtil.convertDateOrTimeZoneToLocalDate(toWithTimeZone ?: to)

    return startDay?.dayOfWeek == endDay?.dayOfWeek
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Availability) return false

    if (id != other.id) return false
    if (date != other.date) return false
    if (fromHour != other.fromHour) return false
    if (fromMinute != other.fromMinute) return false
    if (toHour != other.toHour) return false
    if (toMinute != other.toMinute) return false
    if (from != other.from) return false
    if (to != other.to) return false
    if (fromWithTimeZone != other.fromWithTimeZone) return false
    if (toWithTimeZone != other.toWithTimeZone) return false
    if (region != other.region) return false
    if (type != other.type) return false

    return true
  }

  companion object : Parceler<Availability> {
    /**
     * Reads in exactly the order that write emits. The final int indexes Type.values(), so an
     * ordinal outside the enum throws.
     */
    override fun create(parcel: Parcel): Availability {
      return Availability(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        Type.values()[parcel.readInt()]
      ).apply {
        // Called on the rebuilt instance once every field has been set from the parcel.
        initPlanningTimes()
      }
    }

    /**
     * Writes type even though it is marked IgnoredOnParcel, so the slot kind survives a parcel
     * round trip.
     */
    override fun Availability.write(parcel: Parcel, flags: Int) {
      parcel.writeString(id)
      parcel.writeString(date)
      parcel.writeInt(fromHour)
      parcel.writeInt(fromMinute)
      parcel.writeInt(toHour)
      parcel.writeInt(toMinute)
      parcel.writeString(from)
      parcel.writeString(to)
      parcel.writeString(fromWithTimeZone)
      parcel.writeString(toWithTimeZone)
      parcel.writeString(region)
      parcel.writeInt(type.ordinal)
    }
  }
}

package com.telvinor.driver.commons.api.availability.model

import android.os.Parcelable
import com.telvinor.driver.commons.api.plannings.model.BasePlanning
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * Parsed dates are cached in transient fields, so they are never sent over JSON or in a parcel and
 * are re-parsed on first access after either.
 */
@Parcelize
class Absence(
  @SerializedName("_id") val id: String? = null,
  var fromDate: String? = null,
  var toDate: String? = null,
  override var fromWithTimeZone: String? = null,
  override var toWithTimeZone: String? = null,
  var comments: String? = null,
  private val status: String? = null,
  val reason: String? = null,
) : BasePlanning(), Parcelable {

  @Transient
  @IgnoredOnParcel
  private var parsedFromDate: LocalDate? = null

  @Transient
  @IgnoredOnParcel
  private var parsedToDate: LocalDate? = null

  val fromDateParsed: LocalDate?
    get() {
      if (parsedFromDate == null) {
        // LocalDate.parse accepts only ISO yyyy-MM-dd text and throws on anything else. A null
        // fromDate leaves the cache null, so the check repeats on every access.
        parsedFromDate = fromDate?.let { LocalDate.parse(it) }
      }

      return parsedFromDate
    }

  val toDateParsed: LocalDate?
    get() {
      if (parsedToDate == null) {
        parsedToDate = toDate?.let { LocalDate.parse(it) }
      }

      return parsedToDate
    }

  /**
   * Status checks are exact and case-sensitive, and a null status satisfies none of them.
   */
  val isApproved get() = status == "approved"

  val isPending get() = status == "pending"

  fun isDeclined() = status == "declined"

  val isSick get() = reason == REASON_SICK

  val isVacation get() = reason == REASON_VACATION

  /**
   * Free is exposed only through isVacationOrFree.
   */
  private fun isFree() = reason == REASON_FREE

  val isVacationOrFree get() = isVacation || isFree()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Absence) return false

    if (id != other.id) return false
    if (fromDate != other.fromDate) return false
    if (toDate != other.toDate) return false
    if (fromWithTimeZone != other.fromWithTimeZone) return false
    if (toWithTimeZone != other.toWithTimeZone) return false
    if (comments != other.comments) return false
    if (status != other.status) return false
    if (reason != other.reason) return false

    return true
  }

  override fun hashCode(): Int {
    // Kotlin's hashCode on a null value yields 0, so null fields hash safely.
    var result = id.hashCode()
    result = 31 * result + fromDate.hashCode()
    result = 31 * result + toDate.hashCode()
    result = 31 * result + fromWithTimeZone.hashCode()
    result = 31 * result + toWithTimeZone.hashCode()
    result = 31 * result + comments.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + reason.hashCode()
    return result
  }

  override fun toString(): String {
    return "Absence(id=$id, fromDate=$fromDate, toDate=$toDate, fromWithTimeZone=$fromWithTimeZone, " +
      "toWithTimeZone=$toWithTimeZone, comments=$comments, status=$status, reason=$reason)"
  }

  companion object {
    const val REASON_VACATION = "vacation"
    const val REASON_SICK = "sick"
    const val REASON_FREE = "free"
  }
}

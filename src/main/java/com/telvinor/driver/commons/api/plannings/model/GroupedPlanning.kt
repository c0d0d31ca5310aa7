/*
 * Merges several OpenPlanning slots into one planning that runs from the earliest start to the
 * latest end. The overridden string getters work out those bounds from the list on each read. The
 * inherited lazy parsing therefore covers the combined range. The list must be non-null and
 * non-empty for these getters and for count.
 */
package com.telvinor.driver.commons.api.plannings.model

import android.os.Parcelable

import com.telvinor.driver.commons.util.TimeUtil

import io.reactivex.Observable

import kotlinx.parcelize.Parcelize

@Parcelize
class GroupedPlanning(val plannings: List<OpenPlanning>? = null) :
  BasePlanning(),
  Parcelable {
  /**
   * Throws if plannings is null.
   */
  val count: Int get() {
    return plannings!!.size
  }

  val formattedStartTimeLocal: String get() {
    return TimeUtil.getFormattedDate(requireNotNull(startTimeLocal), "EEE, MMM dd")
  }

  // Earliest start among the grouped plannings
  override var fromWithTimeZone: String? = null
    get() =
      Observable.fromIterable(plannings!!)
        .sorted { a, b -> a!!.startTimeLocal!!.compareTo(b!!.startTimeLocal!!) }
        .blockingFirst()
        .fromWithTimeZone
    set(value) {
      field = value
    }

  // Latest end among the grouped plannings
  override var toWithTimeZone: String? = null
    get() =
      Observable.fromIterable(plannings!!)
        .sorted { a, b -> a!!.endTimeLocal!!.compareTo(b!!.endTimeLocal!!) * -1 }
        .blockingFirst()
        .toWithTimeZone
    set(value) {
      field = value
    }
}

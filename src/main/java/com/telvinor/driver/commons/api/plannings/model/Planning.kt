/*
 * Holds one planned shift or absence, which Gson reads from JSON and Android passes between
 * components as a Parcelable. The start and end strings with time zone go to BasePlanning. Derived
 * flags give the shift kind and whether an absence is unpaid.
 */
package com.telvinor.driver.commons.api.plannings.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Planning(
    @SerializedName("type") val shiftType: ShiftType? = null,
    @SerializedName("absence") val isAbsence: Boolean = false,
    @SerializedName("subType") val nonDeliveryShiftSubType: NonDeliveryShiftSubType? = null,
    override var fromWithTimeZone: String? = null,
    override var toWithTimeZone: String? = null
) : BasePlanning(fromWithTimeZone, toWithTimeZone),
    Parcelable {

    /**
     * Kind of absence as delivered by the backend; only read to tell paid from unpaid absences.
     */
    private var absenceType: String? = null

    /**
     * Only this class can assign it, and Gson fills it from the "bonus" key; because it sits
     * outside the primary constructor, Parcelize does not write it into the parcel.
     */
    @SerializedName("bonus")
    var isBonusShift: Boolean = false
        private set

    val isNonDeliveryShift: Boolean
        get() = shiftType == ShiftType.NON_DELIVERY

    val isNormalShift: Boolean
        get() = shiftType == ShiftType.REGULAR

    /**
     * A null type or any type other than "paid" counts as unpaid: an absence with type "sick"
     * gives true, and a non-absence is never unpaid.
     */
    val isUnpaidAbsence: Boolean
        get() = isAbsence && PAID_ABSENCE_KEY != absenceType

    /**
     * Gson matches these JSON names, and an unlisted value leaves shiftType null.
     */
    enum class ShiftType {
        @SerializedName("normal")
        REGULAR,

        @SerializedName("non-delivery")
        NON_DELIVERY,

        @SerializedName("open")
        OPEN
    }

    enum class NonDeliveryShiftSubType {
        @SerializedName("general")
        GENERAL,

        @SerializedName("administration-other")
        ADMINISTRATION_OTHER,

        @SerializedName("courier-captains")
        COURIER_CAPTAINS,

        @SerializedName("equipment-pickup-cleaning")
        EQUIPMENT_PICKUP_CLEANING,

        @SerializedName("feedback-session")
        FEEDBACK_SESSION,

        @SerializedName("health-briefing")
        HEALTH_BRIEFING,

        @SerializedName("hub-work")
        HUB_WORK,

        @SerializedName("training")
        TRAINING,

        @SerializedName("work-council")
        WORK_COUNCIL;
    }

    private companion object {
        private const val PAID_ABSENCE_KEY = "paid"
    }
}

/*
 * Turns a non-delivery shift subtype into localized display text by choosing one string resource
 * for each enum constant and resolving it through the injected Context. The when is an expression
 * with no else branch, so it must cover every constant of the enum. Adding a constant therefore
 * stops compilation until a matching resource is mapped here.
 */
package com.telvinor.driver.shiftplanning.v2.mapper

import android.content.Context
import com.telvinor.driver.commons.api.plannings.model.Planning
import com.telvinor.driver.commons.api.plannings.model.Planning.NonDeliveryShiftSubType.*
import com.telvinor.driver.localization.R
import javax.inject.Inject

class NonDeliveryShiftSubTypeToStringResourceMapper @Inject constructor(
        private val context: Context
) {
    fun map(nonDeliveryShiftSubType: Planning.NonDeliveryShiftSubType): String {
        val stringRes = when (nonDeliveryShiftSubType) {
            ADMINISTRATION_OTHER -> R.string.non_delivery_shift_type_administration_other

            COURIER_CAPTAINS -> R.string.non_delivery_shift_type_courier_captains

            EQUIPMENT_PICKUP_CLEANING -> R.string.non_delivery_shift_type_equipment_pickup_cleaning

            FEEDBACK_SESSION -> R.string.non_delivery_shift_type_feedback_session

            HEALTH_BRIEFING -> R.string.non_delivery_shift_type_health_briefing

            HUB_WORK -> R.string.non_delivery_shift_type_hub_work

            TRAINING -> R.string.non_delivery_shift_type_training

            WORK_COUNCIL -> R.string.non_delivery_shift_type_work_council

            GENERAL -> R.string.non_delivery_shift_type_general
        }
        // Context.getString resolves the resource against the Context's current configuration, so
        // the returned text follows its locale.
        return context.getString(stringRes)
    }
}

/*
 * Builds the localised texts and the drawable id for a route step from its AssignmentType: the ETA
 * line, the icon, and a header that joins a pickup or delivery prefix with the location name. Each
 * method reads string resources through the context given at construction.
 */
package com.telvinor.driver.job_list.ui.mapper.helper

import android.content.Context
import com.telvinor.driver.job_list.R.drawable
import com.telvinor.driver.localization.R.string
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.AssignmentType

class RouteStepResourceHelper(private val context: Context) {
    fun getEtaString(formattedEstimatedTime: String, type: AssignmentType): String {
        val etaTextRes = when (type) {
            AssignmentType.PICKUP -> string.jl_new_delivery_eta_overview_pickup_time_text
            AssignmentType.DELIVERY -> string.jl_new_delivery_eta_overview_delivery_time_text
        }
        // The result is the localised label, one space, then the formatted time, for example
        // "<pickup label> 12:30".
        return context.getString(etaTextRes) + " " + formattedEstimatedTime
    }

    fun getIcon(type: AssignmentType): Int {
        return when (type) {
            AssignmentType.PICKUP -> drawable.ic_restaurant
            AssignmentType.DELIVERY -> drawable.ic_user_circle
        }
    }

    fun getRouteItineraryHeader(restaurantName: String, assignmentType: AssignmentType, additionalStepsLabel: Int): String {
        // This is true for every pickup, whatever their count; the step number alone chooses
        // single or multi wording.
        val isThereMultiplePickups = assignmentType == AssignmentType.PICKUP
        val isFirstItineraryStep = additionalStepsLabel == 1

        // Only a number of exactly 1 selects the single texts. 0, 2 or negative numbers fall
        // through to the multi texts, which receive the number as a string argument.
        val smartTextHeader = if (isThereMultiplePickups && isFirstItineraryStep) {
            context.getString(string.jl_new_delivery_eta_overview_single_pickup_text)
        }
        else if (isThereMultiplePickups && !isFirstItineraryStep ) {
            context.getString(string.jl_new_delivery_eta_overview_multi_pickup_text, additionalStepsLabel.toString())
        }
        else if(!isThereMultiplePickups && isFirstItineraryStep){
            context.getString(string.jl_new_delivery_eta_overview__single_delivery_text)
        }
        else {
            context.getString(string.jl_new_delivery_eta_overview_multi_delivery_text, additionalStepsLabel.toString())
        }

        // For DELIVERY with number 3 this returns the multi-delivery text formatted with "3", a
        // space, then the name.
        return smartTextHeader + " " + restaurantName
    }
}

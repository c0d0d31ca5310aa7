/*
 * Generic base that turns an ordered list of route steps into itinerary rows. Subclasses supply
 * the grouping, and the map's iteration order fixes the row order. Both public mappers take the
 * first step and the size of each group they use, and pass them with a connector flag to a
 * caller-supplied mapperFunction. One builds a condensed itinerary: the first group, the next
 * group whose first step differs, and a localized "additional stops" box for any remaining steps.
 * The other emits one row per group. Text and icon lookups go through RouteStepResourceHelper and
 * can be overridden.
 */
package com.telvinor.driver.job_list.ui.mapper

import android.content.Context
import com.telvinor.driver.job_list.ui.mapper.BaseRouteStepMapper.RouteStepsNumber.Companion.toRouteStepsNumber
import com.telvinor.driver.job_list.ui.mapper.BaseRouteStepMapper.ShowVerticalStepConnector.Companion.toVerticalStepConnectorModel
import com.telvinor.driver.job_list.ui.mapper.helper.RouteStepResourceHelper
import com.telvinor.driver.job_list.ui.uimodel.AdditionalRouteStepsItem
import com.telvinor.driver.job_list.ui.uimodel.RouteItineraryItem
import com.telvinor.driver.localization.R as LocalizationR
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.AssignmentType

abstract class BaseRouteStepMapper<T>(private val context: Context) {
    /**
     * Carries a group's step count into mapperFunction, so it cannot be swapped with another Int
     * argument.
     */
    @JvmInline
    value class RouteStepsNumber(val value: Int) {
        companion object {
            fun Int.toRouteStepsNumber(): RouteStepsNumber {
                return RouteStepsNumber(this)
            }
        }
    }

    /**
     * Tells mapperFunction whether the row draws a connector to a following row.
     */
    @JvmInline
    value class ShowVerticalStepConnector(val value: Boolean) {
        companion object {
            fun Boolean.toVerticalStepConnectorModel(): ShowVerticalStepConnector {
                return ShowVerticalStepConnector(this)
            }
        }
    }

    private val resourceHelper = RouteStepResourceHelper(context)

    /**
     * Both mappers call first() on this map's values, so the result should hold at least one group
     * and no empty lists.
     */
    abstract fun groupStepsByAssignmentTypeAndLocationInfoOffer(routeSteps: List<T>): Map<*, List<T>>

    /**
     * An empty list yields null paired with 0.
     */
    private fun extractRouteStepAndCount(steps: List<T>): Pair<T?, Int> {
        val stepCount = steps.size
        return steps.firstOrNull() to stepCount
    }

    /**
     * Exactly 1 selects the singular string; any other count, for example 3, fills the plural
     * string with "3".
     */
    private fun getAdditionalRouteStepsPrimaryText(additionalStepsCount: Int): String =
        if (additionalStepsCount == 1) {
            context.getString(LocalizationR.string.jl_new_delivery_eta_overview_concealed_single_stop_text)
        } else {
            context.getString(
                LocalizationR.string.jl_new_delivery_eta_overview_concealed_multi_stops_text,
                additionalStepsCount.toString()
            )
        }

    private fun mapAdditionalRouteStepsItem(additionalStepsCount: Int): AdditionalRouteStepsItem {
        val primaryText = getAdditionalRouteStepsPrimaryText(additionalStepsCount)
        val secondaryText = context.getString(LocalizationR.string.jl_new_delivery_eta_overview_multi_order_text)

        return AdditionalRouteStepsItem(
            primaryText = primaryText,
            secondaryText = secondaryText,
            icon = com.telvinor.driver.job_list.R.drawable.ic_location_pin
        )
    }

    open fun getEtaString(formattedEstimatedTime: FormattedEstimatedTime, type: AssignmentType): String =
        resourceHelper.getEtaString(formattedEstimatedTime.value, type)

    open fun getIcon(type: AssignmentType): Int =
        resourceHelper.getIcon(type)

    open fun getRouteItineraryHeader(restaurantName: String, assignmentType: AssignmentType, stepsCount: Int): String =
        resourceHelper.getRouteItineraryHeader(restaurantName, assignmentType, stepsCount)

    /**
     * Extract the details for the additional steps based on:
     * @param routeSteps - All route steps (additionalSteps = routeSteps.size - lastPickupSteps.size - finalDeliverySteps.size)
     * @param mapperFunction - Function to map a route step into RouteItineraryItem
     */
    fun mapRouteItineraryWithAdditionalStepsLabel(
        routeSteps: List<T>,
        mapperFunction: (T, RouteStepsNumber, ShowVerticalStepConnector) -> RouteItineraryItem
    ): List<RouteItineraryItem> {
        require(routeSteps.isNotEmpty())

        val groupedRouteSteps = groupStepsByAssignmentTypeAndLocationInfoOffer(routeSteps)
        // The first group in iteration order becomes the last-pickup row, and only its first step
        // is mapped.
        val (lastPickupRouteSteps, lastPickupRouteStepCount) = extractRouteStepAndCount(groupedRouteSteps.values.first())
        // The first group itself never matches, because its first step equals
        // lastPickupRouteSteps, so this picks the next group whose first step is different.
        val lastPickupStepGroup = groupedRouteSteps.values.find { stepGroup -> stepGroup.first() != lastPickupRouteSteps }

        // With no such group, there is no final-delivery row and its count is 0.
        val (finalDeliveryRouteSteps, finalRouteStepCount) = lastPickupStepGroup?.let { extractRouteStepAndCount(it) } ?: (null to 0)
        // For example, 6 steps grouped as sizes 2, 1 and 3 give 6 - 2 - 1 = 3 additional steps.
        val additionalStepsCount = routeSteps.size - lastPickupRouteStepCount - finalRouteStepCount

        // Not all routes has the additional label
        val showAdditionalStepsBox = additionalStepsCount > 0

        // The pickup row shows a connector only when a final-delivery row follows it.
        val lastPickupsItineraryItem = mapperFunction(
            requireNotNull(lastPickupRouteSteps),
            lastPickupRouteStepCount.toRouteStepsNumber(),
            (finalDeliveryRouteSteps != null).toVerticalStepConnectorModel()
        )

        // The final-delivery row shows a connector only when the additional box follows it.
        val finalRouteStepItineraryItem = finalDeliveryRouteSteps?.let {
            mapperFunction(
                it,
                finalRouteStepCount.toRouteStepsNumber(),
                showAdditionalStepsBox.toVerticalStepConnectorModel()
            )
        }

        val additionalItineraryItem = if (showAdditionalStepsBox) {
            mapAdditionalRouteStepsItem(additionalStepsCount)
        } else {
            null
        }

        // Rows are always in the order last pickup, final delivery when present, then the optional
        // additional box.
        return listOfNotNull(lastPickupsItineraryItem, finalRouteStepItineraryItem, additionalItineraryItem)
    }

    fun mapRouteStepsWithAddressGrouping(
        routeSteps: List<T>,
        mapperFunction: (T, RouteStepsNumber, ShowVerticalStepConnector) -> RouteItineraryItem
    ): List<RouteItineraryItem> {
        require(routeSteps.isNotEmpty())

        val groupedRouteSteps = groupStepsByAssignmentTypeAndLocationInfoOffer(routeSteps)
        // Index of the last group, which is the only row without a connector. With 3 groups, rows
        // 0 and 1 show one and row 2 does not.
        val lastConsecutiveGroupIndex = groupedRouteSteps.keys.size - 1

        return groupedRouteSteps.keys.mapIndexed { index, type ->
            val routeStepsByType = requireNotNull(groupedRouteSteps[type])
            // Each row shows its group's first step, with the group size as the step count.
            val (routeStep, routeStepsNumber) = extractRouteStepAndCount(routeStepsByType)
            val showVerticalStepConnector = index < lastConsecutiveGroupIndex

            mapperFunction(
                requireNotNull(routeStep),
                routeStepsNumber.toRouteStepsNumber(),
                showVerticalStepConnector.toVerticalStepConnectorModel()
            )
        }
    }
}

/*
 * Turns a list of RouteStep objects into itinerary rows for display. It picks one of two layouts
 * from a config flag read once at construction: a grouped detailed layout, or a condensed layout
 * with an additional-steps label. Both paths hand each step to mapRouteItineraryItem, which builds
 * the header, address, ETA text, icon and tag colour. Grouping keys come from
 * groupStepsByAssignmentTypeAndLocationInfoOffer, which overrides a hook of the base mapper.
 */
package com.telvinor.driver.job_list.ui.mapper

import android.content.Context
import com.telvinor.driver.commons.Config
import com.telvinor.driver.job_list.ui.uimodel.RouteItineraryItem
import com.telvinor.driver.job_list.ui.uimodel.RouteItineraryStep
import com.telvinor.driver.job_list.util.formatEstimatedTime
import com.telvinor.driver.job_list.util.formatPartnerCustomerAddress
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.AssignmentType
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Coordinates
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.RouteStep
import pie.components.TagColor
import javax.inject.Inject

class RouteStepToRouteItineraryStepMapper @Inject constructor(private val context: Context, config: Config) :
    BaseRouteStepMapper<RouteStep>(context) {
    /**
     * The flag is copied once here, so a later change to the config value does not affect an
     * existing mapper instance.
     */
    private val isDetailedAddressEnabled = config.isDetailedAddressInRouteItineraryScreenEnabled

    private fun mapDetailedRouteStepInfoWithAddressGrouping(routeSteps: List<RouteStep>): List<RouteItineraryItem> {
        // The lambda unwraps the step number and the connector flag supplied by the base mapper
        // and passes them straight into the item builder.
        return mapRouteStepsWithAddressGrouping(routeSteps) { routeStep, routeStepsNumber, showVerticalStepConnector -> mapRouteItineraryItem(routeStep, routeStepsNumber.value, showVerticalStepConnector.value) }
    }

    private fun mapCondensedRouteStepInfo(routeSteps: List<RouteStep>): List<RouteItineraryItem> {
        return mapRouteItineraryWithAdditionalStepsLabel(routeSteps) { routeStep, routeStepsNumber, showVerticalStepConnector -> mapRouteItineraryItem(routeStep, routeStepsNumber.value, showVerticalStepConnector.value) }
    }

    private fun mapRouteItineraryItem(
        routeSteps: RouteStep,
        additionalStepsLabel: Int,
        isLastElement: Boolean,
    ): RouteItineraryStep {
        val restaurantName = routeSteps.locationInfo.getName()
        val assignmentType = routeSteps.eventType
        // The step number sets the header wording. For example, a PICKUP with number 1 gets the
        // single-pickup text, and any other number gets the multi-pickup text with that number.
        val routeItineraryHeader =
            getRouteItineraryHeader(restaurantName, assignmentType, additionalStepsLabel)
        val typeIcon = getIcon(assignmentType)
        val formattedTime = formatEstimatedTime(routeSteps.estimatedTime, context)
        val eta = getEtaString(formattedTime, assignmentType)

        // This when has no else branch, so a new AssignmentType value will not compile until it
        // gets a colour here.
        val tagColor = when (assignmentType) {
            AssignmentType.PICKUP -> TagColor.Variant.Brand
            AssignmentType.DELIVERY -> TagColor.Variant.Blue
        }

        // The row's divider flag is the connector flag passed in by the caller; it is not computed
        // here.
        return RouteItineraryStep(
            title = routeItineraryHeader,
            address = routeSteps.locationInfo.formatPartnerCustomerAddress(),
            etaString = eta,
            icon = typeIcon,
            showDivider = isLastElement,
            tagVariant = tagColor
        )
    }


    override fun groupStepsByAssignmentTypeAndLocationInfoOffer(routeSteps: List<RouteStep>): Map<Triple<String, AssignmentType, Coordinates?>, List<RouteStep>> {
        // Steps with the same name, type and coordinates go into one list, and two null
        // coordinates count as equal. groupBy keeps keys in the order they first appear and keeps
        // input order within each list.
        return routeSteps.groupBy { Triple(first = it.locationInfo.getName(), second =it.eventType, third = it.locationInfo.getCoordinates()) }
    }

    fun map(input: List<RouteStep>): List<RouteItineraryItem> {
        return if (isDetailedAddressEnabled) {
            mapDetailedRouteStepInfoWithAddressGrouping(input)
        } else {
            mapCondensedRouteStepInfo(input)
        }
    }
}

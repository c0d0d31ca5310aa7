/*
 * Builds the job list's order-detail rows from a job-list response: one row per step when every
 * step is a delivery, otherwise one row per pickup–delivery pair of the same job. Both paths end
 * in mapDriveToPickupModel, which reads the step's location data and looks up job details by
 * tracking ID. It also applies two remote-config switches, one for showing the customer's full
 * address and one for the alcohol flag.
 */
package com.telvinor.driver.job_list.ui.mapper

import android.content.Context
import com.telvinor.driver.commons.Config
import com.telvinor.driver.job_list.ui.uimodel.OrderDetailsUiModel
import com.telvinor.driver.job_list.util.formatEstimatedTime
import com.telvinor.driver.job_list.util.formatPartnerCustomerAddress
import com.telvinor.driver.localization.R
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.AssignmentType
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.JobDetails
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.NewJLResponse
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.RouteStep
import javax.inject.Inject

class JobListResponseToOrderDetailsUiModelMapper @Inject constructor(
    private val context: Context,
    private val remoteConfig: Config,
) {
    fun map(input: NewJLResponse): List<OrderDetailsUiModel> {
        val jobsInfoMap = input.jobsInfo
        val routeSteps = input.routeSteps

        // An empty step list has no non-delivery step, so it takes the delivery path and yields no
        // rows.
        return if (routeSteps.any { it.eventType != AssignmentType.DELIVERY }) {
            mapPickupDeliveryRouteSteps(routeSteps, jobsInfoMap)
        } else {
            mapDeliveryRouteSteps(routeSteps, jobsInfoMap)
        }
    }

    /**
     * Each step reuses its own name as the customer name, and the customer address stays at the
     * default empty string.
     */
    private fun mapDeliveryRouteSteps(
        routeSteps: List<RouteStep>,
        jobsInfoMap: Map<String, JobDetails>,
    ): List<OrderDetailsUiModel> =
        routeSteps.map { routeStep ->
            mapDriveToPickupModel(jobsInfoMap, routeStep, routeStep.locationInfo.getName())
        }

    private fun mapPickupDeliveryRouteSteps(
        routeSteps: List<RouteStep>,
        jobsInfoMap: Map<String, JobDetails>,
    ): List<OrderDetailsUiModel> {
        // Pairs every step with each later step of the same job that has a different event type
        val pickupDeliveryPairs = mutableListOf<Pair<RouteStep, RouteStep>>()
        for (i in routeSteps.indices) {
            val currentStep = routeSteps[i]
            val linkingId = currentStep.jobTrackingId
            for (j in i + 1 until routeSteps.size) {
                val nextStep = routeSteps[j]
                // A job with one pickup and two deliveries yields two pairs, while a step with no
                // partner of another type produces no row at all.
                if (nextStep.jobTrackingId == linkingId && currentStep.eventType != nextStep.eventType) {
                    pickupDeliveryPairs.add(determineRouteStepsOrder(currentStep, nextStep))
                }
            }
        }

        // Example: pickup A, pickup B, delivery A, delivery B give two rows, each built from the
        // pickup step with the delivery's name and formatted address as customer data.
        return pickupDeliveryPairs.map { pair ->
            mapDriveToPickupModel(jobsInfoMap, pair.first, pair.second.locationInfo.getName(), pair.second.locationInfo.formatPartnerCustomerAddress())
        }
    }

    /**
     * A PICKUP step goes first; in any other case the later step of the two comes first.
     */
    private fun determineRouteStepsOrder(
        currentStep: RouteStep,
        nextStep: RouteStep,
    ) = if (currentStep.eventType == AssignmentType.PICKUP) {
        Pair(currentStep, nextStep)
    } else {
        Pair(nextStep, currentStep)
    }

    private fun mapDriveToPickupModel(
        jobsInfoMap: Map<String, JobDetails>,
        routeStep: RouteStep,
        customerName: String?,
        customerFullAddress: String? = "",
    ): OrderDetailsUiModel {
        val jobTrackingId = routeStep.jobTrackingId
        val jobInfo = jobsInfoMap[jobTrackingId]

        // Arguments are positional, so their order must match the OrderDetailsUiModel constructor.
        // A job missing from the map yields an empty job ID, no order reference and a false
        // alcohol flag, which is true only when the config switch is on and the job reports
        // alcoholic items.
        return OrderDetailsUiModel(
            jobsInfoMap.getJobId(jobTrackingId),
            jobTrackingId,
            routeStep.locationInfo.getName(),
            formatEstimatedTime(routeStep.estimatedTime, context).value,
            routeStep.locationInfo.formatPartnerCustomerAddress(),
            routeStep.locationInfo.getAddress(),
            routeStep.locationInfo.getAdditionalInfo(),
            routeStep.locationInfo.getParking(),
            customerName.orEmpty(),
            getCustomerFullAddress(customerFullAddress).orEmpty(),
            jobInfo?.getPartnerOrderReference()?.let {
                // A reference "123" becomes the localized order label followed by " #123".
                mapPartnerOrderReference(it)
            },
            routeStep.locationInfo.getCoordinates(),
            routeStep.locationInfo.getPhone(),
            routeStep.locationInfo.getGooglePlaceId(),
            remoteConfig.isAlcoholFlowEnabled.takeIf { isEnabled ->
                isEnabled && jobInfo != null && jobInfo.getContainsAlcoholicItems()
            } ?: false,
        )
    }

    private fun mapPartnerOrderReference(input: String) = context.getString(R.string.jl_order) + " $HASH_SYMBOL$input"

    /**
     * With the switch off the address is always blank; with it on, a null input passes through and
     * the caller's orEmpty turns it into an empty string.
     */
    private fun getCustomerFullAddress(input: String?) =
        if (remoteConfig.isDeliveryFlowCustomerAddressOnPickupEnabled) {
            input
        } else {
            ""
        }

    private companion object {
        private const val HASH_SYMBOL = "#"
    }
}

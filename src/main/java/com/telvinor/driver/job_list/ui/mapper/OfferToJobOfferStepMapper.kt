/*
 * Turns an offer into route-itinerary items for the offer screen. A config flag, read once,
 * chooses between the base mapper's address-grouping path and its additional-steps-label path.
 * Both paths hand each step, a pickup count and a connector flag to convertToJobOfferStep, which
 * stamps every item with the offer's ID, version and expiry. The grouping key comes from
 * groupStepsByAssignmentTypeAndLocationInfoOffer.
 */
package com.telvinor.driver.job_list.ui.mapper

import android.content.Context
import com.telvinor.driver.commons.Config
import com.telvinor.driver.job_list.ui.uimodel.JobOfferStep
import com.telvinor.driver.job_list.ui.uimodel.RouteItineraryItem
import com.telvinor.driver.job_list.util.formatPartnerCustomerAddress
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Offer
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.OfferRouteStep
import javax.inject.Inject

class OfferToJobOfferStepMapper @Inject constructor(
    private val context: Context,
    config: Config,
) : BaseRouteStepMapper<OfferRouteStep>(context) {
    /**
     * Lazy, so the flag is read on the first map call and stays fixed for this instance, even if
     * the config changes later.
     */
    private val isDetailedAddressEnabled by lazy { config.isDetailedAddressInRouteItineraryScreenEnabled }

    fun map(input: Offer): List<RouteItineraryItem> =
        if (isDetailedAddressEnabled) {
            mapDetailedOfferInfoWithAddressGrouping(input)
        } else {
            mapCondensedOfferInfo(input)
        }

    private fun mapCondensedOfferInfo(input: Offer): List<RouteItineraryItem> =
        mapRouteItineraryWithAdditionalStepsLabel(input.offerRouteSteps) { currentStep, numberOfPickupSteps, isVerticalConnectorVisible ->
            convertToJobOfferStep(
                step = currentStep,
                expiresAt = input.offerExpiresAt,
                offerId = input.offerId,
                version = input.offerVersion,
                isVerticalConnectorVisible = isVerticalConnectorVisible.value,
                numberOfPickupSteps = numberOfPickupSteps.value,
            )
        }

    private fun mapDetailedOfferInfoWithAddressGrouping(input: Offer): List<RouteItineraryItem> =
        mapRouteStepsWithAddressGrouping(input.offerRouteSteps) { currentStep, numberOfPickupSteps, isVerticalConnectorVisible ->
            convertToJobOfferStep(
                step = currentStep,
                expiresAt = input.offerExpiresAt,
                offerId = input.offerId,
                version = input.offerVersion,
                isVerticalConnectorVisible = isVerticalConnectorVisible.value,
                numberOfPickupSteps = numberOfPickupSteps.value,
            )
        }

    /**
     * Steps share a group only when name, assignment type and coordinates are all equal under
     * Triple equality, so one place visited with different assignment types forms separate groups.
     */
    override fun groupStepsByAssignmentTypeAndLocationInfoOffer(routeSteps: List<OfferRouteStep>) =
        routeSteps.groupBy {
            Triple(it.name, it.assignmentType, it.coordinates)
        }

    private fun convertToJobOfferStep(
        step: OfferRouteStep,
        expiresAt: Long,
        offerId: String,
        version: Int,
        isVerticalConnectorVisible: Boolean,
        numberOfPickupSteps: Int,
    ): JobOfferStep {
        val address = step.formatPartnerCustomerAddress()
        // countDownDuration takes the offer's expiry value unchanged, and every step of one offer
        // gets the same offer ID, version and expiry.
        return JobOfferStep(
            offerId = offerId,
            offerVersion = version,
            title = getRouteItineraryHeader(step.name, step.assignmentType, numberOfPickupSteps),
            address = address,
            icon = getIcon(step.assignmentType),
            showDivider = isVerticalConnectorVisible,
            countDownDuration = expiresAt,
        )
    }
}

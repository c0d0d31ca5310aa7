/*
 * Builds the route-itinerary screen model from a job-list response, taking one of two paths
 * depending on whether the response carries an offer. With an offer, the items, job IDs and a
 * price header come from the offer. Without one, items come from the route steps, job IDs are
 * looked up per step in the jobs map, and the header counts deliveries. The button label also
 * depends on whether the order is already in transit.
 */
package com.telvinor.driver.job_list.ui.mapper

import android.content.Context
import androidx.annotation.StringRes
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.toCurrencyOrNull
import com.telvinor.driver.job_list.DeliveryType
import com.telvinor.driver.job_list.ui.uimodel.RouteItineraryUiModel
import com.telvinor.driver.localization.R
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.AssignmentType
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.NewJLResponse
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.PaymentInformation
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.RouteStep
import javax.inject.Provider
import javax.inject.Inject

/**
 * Both mappers are injected as Providers and resolved only in the branch that uses them.
 */
class RouteItineraryUiModelMapper @Inject constructor(
    private val context: Context,
    private val offerToJobOfferStepMapper: Provider<OfferToJobOfferStepMapper>,
    private val routeStepToRouteItineraryStepMapper: Provider<RouteStepToRouteItineraryStepMapper>,
) {

    data class Input(
        val jlResponse: NewJLResponse,
        val deliveryType: DeliveryType,
        val isInTransitOrder: Boolean = false,
    )

    fun map(input: Input): RouteItineraryUiModel {
        val routeSteps = input.jlResponse.routeSteps
        val jobsInfoMap = input.jlResponse.jobsInfo

        val offer = input.jlResponse.offer
        val hasOffer = offer != null
        val header = getHeaderText(hasOffer, routeSteps, offer?.paymentInformation)
        val actionButtonText = getActionButtonText(hasOffer, input.isInTransitOrder)
        val routeItinerary =
            if (hasOffer) {
                // requireNotNull is needed because hasOffer is a plain Boolean and does not
                // smart-cast offer.
                offerToJobOfferStepMapper.get().map(requireNotNull(offer))
            } else {
                routeStepToRouteItineraryStepMapper.get().map(routeSteps)
            }

        val jobIds = if (hasOffer) {
            offer?.offerRouteSteps?.map { it.jobId } ?: emptyList()
        } else {
            // A step whose tracking ID is absent from the jobs map contributes an empty job ID, so
            // the list keeps one entry per step.
            routeSteps.map { jobsInfoMap.getJobId(it.jobTrackingId) }
        }

        /**
         * The warning is logged whenever the offers array is non-empty, independent of the single
         * offer field, and does not change the result.
         */
        if (input.jlResponse.offers.isNotEmpty()) {
            ScooberLog.w(
                "RemoteDS",
                "Server",
                ACTION,
                "Backend sending unexpected offers array which affects offering jobs to the courier",
            )
        }
        return RouteItineraryUiModel(
            routeItinerary,
            routeItineraryScreenHeader = header,
            jobIds = jobIds,
            deliveryType = input.deliveryType,
            actionButtonText = actionButtonText,
        )
    }

    private fun getHeaderText(
        hasOffer: Boolean,
        routeSteps: List<RouteStep>,
        paymentInformation: PaymentInformation?,
    ) = if (hasOffer) {
        paymentInformation?.formatPaymentDetails()
    } else {
        getDeliveriesHeaderText(routeSteps)
    }

    @StringRes
    private fun getActionButtonText(
        hasOffer: Boolean,
        isInTransitOrder: Boolean,
    ) = when {
        // No offer gives the confirmation label; with an offer, in-transit orders get the pooled
        // label and all others the accept label.
        hasOffer.not() -> R.string.jl_new_job_assignment_confirmation_button_text
        isInTransitOrder -> R.string.jl_flex_model_offer_made_pooled_button_title
        else -> R.string.jl_flex_model_accept_offer_button_text
    }

    private fun PaymentInformation.formatPaymentDetails(): String {
        // If the currency code does not resolve, the symbol is empty and the header is just the
        // amount; trim drops surrounding whitespace.
        val currencySymbol = currency.toCurrencyOrNull()?.symbol.orEmpty()
        val formattedPrice = totalAmount.toString()
        return "$currencySymbol$formattedPrice".trim()
    }

    private fun getDeliveriesHeaderText(routeSteps: List<RouteStep>): String {
        // Only DELIVERY steps count, so two pickups and three deliveries give 3.
        val numberOfDeliveries = routeSteps.count { it.eventType == AssignmentType.DELIVERY }
        return getRouteItineraryScreensHeader(numberOfDeliveries)
    }

    private fun getRouteItineraryScreensHeader(numberOfSteps: Int): String =
        when {
            // Three deliveries pass "3" into the multi-order string, while zero or one falls to
            // the single-order text.
            numberOfSteps > 1 ->
                context.getString(
                    R.string.jl_new_job_assignment_header_multi_order,
                    numberOfSteps.toString(),
                )
            else -> context.getString(R.string.jl_new_job_assignment_header_single_order)
        }

    private companion object {
        private const val ACTION = "RouteItineraryUiModelMapper"
    }
}

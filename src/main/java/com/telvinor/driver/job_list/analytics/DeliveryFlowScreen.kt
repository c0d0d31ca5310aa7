/*
 * Lists the delivery-flow screens reported through AnalyticsScreen, each with its screen name
 * string.
 */
package com.telvinor.driver.job_list.analytics

import com.telvinor.driver.commons.analytics.AnalyticsScreen

private const val SCREEN__NAME__START_SHIFT = "start shift"

private const val SCREEN__NAME__MAP_OVERVIEW = "map overview"

enum class DeliveryFlowScreen(override val screenName: String) : AnalyticsScreen {
    START_SHIFT(SCREEN__NAME__START_SHIFT),
    MAP_OVERVIEW(SCREEN__NAME__MAP_OVERVIEW),
}

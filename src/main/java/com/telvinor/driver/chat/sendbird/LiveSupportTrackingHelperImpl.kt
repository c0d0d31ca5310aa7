/*
 * Sends a live support event to TrackingManager with a Bundle of parameters. The screen name is
 * always added, and the ticket priority and component action are added only when they are not
 * null.
 */
package com.telvinor.driver.chat.sendbird

import android.os.Bundle
import com.sendbird.desk.android.Ticket
import com.telvinor.driver.commons.analytics.AnalyticsParameter
import com.telvinor.driver.commons.analytics.LiveSupportEvent
import com.telvinor.driver.commons.analytics.LiveSupportScreen
import com.telvinor.driver.commons.analytics.TrackingManager
import javax.inject.Inject

class LiveSupportTrackingHelperImpl @Inject constructor() : LiveSupportTrackingHelper {
    override fun trackLiveSupportEvent(
        screen: LiveSupportScreen,
        liveSupportEvent: LiveSupportEvent,
        ticketPriority: Ticket.g_2?,
        componentAction: String?,
    ) {
        // A new Bundle is built on each call, so parameters from an earlier event never carry
        // over.
        TrackingManager.event(liveSupportEvent, Bundle().apply {
            putString(AnalyticsParameter.SCREEN_NAME.toString(), screen.screenName)
            // Unlike the other two keys, this key is a literal from the companion object rather
            // than an AnalyticsParameter name.
            ticketPriority?.let { putString(TICKET_PRIORITY, it.name) }
            componentAction?.let { putString(AnalyticsParameter.COMPONENT_ACTION.toString(), it) }
        })
    }

    private companion object {
        const val TICKET_PRIORITY = "ticket_priority"
    }
}

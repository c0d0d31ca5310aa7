/*
 * Records a live support analytics event for a screen, adding an optional ticket priority and
 * component action when they are given.
 */
package com.telvinor.driver.chat.sendbird

import com.sendbird.desk.android.Ticket
import com.telvinor.driver.commons.analytics.LiveSupportEvent
import com.telvinor.driver.commons.analytics.LiveSupportScreen

interface LiveSupportTrackingHelper {
    fun trackLiveSupportEvent(
        screen: LiveSupportScreen,
        liveSupportEvent: LiveSupportEvent,
        ticketPriority: Ticket.g_2?,
        componentAction: String?,
    )
}

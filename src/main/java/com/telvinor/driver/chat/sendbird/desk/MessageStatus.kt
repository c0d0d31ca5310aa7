/*
 * Maps each ticket status to the color and the localized label used to show it. Several statuses
 * share a color: PROACTIVE matches ASSIGNED, INITIALIZED matches OPEN, and PENDING and ACTIVE
 * match UNASSIGNED, so only the label tells them apart.
 */
package com.telvinor.driver.chat.sendbird.desk

import androidx.compose.ui.graphics.Color
import com.telvinor.driver.commons.compose.theme.MessageStatusColorAssigned
import com.telvinor.driver.commons.compose.theme.MessageStatusColorClosed
import com.telvinor.driver.commons.compose.theme.MessageStatusColorOpen
import com.telvinor.driver.commons.compose.theme.MessageStatusColorUnAssigned
import com.telvinor.driver.localization.R

/**
 * resourceID is a string resource id from the localization module's R class, which is resolved to
 * text for the current locale.
 */
enum class MessageStatus(val color: Color, val resourceID: Int, ) {
    CLOSED(MessageStatusColorClosed, R.string.ticket_status_closed),
    OPEN(MessageStatusColorOpen,R.string.ticket_status_open),
    ASSIGNED(MessageStatusColorAssigned, R.string.ticket_status_assigned),
    UNASSIGNED(MessageStatusColorUnAssigned, R.string.ticket_status_unassigned),
    PROACTIVE(MessageStatusColorAssigned, R.string.ticket_status_proactive),
    INITIALIZED(MessageStatusColorOpen,R.string.ticket_status_initialized),
    PENDING(MessageStatusColorUnAssigned, R.string.ticket_status_pending),
    ACTIVE(MessageStatusColorUnAssigned, R.string.ticket_status_active),
 }

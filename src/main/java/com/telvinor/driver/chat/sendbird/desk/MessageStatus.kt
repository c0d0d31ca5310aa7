package com.telvinor.driver.chat.sendbird.desk

import androidx.compose.ui.graphics.Color
import com.telvinor.driver.commons.compose.theme.getMessageStatusColorAssigned
import com.telvinor.driver.commons.compose.theme.getMessageStatusColorClosed
import com.telvinor.driver.commons.compose.theme.getMessageStatusColorOpen
import com.telvinor.driver.commons.compose.theme.getMessageStatusColorUnAssigned
import com.telvinor.driver.localization.R

/**
 * Several statuses share a colour, so only the resourceID label tells them apart on screen.
 */
enum class MessageStatus(val color: Color, val resourceID: Int, ) {
    CLOSED(getMessageStatusColorClosed(), R.string.ticket_status_closed),
    OPEN(getMessageStatusColorOpen(),R.string.ticket_status_open),
    ASSIGNED(getMessageStatusColorAssigned(), R.string.ticket_status_assigned),
    UNASSIGNED(getMessageStatusColorUnAssigned(), R.string.ticket_status_unassigned),
    /**
     * PROACTIVE reuses the assigned colour, INITIALIZED reuses the open colour, and PENDING and
     * ACTIVE reuse the unassigned colour.
     */
    PROACTIVE(getMessageStatusColorAssigned(), R.string.ticket_status_proactive),
    INITIALIZED(getMessageStatusColorOpen(),R.string.ticket_status_initialized),
    PENDING(getMessageStatusColorUnAssigned(), R.string.ticket_status_pending),
    ACTIVE(getMessageStatusColorUnAssigned(), R.string.ticket_status_active),
 }

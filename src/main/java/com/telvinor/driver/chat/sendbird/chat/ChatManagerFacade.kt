package com.telvinor.driver.chat.sendbird.chat

import com.telvinor.driver.chat.sendbird.chat.model.ChatEvent

/**
 * The announcement channel of the live support chat.
 */
interface ChatManagerFacade {
    /**
     * Signs in to Sendbird and finds the channel: ChannelReceived, or the event of the step that failed.
     */
    suspend fun getAnnouncementChannel(): ChatEvent

    suspend fun markMessagesInCurrentChannelAsRead()
}

package com.telvinor.driver.chat.commons

import com.sendbird.android.channel.GroupChannel
import com.telvinor.driver.chat.sendbird.desk.ChannelUpdateEvent
import com.telvinor.driver.chat.sendbird.desk.DeskEvent
import kotlinx.coroutines.flow.SharedFlow

/**
 * What every Sendbird manager offers besides its own flow: channel updates, ticket lookup and read marks.
 */
interface SendBirdManagerFacade {
    suspend fun getChannelUpdatesFlow(): SharedFlow<ChannelUpdateEvent>

    suspend fun getTicketByChannelUrl(channelURL: String): DeskEvent

    suspend fun markChannelMessagesAsRead(groupChannel: GroupChannel)
}

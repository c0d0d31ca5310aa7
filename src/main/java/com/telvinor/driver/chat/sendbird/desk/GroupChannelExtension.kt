/*
 * Tells desk channels apart from other chats by the channel's custom type.
 */
package com.telvinor.driver.chat.sendbird.desk

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel

/**
 * The receiver must be a GroupChannel; any other BaseChannel fails the cast.
 */
fun BaseChannel.isDeskChannel(): Boolean {
    return "SENDBIRD_DESK_CHANNEL_CUSTOM_TYPE" == (this as GroupChannel).customType
}

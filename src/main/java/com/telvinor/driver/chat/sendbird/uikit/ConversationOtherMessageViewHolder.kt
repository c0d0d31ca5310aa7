/*
 * Fills a custom bubble for messages from others. tvSentAt gets a time-of-day string and is
 * visible only when the message's status value equals SendingStatus.SUCCEEDED. tvNickname gets a
 * non-empty string from the message's user, or else Sendbird's unknown-sender text. Only tvMessage
 * is exposed as clickable, under the key Chat.
 */
package com.telvinor.driver.chat.sendbird.uikit

import com.sendbird.uikit.R as SendbirdR
import com.sendbird.uikit.model.MessageListUIParams
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.telvinor.driver.chat.databinding.ConversationOtherMessageBubbleLayoutBinding
import com.telvinor.driver.commons.util.ViewUtil
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.BaseMessage
import java.util.concurrent.ConcurrentHashMap

class ConversationOtherMessageViewHolder(
    private val binding: ConversationOtherMessageBubbleLayoutBinding
) : MessageViewHolder(binding.root) {


    override fun bind(
        channel: BaseChannel,
        message: BaseMessage,
        messageListUIParams: MessageListUIParams
    ) {
        val context = binding.root.context
        val isSuccess = message.e0() == SendingStatus.SUCCEEDED
        ViewUtil.setVisibility(
            binding.tvSentAt,
            isSuccess,
            true
        )
        // FORMAT_SHOW_TIME gives only the time of day, with no date. The text is set even when the
        // view is hidden.
        binding.tvSentAt.text = DateUtils.formatDateTime(
            context,
            message.w(),
            DateUtils.FORMAT_SHOW_TIME
        )

        val user = message.d0()
        // The fallback covers both a null user and an empty string, since TextUtils.isEmpty is
        // true for null and for "".
        val nickname = when {
            user != null && !TextUtils.isEmpty(user.d()) -> user.d()
            else -> context.getString(SendbirdR.string.sb_text_unknown_sender)
        }
        binding.tvNickname.text = nickname
        binding.tvMessage.text = message.H()
    }

    override fun getClickableViewMap(): Map<String, View> {
        // A fresh map with a single entry is built on each call.
        val clickableViews: MutableMap<String, View> = ConcurrentHashMap()
        clickableViews["Chat"] = binding.tvMessage
        return clickableViews
    }
}

package com.telvinor.driver.chat.sendbird.chat.imported

import android.text.format.DateUtils
import android.view.View
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.model.MessageListUIParams
import com.telvinor.driver.chat.databinding.ViewHighlightMessageMeHolderBinding

/**
 * Binds one of the signed-in user's highlighted messages: text, send time and sending status.
 */
class HighlightMessageMeViewHolder(
    binding: ViewHighlightMessageMeHolderBinding
) : MessageViewHolder(binding.root) {

    private val viewHolderBinding = binding

    override fun bind(channel: BaseChannel, message: BaseMessage, messageListUIParams: MessageListUIParams) {
        val context = viewHolderBinding.root.context
        viewHolderBinding.tvSentAt.visibility = if (message.e0() == SendingStatus.SUCCEEDED) View.VISIBLE else View.GONE
        viewHolderBinding.tvSentAt.text = DateUtils.formatDateTime(context, message.w(), DateUtils.FORMAT_SHOW_TIME)
        DrawableUtils.drawStatus(viewHolderBinding.ivStatus, message)
        viewHolderBinding.tvMessage.text = message.H()
    }

    override fun getClickableViewMap(): Map<String, View> {
        return mapOf("Chat" to viewHolderBinding.tvMessage)
    }
}

package com.telvinor.driver.chat.sendbird.chat.imported

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sendbird.uikit.activities.adapter.MessageListAdapter
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.utils.MessageUtils
import com.telvinor.driver.chat.R
import com.telvinor.driver.chat.databinding.ViewHighlightMessageMeHolderBinding
import com.telvinor.driver.chat.databinding.ViewHighlightMessageOtherHolderBinding

/**
 * The announcement channel's list: messages of the highlight custom type get the highlight holders,
 * every other message the library's rows.
 */
class CustomMessageListAdapter(useMessageGroupUI: Boolean) : MessageListAdapter(useMessageGroupUI) {

    override fun getItemViewType(position: Int): Int {
        val message = items[position]
        return when {
            message.customType != CustomMessageType.HIGHLIGHT.value -> super.getItemViewType(position)
            MessageUtils.isMine(message) -> VIEW_HIGHLIGHT_MESSAGE_ME_TYPE
            else -> VIEW_HIGHLIGHT_MESSAGE_OTHER_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_HIGHLIGHT_MESSAGE_ME_TYPE -> HighlightMessageMeViewHolder(
                DataBindingUtil.inflate<ViewHighlightMessageMeHolderBinding>(
                    inflater, R.layout.view_highlight_message_me_holder, parent, false
                )
            )
            VIEW_HIGHLIGHT_MESSAGE_OTHER_TYPE -> HighlightMessageOtherViewHolder(
                DataBindingUtil.inflate<ViewHighlightMessageOtherHolderBinding>(
                    inflater, R.layout.view_highlight_message_other_holder, parent, false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    private companion object {
        const val VIEW_HIGHLIGHT_MESSAGE_ME_TYPE = 1001
        const val VIEW_HIGHLIGHT_MESSAGE_OTHER_TYPE = 1002
    }
}

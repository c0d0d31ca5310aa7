/*
 * Extends Sendbird's MessageListAdapter to supply custom view holders for two view types, each
 * inflated through data binding. The app-defined VIEW_HIGHLIGHT_MESSAGE_ME_TYPE gets a
 * HighlightMessageMeViewHolder, and VIEW_TYPE_USER_MESSAGE_OTHER gets a
 * ConversationOtherMessageViewHolder. Every other view type falls through to the base adapter's
 * holders.
 */
package com.telvinor.driver.chat.sendbird.uikit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sendbird.uikit.activities.adapter.MessageListAdapter
import com.sendbird.uikit.activities.viewholder.MessageType
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.telvinor.driver.chat.R
import com.telvinor.driver.chat.databinding.ConversationOtherMessageBubbleLayoutBinding
import com.telvinor.driver.chat.databinding.ViewHighlightMessageMeHolderBinding
import com.telvinor.driver.chat.sendbird.chat.imported.HighlightMessageMeViewHolder
import javax.inject.Inject

class ConversationsAdapter @Inject constructor() : MessageListAdapter(true) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return when (viewType) {
            // This class does not override getItemViewType, so this branch is reached only if the
            // base adapter yields 1001.
            VIEW_HIGHLIGHT_MESSAGE_ME_TYPE -> HighlightMessageMeViewHolder(
                DataBindingUtil.inflate<ViewHighlightMessageMeHolderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.view_highlight_message_me_holder,
                    parent,
                    false
                )
            )

            MessageType.VIEW_TYPE_USER_MESSAGE_OTHER.value -> ConversationOtherMessageViewHolder(
                DataBindingUtil.inflate<ConversationOtherMessageBubbleLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.conversation_other_message_bubble_layout,
                    parent,
                    false
                )
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    companion object {
        const val VIEW_HIGHLIGHT_MESSAGE_ME_TYPE = 1001
    }
}

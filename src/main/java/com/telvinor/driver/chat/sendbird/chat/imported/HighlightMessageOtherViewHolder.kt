/*
 * Binds a message from another user into the highlight message layout: sent time, sender nickname,
 * avatar and text. Glide loads the avatar, caches it on disk and circle-crops it. If loading
 * fails, a tinted user icon is shown instead. Only the message text view is exposed as clickable.
 */
package com.telvinor.driver.chat.sendbird.chat.imported

import com.sendbird.uikit.R as SendbirdR
import com.sendbird.uikit.model.MessageListUIParams
import com.sendbird.uikit.utils.DrawableUtils
import android.view.View
import android.text.TextUtils
import android.text.format.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.telvinor.driver.chat.R
import com.telvinor.driver.chat.databinding.ViewHighlightMessageOtherHolderBinding
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.BaseMessage

class HighlightMessageOtherViewHolder(
    binding: ViewHighlightMessageOtherHolderBinding
) : MessageViewHolder(binding.root) {

    private val viewHolderBinding = binding

    override fun bind(channel: BaseChannel, message: BaseMessage, messageListUIParams: MessageListUIParams) {
        val context = viewHolderBinding.root.context
        // The sent time is shown only when the status is SUCCEEDED; for any other status it is
        // hidden but still filled in.
        val isSucceed = message.e0() == SendingStatus.SUCCEEDED

        viewHolderBinding.tvSentAt.visibility = if (isSucceed) View.VISIBLE else View.GONE
        // FORMAT_SHOW_TIME yields only a time of day, formatted for the device locale.
        val strDateTime = DateUtils.formatDateTime(context, message.w(), DateUtils.FORMAT_SHOW_TIME)
        viewHolderBinding.tvSentAt.text = strDateTime

        val sender = message.d0()
        // With no sender or an empty nickname, falls back to string SendbirdR.string.sb_text_unknown_sender.
        var nickname: String? = ""
        if (sender != null && !TextUtils.isEmpty(sender.d())) {
            nickname = sender.d()
        } else {
            nickname = context.getString(SendbirdR.string.sb_text_unknown_sender)
        }
        viewHolderBinding.tvNickname.text = nickname

        var imageUrl = ""
        if (sender != null && !TextUtils.isEmpty(sender.f())) {
            imageUrl = sender.f()
        }

        // This DrawableUtils is the imported Sendbird class; the explicit import takes precedence
        // over the object of the same name in this package.
        val placeHolderDrawable = DrawableUtils.c(viewHolderBinding.root.context, R.color.background_300, SendbirdR.drawable.sb_icon_user, R.color.ondark_01)
        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .signature(ObjectKey(imageUrl))
            .error(placeHolderDrawable)
            .apply(RequestOptions.circleCropTransform())
            .into(viewHolderBinding.ivProfileView)
        viewHolderBinding.tvMessage.setText(message.H())
    }

    override fun getClickableViewMap(): Map<String, View> {
        // The message text view is registered under the key "Chat".
        return mapOf("Chat" to viewHolderBinding.tvMessage)
    }
}

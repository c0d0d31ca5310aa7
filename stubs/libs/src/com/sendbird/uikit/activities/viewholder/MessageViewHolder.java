/*
 * Stand-in for Sendbird UIKit's MessageViewHolder (com.sendbird.uikit.activities.viewholder): one row
 * of the message list.
 */
package com.sendbird.uikit.activities.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.model.MessageListUIParams;

import java.util.Map;

public abstract class MessageViewHolder extends RecyclerView.ViewHolder {
  public MessageViewHolder(View view) {
    super(view);
  }

  public abstract void bind(BaseChannel channel, BaseMessage message, MessageListUIParams params);

  /** The views a tap is reported for, by name. */
  public abstract Map<String, View> getClickableViewMap();
}

/*
 * Stand-in for Sendbird UIKit's MessageListAdapter (com.sendbird.uikit.activities.adapter): the rows
 * of a channel's messages. The signed-in user's messages and the others' get their own view types;
 * the default row is a plain text line with the sender's name.
 */
package com.sendbird.uikit.activities.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.activities.viewholder.MessageType;
import com.sendbird.uikit.activities.viewholder.MessageViewHolder;
import com.sendbird.uikit.model.MessageListUIParams;
import com.sendbird.uikit.utils.MessageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MessageListAdapter extends RecyclerView.Adapter<MessageViewHolder> {
  public interface OnItemClickListener {
    void onItemClick(View view, int position, BaseMessage message);
  }

  private final boolean useMessageGroupUI;
  private final List<BaseMessage> messages = new ArrayList<>();
  private BaseChannel channel;
  private MessageListUIParams uiParams = new MessageListUIParams(null);
  private OnItemClickListener itemClickListener;

  public MessageListAdapter(boolean useMessageGroupUI) {
    this.useMessageGroupUI = useMessageGroupUI;
  }

  public void setItems(BaseChannel channel, List<BaseMessage> items) {
    this.channel = channel;
    messages.clear();
    messages.addAll(items);
    notifyDataSetChanged();
  }

  public List<BaseMessage> getItems() {
    return Collections.unmodifiableList(messages);
  }

  public void setMessageListUIParams(MessageListUIParams params) {
    uiParams = params;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    itemClickListener = listener;
  }

  @Override
  public int getItemViewType(int position) {
    // Only two view types come out of this stub, chosen by sender alone; the real adapter also has
    // separate view types for file, image, admin and other message kinds.
    return (MessageUtils.isMine(messages.get(position))
        ? MessageType.VIEW_TYPE_USER_MESSAGE_ME : MessageType.VIEW_TYPE_USER_MESSAGE_OTHER).getValue();
  }

  @NonNull
  @Override
  public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Every row here is one plain TextView whatever the view type, which only sets its alignment;
    // the real adapter inflates a separate layout for each message type.
    TextView text = new TextView(parent.getContext());
    text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
    text.setPadding(pad, pad, pad, pad);
    text.setGravity(viewType == MessageType.VIEW_TYPE_USER_MESSAGE_ME.getValue() ? Gravity.END : Gravity.START);
    return new TextMessageViewHolder(text, useMessageGroupUI);
  }

  @Override
  public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
    BaseMessage message = messages.get(position);
    holder.bind(channel, message, uiParams);
    if (itemClickListener != null) {
      for (View view : holder.getClickableViewMap().values()) {
        view.setOnClickListener(v -> itemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), message));
      }
    }
  }

  @Override
  public int getItemCount() {
    return messages.size();
  }

  private static final class TextMessageViewHolder extends MessageViewHolder {
    private final TextView text;
    private final boolean showSender;

    TextMessageViewHolder(TextView text, boolean showSender) {
      super(text);
      this.text = text;
      this.showSender = showSender;
    }

    @Override
    public void bind(BaseChannel channel, BaseMessage message, MessageListUIParams params) {
      String sender = message.getSender() == null ? "" : message.getSender().getNickname();
      text.setText(showSender && !MessageUtils.isMine(message) && !sender.isEmpty()
          ? sender + ": " + message.getMessage() : message.getMessage());
      if (params != null && params.getTextUIConfig() != null) params.getTextUIConfig().apply(text);
    }

    @Override
    public Map<String, View> getClickableViewMap() {
      return Collections.singletonMap("Chat", text);
    }
  }
}

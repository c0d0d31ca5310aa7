/*
 * Stand-in for Sendbird UIKit's MessageListComponent (com.sendbird.uikit.modules.components): the
 * list of a channel's messages, with a line shown while it is empty. U, a0 and j0 are the names the
 * app calls for setAdapter, setOnMessageClickListener and getParams; Params.l sets the text configs of
 * the signed-in user's messages and of the others'.
 */
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.activities.adapter.MessageListAdapter;
import com.sendbird.uikit.model.MessageListUIParams;
import com.sendbird.uikit.model.TextUIConfig;

import java.util.List;

public class MessageListComponent {
  public static class Params {
    TextUIConfig sentTextConfig;
    TextUIConfig receivedTextConfig;
    int emptyIconRes;
    int emptyTextRes;

    public void l(TextUIConfig sent, TextUIConfig received) {
      sentTextConfig = sent;
      receivedTextConfig = received;
    }

    public void setEmpty(int iconRes, int textRes) {
      emptyIconRes = iconRes;
      emptyTextRes = textRes;
    }
  }

  private final Params params = new Params();
  private MessageListAdapter adapter = new MessageListAdapter(true);
  private MessageListAdapter.OnItemClickListener messageClickListener;
  private RecyclerView list;
  private TextView emptyText;

  public Params j0() {
    return params;
  }

  public void U(MessageListAdapter adapter) {
    this.adapter = adapter;
    if (list != null) list.setAdapter(adapter);
    adapter.setOnItemClickListener(messageClickListener);
  }

  public void a0(MessageListAdapter.OnItemClickListener listener) {
    messageClickListener = listener;
    adapter.setOnItemClickListener(listener);
  }

  public View onCreateView(Context context) {
    FrameLayout frame = new FrameLayout(context);
    list = new RecyclerView(context);
    LinearLayoutManager layout = new LinearLayoutManager(context);
    layout.setStackFromEnd(true);
    list.setLayoutManager(layout);
    list.setAdapter(adapter);
    emptyText = new TextView(context);
    if (params.emptyTextRes != 0) emptyText.setText(params.emptyTextRes);
    if (params.emptyIconRes != 0) emptyText.setCompoundDrawablesWithIntrinsicBounds(0, params.emptyIconRes, 0, 0);
    frame.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    frame.addView(emptyText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    return frame;
  }

  public void notifyDataSetChanged(BaseChannel channel, List<BaseMessage> messages) {
    // Every row gets one config, the received one when set and otherwise the sent one; the real
    // component styles the user's own messages and the others' with their own configs.
    TextUIConfig config = params.receivedTextConfig != null ? params.receivedTextConfig : params.sentTextConfig;
    adapter.setMessageListUIParams(new MessageListUIParams(config));
    adapter.setItems(channel, messages);
    if (emptyText != null) emptyText.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    if (list != null && !messages.isEmpty()) list.scrollToPosition(messages.size() - 1);
  }
}

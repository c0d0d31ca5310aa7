/*
 * Stand-in for Sendbird UIKit's ChannelViewModel (com.sendbird.uikit.vm): finds the channel in the
 * chat stand-in's store, loads its messages with the screen's MessageListParams and sends the user's
 * messages, publishing both as LiveData. While it is in use its own channel handler reloads the
 * messages when another party's message arrives in its channel.
 */
package com.sendbird.uikit.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.GroupChannelHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.MessageListParams;
import com.sendbird.android.params.UserMessageCreateParams;

import java.util.List;

public class ChannelViewModel extends ViewModel {
  private static final int MESSAGE_PAGE_SIZE = 100;

  private final String channelUrl;
  private final MessageListParams messageListParams;
  private final MutableLiveData<GroupChannel> channelUpdated = new MutableLiveData<>();
  private final MutableLiveData<List<BaseMessage>> messageList = new MutableLiveData<>();
  private final String channelHandlerId = "ChannelViewModel@" + System.identityHashCode(this);
  private GroupChannel channel;

  public ChannelViewModel(String channelUrl, MessageListParams messageListParams) {
    this.channelUrl = channelUrl;
    this.messageListParams = messageListParams;
    SendbirdChat.addChannelHandler(channelHandlerId, new GroupChannelHandler() {
      @Override
      public void onMessageReceived(BaseChannel from, BaseMessage message) {
        if (channelUrl.equals(from.getUrl())) loadMessages();
      }
    });
  }

  @Override
  protected void onCleared() {
    SendbirdChat.removeChannelHandler(channelHandlerId);
  }

  public String getChannelUrl() {
    return channelUrl;
  }

  public GroupChannel getChannel() {
    return channel;
  }

  public LiveData<GroupChannel> onChannelUpdated() {
    return channelUpdated;
  }

  public LiveData<List<BaseMessage>> getMessageList() {
    return messageList;
  }

  /** The newest messages, oldest first. */
  public MessageListParams createMessageListParams() {
    MessageListParams params = new MessageListParams();
    params.setResultSize(MESSAGE_PAGE_SIZE);
    return params;
  }

  /** True when the store has the channel. */
  public boolean loadChannel() {
    GroupChannel.getChannel(channelUrl, (found, e) -> channel = found);
    return channel != null;
  }

  public void loadMessages() {
    if (channel == null) return;
    MessageListParams params = messageListParams != null ? messageListParams : createMessageListParams();
    channel.getMessagesByTimestamp(Long.MAX_VALUE, params, (messages, e) -> {
      if (e == null) messageList.setValue(messages);
    });
  }

  public void sendUserMessage(UserMessageCreateParams params) {
    if (channel == null) return;
    channel.sendUserMessage(params, (message, e) -> {
      loadMessages();
      channelUpdated.setValue(channel);
    });
  }
}

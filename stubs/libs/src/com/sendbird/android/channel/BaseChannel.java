/*
 * Stand-in for the Sendbird Chat SDK's BaseChannel (com.sendbird.android.channel), which no package
 * registry serves. Messages live in the channel itself (the in-memory store): sending keeps a user
 * message, getMessagesByTimestamp returns the kept ones, selected by time, kind and custom type.
 * X() and u0() are the names the app calls for getUrl and sendUserMessage(text). receive is the
 * service's side, which no app calls: a message that someone else (a support agent, the desk) posts.
 */
package com.sendbird.android.channel;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.SendingStatus;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.params.MessageListParams;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseChannel {
  public interface UserMessageHandler {
    void onResult(UserMessage message, SendbirdException e);
  }

  public interface BaseMessagesHandler {
    void onResult(List<BaseMessage> messages, SendbirdException e);
  }

  private final String url;
  final List<BaseMessage> messages = new ArrayList<>();

  BaseChannel(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }

  public String X() {
    return getUrl();
  }

  public UserMessage u0(String message, UserMessageHandler handler) {
    return sendUserMessage(new UserMessageCreateParams(message), handler);
  }

  /** Keeps the message in this channel; it fails when no user is connected. */
  public UserMessage sendUserMessage(UserMessageCreateParams params, UserMessageHandler handler) {
    User sender = SendbirdChat.getCurrentUser();
    long now = System.currentTimeMillis();
    if (sender == null) {
      UserMessage failed = new UserMessage(url, params.getMessage(), now, null, params.getCustomType(), "",
          SendingStatus.FAILED);
      if (handler != null) handler.onResult(failed, new SendbirdException("Connection is required.", 800101));
      return failed;
    }
    UserMessage sent;
    synchronized (messages) {
      // keeps the store ordered by creation time even when two messages share a millisecond
      long last = messages.isEmpty() ? 0 : messages.get(messages.size() - 1).getCreatedAt();
      sent = new UserMessage(url, params.getMessage(), Math.max(now, last + 1), sender, params.getCustomType(), "",
          SendingStatus.SUCCEEDED);
      messages.add(sent);
    }
    onMessageAdded(sent);
    SendbirdChat.dispatchMessageAdded(this, sent);
    if (handler != null) handler.onResult(sent, null);
    return sent;
  }

  void onMessageAdded(BaseMessage message) {
  }

  /** Keeps a message that another party posted into this channel and tells the channel handlers. */
  public void receive(BaseMessage message) {
    synchronized (messages) {
      messages.add(message);
    }
    SendbirdChat.dispatchMessageAdded(this, message);
  }

  /**
   * Up to getResultSize() messages before the timestamp and getNextResultSize() after it (the one at
   * the timestamp is kept, once, when inclusive), oldest first unless reversed.
   */
  public void getMessagesByTimestamp(long timestamp, MessageListParams params, BaseMessagesHandler handler) {
    List<BaseMessage> before = new ArrayList<>();
    List<BaseMessage> after = new ArrayList<>();
    synchronized (messages) {
      for (BaseMessage message : messages) {
        if (!params.getMessageType().equals(com.sendbird.android.message.MessageTypeFilter.ALL)
            && !(message instanceof UserMessage)) continue;
        List<String> types = params.getCustomTypes();
        if (types != null && !types.isEmpty() && !types.contains(message.getCustomType())) continue;
        long at = message.getCreatedAt();
        if (at < timestamp || (params.isInclusive() && at == timestamp)) before.add(message);
        if (at > timestamp || (params.isInclusive() && at == timestamp && !before.contains(message))) after.add(message);
      }
    }
    List<BaseMessage> result = new ArrayList<>(
        before.subList(Math.max(0, before.size() - Math.max(0, params.getResultSize())), before.size()));
    result.addAll(after.subList(0, Math.min(after.size(), Math.max(0, params.getNextResultSize()))));
    if (params.isReverse()) Collections.reverse(result);
    handler.onResult(result, null);
  }
}

/*
 * Stand-in for the Sendbird Chat SDK's BaseMessage (com.sendbird.android.message), which no package
 * registry serves: one message as the in-memory store keeps it. The short names (e0, w, d0, H) are the
 * names the app calls for getSendingStatus, getCreatedAt, getSender and getMessage.
 */
package com.sendbird.android.message;

import com.sendbird.android.user.User;

public abstract class BaseMessage {
  private static long lastId;

  private final long messageId;
  private final String channelUrl;
  private final String message;
  private final long createdAt;
  private final User sender;
  private final String customType;
  private final String data;
  SendingStatus sendingStatus;

  BaseMessage(String channelUrl, String message, long createdAt, User sender, String customType,
      String data, SendingStatus sendingStatus) {
    synchronized (BaseMessage.class) {
      messageId = ++lastId;
    }
    this.channelUrl = channelUrl;
    this.message = message;
    this.createdAt = createdAt;
    this.sender = sender;
    this.customType = customType == null ? "" : customType;
    this.data = data == null ? "" : data;
    this.sendingStatus = sendingStatus;
  }

  public long getMessageId() {
    return messageId;
  }

  public String getChannelUrl() {
    return channelUrl;
  }

  public String getMessage() {
    return message;
  }

  public String H() {
    return getMessage();
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public long w() {
    return getCreatedAt();
  }

  public User getSender() {
    return sender;
  }

  public User d0() {
    return getSender();
  }

  public SendingStatus getSendingStatus() {
    return sendingStatus;
  }

  public SendingStatus e0() {
    return getSendingStatus();
  }

  public String getCustomType() {
    return customType;
  }

  public String getData() {
    return data;
  }
}

/*
 * Stand-in for the Sendbird Chat SDK's GroupChannel (com.sendbird.android.channel): a channel of the
 * in-memory store with a custom type, its members, a last message and a read mark for the signed-in
 * user. w1(), S1() and B1() are the names the app calls for getCustomType, getUnreadMessageCount and
 * getLastMessage.
 */
package com.sendbird.android.channel;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.List;

public class GroupChannel extends BaseChannel {
  public interface GroupChannelCallbackHandler {
    void onResult(GroupChannel channel, SendbirdException e);
  }

  public interface CompletionHandler {
    void onResult(SendbirdException e);
  }

  private final String customType;
  private final List<String> memberIds;
  private long lastReadAt;

  GroupChannel(String url, String customType, List<String> memberIds) {
    super(url);
    this.customType = customType == null ? "" : customType;
    this.memberIds = memberIds;
  }

  /** Makes a channel of these users in the store; the url is its key. */
  public static GroupChannel create(String customType, String... memberIds) {
    return hold("sendbird_group_channel_" + java.util.UUID.randomUUID(), customType, Arrays.asList(memberIds));
  }

  /** Puts a channel that the service holds in the store, with the messages posted in it before. */
  public static GroupChannel hold(String url, String customType, List<String> memberIds, BaseMessage... posted) {
    GroupChannel channel = new GroupChannel(url, customType, memberIds);
    channel.messages.addAll(Arrays.asList(posted));
    return SendbirdChat.store(channel);
  }

  public boolean isMember(User user) {
    return user != null && memberIds.contains(user.getUserId());
  }

  public static void getChannel(String url, GroupChannelCallbackHandler handler) {
    GroupChannel channel = SendbirdChat.channel(url);
    if (channel == null) handler.onResult(null, new SendbirdException("Channel not found: " + url, 400201));
    else handler.onResult(channel, null);
  }

  public static com.sendbird.android.channel.query.GroupChannelListQuery createMyGroupChannelListQuery(
      com.sendbird.android.params.GroupChannelListQueryParams params) {
    return new com.sendbird.android.channel.query.GroupChannelListQuery(params);
  }

  public String getCustomType() {
    return customType;
  }

  public String w1() {
    return getCustomType();
  }

  public BaseMessage getLastMessage() {
    synchronized (messages) {
      return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
  }

  public BaseMessage B1() {
    return getLastMessage();
  }

  /** Messages from others that came after the signed-in user's read mark. */
  public int getUnreadMessageCount() {
    User me = SendbirdChat.getCurrentUser();
    int count = 0;
    synchronized (messages) {
      for (BaseMessage message : messages) {
        boolean mine = me != null && message.getSender() != null && me.getUserId().equals(message.getSender().getUserId());
        if (!mine && message.getCreatedAt() > lastReadAt) count++;
      }
    }
    return count;
  }

  public int S1() {
    return getUnreadMessageCount();
  }

  public void markAsRead(CompletionHandler handler) {
    if (SendbirdChat.getCurrentUser() == null) {
      if (handler != null) handler.onResult(new SendbirdException("Connection is required.", 800101));
      return;
    }
    BaseMessage last = getLastMessage();
    lastReadAt = Math.max(lastReadAt, last == null ? System.currentTimeMillis() : last.getCreatedAt());
    if (handler != null) handler.onResult(null);
  }

  @Override
  void onMessageAdded(BaseMessage message) {
    // a user's own message also reads everything before it
    lastReadAt = Math.max(lastReadAt, message.getCreatedAt());
  }
}

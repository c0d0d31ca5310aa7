/*
 * Stand-in for the Sendbird Chat SDK's entry point SendbirdChat (com.sendbird.android), which no
 * package registry serves. Sendbird's servers can't be had, so this is a plain sign-in stand-in that
 * answers success, over one in-memory store: the application id, the connected user, the group
 * channels by url (their messages live in each channel) and the registered push tokens. Callbacks run
 * on the calling thread. addSessionHandler and addConnectionCallback are the names the app calls for
 * unregistering all of the user's push tokens and for disconnecting. Channel handlers hear of each
 * message added to a channel of the store. setReachable and clear are the service's side, which no
 * app calls: the service out of reach (connecting fails), and a store emptied as a fresh service's.
 * A fresh store holds the service's own data: the announcement channel of each region of the backend
 * stand-in's seed couriers, with those couriers (chat users by courier id) as members and a message.
 */
package com.sendbird.android;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.GroupChannelHandler;
import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.SendingStatus;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.params.InitParams;
import com.sendbird.android.push.PushTokenRegistrationStatus;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SendbirdChat {
  public interface ConnectHandler {
    void onConnected(User user, SendbirdException e);
  }

  public interface PushRequestCompleteHandler {
    void onComplete(PushTokenRegistrationStatus status, SendbirdException e);
  }

  public interface CompletionHandler {
    void onResult(SendbirdException e);
  }

  public interface DisconnectHandler {
    void onDisconnected();
  }

  public interface CountHandler {
    void onResult(int count, SendbirdException e);
  }

  private static String applicationId;
  private static User currentUser;
  private static boolean reachable = true;
  private static final Map<String, GroupChannel> channels = new LinkedHashMap<>();
  private static final Set<String> pushTokens = new LinkedHashSet<>();
  private static final Map<String, GroupChannelHandler> channelHandlers = new LinkedHashMap<>();

  static {
    seed();
  }

  private SendbirdChat() {
  }

  private static void seed() {
    announce("ams", "Amsterdam", "1001", "1002", "1003");
    announce("buc", "Bucharest", "1004");
  }

  private static void announce(String region, String city, String... courierIds) {
    String url = "sendbird_group_channel_announcements_" + region;
    GroupChannel.hold(url, "REGION_GROUP_CHANNEL", Arrays.asList(courierIds), new UserMessage(url,
        "Welcome to the " + city + " couriers' announcements", System.currentTimeMillis(),
        new User(region + "-team", city + " courier team", ""), "", "", SendingStatus.SUCCEEDED));
  }

  public static synchronized void init(InitParams params, InitResultHandler handler) {
    if (params.getAppId() == null || params.getAppId().isEmpty()) {
      handler.onInitFailed(new SendbirdException("Invalid application id.", 800100));
      return;
    }
    if (applicationId != null && !applicationId.equals(params.getAppId())) {
      // another application: its users and channels are not this one's
      currentUser = null;
      channels.clear();
      pushTokens.clear();
    }
    applicationId = params.getAppId();
    handler.onInitSucceed();
  }

  public static synchronized String getApplicationId() {
    return applicationId;
  }

  public static synchronized User getCurrentUser() {
    return currentUser;
  }

  /** Signs the user in; the access token is taken as valid. */
  public static void connectWithUserId(String userId, String accessToken, ConnectHandler handler) {
    SendbirdException error = null;
    User user;
    synchronized (SendbirdChat.class) {
      if (applicationId == null) {
        error = new SendbirdException("SendbirdChat instance hasn't been initialized.", 800100);
      } else if (!reachable) {
        error = new SendbirdException("Connection could not be established.", 800120);
      } else if (userId == null || userId.isEmpty()) {
        error = new SendbirdException("Invalid user id.", 400100);
      } else if (currentUser == null || !currentUser.getUserId().equals(userId)) {
        currentUser = new User(userId, userId, "");
      }
      user = error == null ? currentUser : null;
    }
    handler.onConnected(user, error);
  }

  /** Keeps the token for the connected user; unique drops the user's other tokens first. */
  public static void registerPushToken(String token, boolean unique, PushRequestCompleteHandler handler) {
    PushTokenRegistrationStatus status;
    SendbirdException error = null;
    synchronized (SendbirdChat.class) {
      if (currentUser == null) {
        status = PushTokenRegistrationStatus.PENDING;
      } else if (token == null || token.isEmpty()) {
        status = PushTokenRegistrationStatus.ERROR;
        error = new SendbirdException("Invalid push token.", 400100);
      } else {
        if (unique) pushTokens.clear();
        pushTokens.add(token);
        status = PushTokenRegistrationStatus.SUCCESS;
      }
    }
    handler.onComplete(status, error);
  }

  /** Unregisters all of the connected user's push tokens. */
  public static void addSessionHandler(CompletionHandler handler) {
    SendbirdException error = null;
    synchronized (SendbirdChat.class) {
      if (currentUser == null) error = new SendbirdException("Connection is required.", 800101);
      else pushTokens.clear();
    }
    handler.onResult(error);
  }

  /** Disconnects the current user. */
  public static void addConnectionCallback(DisconnectHandler handler) {
    synchronized (SendbirdChat.class) {
      currentUser = null;
    }
    handler.onDisconnected();
  }

  public static synchronized void setReachable(boolean canBeReached) {
    reachable = canBeReached;
  }

  public static synchronized void clear() {
    applicationId = null;
    currentUser = null;
    reachable = true;
    channels.clear();
    pushTokens.clear();
    seed();
  }

  public static synchronized Set<String> getPushTokens() {
    return new LinkedHashSet<>(pushTokens);
  }

  /** Unread messages over the user's group channels. */
  public static void getTotalUnreadMessageCount(CountHandler handler) {
    int total = 0;
    synchronized (SendbirdChat.class) {
      if (currentUser == null) {
        handler.onResult(0, new SendbirdException("Connection is required.", 800101));
        return;
      }
      for (GroupChannel channel : channels.values()) {
        if (channel.isMember(currentUser)) total += channel.getUnreadMessageCount();
      }
    }
    handler.onResult(total, null);
  }

  public static synchronized GroupChannel channel(String url) {
    return channels.get(url);
  }

  public static synchronized java.util.List<GroupChannel> channels() {
    return new ArrayList<>(channels.values());
  }

  public static synchronized GroupChannel store(GroupChannel channel) {
    channels.put(channel.getUrl(), channel);
    return channel;
  }

  /** Registers the handler under its id, replacing an earlier one with the same id. */
  public static synchronized void addChannelHandler(String id, GroupChannelHandler handler) {
    channelHandlers.put(id, handler);
  }

  public static synchronized void removeChannelHandler(String id) {
    channelHandlers.remove(id);
  }

  /** Tells the handlers of a message added to a channel: others' messages arrive, every one changes it. */
  public static void dispatchMessageAdded(BaseChannel channel, BaseMessage message) {
    java.util.List<GroupChannelHandler> handlers;
    User me;
    synchronized (SendbirdChat.class) {
      handlers = new ArrayList<>(channelHandlers.values());
      me = currentUser;
    }
    boolean mine = me != null && message.getSender() != null && me.getUserId().equals(message.getSender().getUserId());
    for (GroupChannelHandler handler : handlers) {
      if (!mine) handler.onMessageReceived(channel, message);
      handler.onChannelChanged(channel);
    }
  }
}

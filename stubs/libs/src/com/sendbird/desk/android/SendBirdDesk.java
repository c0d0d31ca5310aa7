/*
 * Stand-in for the Sendbird Desk SDK's SendBirdDesk (com.sendbird.desk.android), which no package
 * registry serves; it takes the place of the decompiled copy under src/main/java (left out of the
 * build: it speaks HTTP to Sendbird's Desk servers, which can't be had). A plain sign-in stand-in:
 * init needs the chat SDK's application id, authenticate needs a connected chat user and answers
 * success. Callbacks run on the calling thread.
 */
package com.sendbird.desk.android;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;

public final class SendBirdDesk {
  public interface ResultCallback {
    void onResult(SendbirdException e);
  }

  static final String DESK_CHANNEL_CUSTOM_TYPE = "SENDBIRD_DESK_CHANNEL_CUSTOM_TYPE";

  private static boolean initialized;
  private static String authenticatedUserId;

  private SendBirdDesk() {
  }

  /** False while the chat SDK has no application id. */
  public static synchronized boolean init() {
    initialized = SendbirdChat.getApplicationId() != null;
    return initialized;
  }

  public static void authenticate(String userId, String accessToken, ResultCallback callback) {
    SendbirdException error = null;
    synchronized (SendBirdDesk.class) {
      if (!initialized) {
        error = new SendbirdException("SendBird Desk SDK needs initialization.", 800100);
      } else if (userId == null || userId.isEmpty()) {
        error = new SendbirdException("Invalid parameter.", 800110);
      } else if (SendbirdChat.getCurrentUser() == null) {
        error = new SendbirdException("Connection is required.", 800101);
      } else {
        authenticatedUserId = userId;
      }
    }
    if (callback != null) callback.onResult(error);
  }

  static synchronized String authenticatedUserId() {
    return authenticatedUserId;
  }

  public static boolean isDeskChannel(BaseChannel channel) {
    return channel instanceof GroupChannel && DESK_CHANNEL_CUSTOM_TYPE.equals(((GroupChannel) channel).getCustomType());
  }
}

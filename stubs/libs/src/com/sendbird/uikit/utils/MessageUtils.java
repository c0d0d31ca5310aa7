/*
 * Stand-in for Sendbird UIKit's MessageUtils (com.sendbird.uikit.utils): whether the signed-in user
 * sent a message.
 */
package com.sendbird.uikit.utils;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.user.User;

public final class MessageUtils {
  private MessageUtils() {
  }

  public static boolean isMine(BaseMessage message) {
    User me = SendbirdChat.getCurrentUser();
    return me != null && message.getSender() != null && me.getUserId().equals(message.getSender().getUserId());
  }
}

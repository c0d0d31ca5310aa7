/*
 * Stand-in for the Sendbird Chat SDK's SendableMessage (com.sendbird.android.message): a message
 * that a user sends, so it has a sender.
 */
package com.sendbird.android.message;

import com.sendbird.android.user.User;

public abstract class SendableMessage extends BaseMessage {
  SendableMessage(String channelUrl, String message, long createdAt, User sender, String customType,
      String data, SendingStatus sendingStatus) {
    super(channelUrl, message, createdAt, sender, customType, data, sendingStatus);
  }
}

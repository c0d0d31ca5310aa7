/*
 * Stand-in for the Sendbird Chat SDK's UserMessage (com.sendbird.android.message): a text message.
 */
package com.sendbird.android.message;

import com.sendbird.android.user.User;

public class UserMessage extends SendableMessage {
  public UserMessage(String channelUrl, String message, long createdAt, User sender, String customType,
      String data, SendingStatus sendingStatus) {
    super(channelUrl, message, createdAt, sender, customType, data, sendingStatus);
  }
}

/*
 * Stand-in for the chat SDK's poll message type, which the app's desk history shows whatever its
 * data. The stand-in store creates none (the app creates no polls); the type is here for the app's
 * type checks.
 */
package com.sendbird.android.message;

import com.sendbird.android.user.User;

public class PollMessage extends SendableMessage {
  public PollMessage(String channelUrl, String message, long createdAt, User sender) {
    super(channelUrl, message, createdAt, sender, "", "", SendingStatus.SUCCEEDED);
  }
}

/*
 * Stand-in for the Sendbird Chat SDK's AdminMessage (com.sendbird.android.message): a message that the
 * service itself posts into a channel (the desk's notifications and ticket status messages), with no
 * sender; its data holds the JSON that tells its kind.
 */
package com.sendbird.android.message;

public class AdminMessage extends BaseMessage {
  public AdminMessage(String channelUrl, String message, long createdAt, String customType, String data) {
    super(channelUrl, message, createdAt, null, customType, data, SendingStatus.SUCCEEDED);
  }
}

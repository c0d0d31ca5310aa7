/*
 * Stand-in for Sendbird UIKit's MessageType (com.sendbird.uikit.activities.viewholder): the view
 * types of the message list.
 */
package com.sendbird.uikit.activities.viewholder;

public enum MessageType {
  VIEW_TYPE_USER_MESSAGE_ME(0),
  VIEW_TYPE_USER_MESSAGE_OTHER(1);

  private final int value;

  MessageType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}

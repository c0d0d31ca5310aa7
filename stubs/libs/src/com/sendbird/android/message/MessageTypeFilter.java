/*
 * Stand-in for the Sendbird Chat SDK's MessageTypeFilter (com.sendbird.android.message): which kind
 * of message a MessageListParams keeps.
 */
package com.sendbird.android.message;

public enum MessageTypeFilter {
  ALL,
  USER;

  boolean accepts(BaseMessage message) {
    return this == ALL || message instanceof UserMessage;
  }
}

/*
 * Stand-in for the Sendbird Chat SDK's MessageListParams (com.sendbird.android.params): how
 * BaseChannel.getMessagesByTimestamp selects messages around a timestamp. m(list) is the name the app
 * calls for setting the custom types to keep.
 */
package com.sendbird.android.params;

import com.sendbird.android.message.MessageTypeFilter;

import java.util.List;

public class MessageListParams {
  private boolean reverse;
  private boolean inclusive;
  private int resultSize = 20;
  private int nextResultSize;
  private MessageTypeFilter messageType = MessageTypeFilter.ALL;
  private List<String> customTypes;

  public boolean isReverse() {
    return reverse;
  }

  public void setReverse(boolean reverse) {
    this.reverse = reverse;
  }

  public boolean isInclusive() {
    return inclusive;
  }

  public void setInclusive(boolean inclusive) {
    this.inclusive = inclusive;
  }

  /** How many messages before the timestamp are returned. */
  public int getResultSize() {
    return resultSize;
  }

  public void setResultSize(int resultSize) {
    this.resultSize = resultSize;
  }

  /** How many messages after the timestamp are returned. */
  public int getNextResultSize() {
    return nextResultSize;
  }

  public void setNextResultSize(int nextResultSize) {
    this.nextResultSize = nextResultSize;
  }

  public MessageTypeFilter getMessageType() {
    return messageType;
  }

  public void setMessageType(MessageTypeFilter messageType) {
    this.messageType = messageType;
  }

  /** Custom types to keep; null or empty keeps every custom type. */
  public List<String> getCustomTypes() {
    return customTypes;
  }

  public void m(List<String> customTypes) {
    this.customTypes = customTypes;
  }
}

/*
 * Stand-in for the Sendbird Chat SDK's UserMessageCreateParams (com.sendbird.android.params): the
 * text (and optional custom type) of a user message to send.
 */
package com.sendbird.android.params;

public class UserMessageCreateParams {
  private String message;
  private String customType = "";

  public UserMessageCreateParams(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getCustomType() {
    return customType;
  }

  public void setCustomType(String customType) {
    this.customType = customType;
  }
}

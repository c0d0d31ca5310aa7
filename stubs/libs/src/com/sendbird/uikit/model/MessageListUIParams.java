/*
 * Stand-in for Sendbird UIKit's MessageListUIParams (com.sendbird.uikit.model): how a message row is
 * drawn; here, the text config for the signed-in user's messages and for the others'.
 */
package com.sendbird.uikit.model;

public class MessageListUIParams {
  private final TextUIConfig textConfig;

  public MessageListUIParams(TextUIConfig textConfig) {
    this.textConfig = textConfig;
  }

  public TextUIConfig getTextUIConfig() {
    return textConfig;
  }
}

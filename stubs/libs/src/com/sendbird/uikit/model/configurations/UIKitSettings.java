/*
 * Stand-in for the chat UIKit's screen settings that the app switches on start (read receipts, typing
 * indicator, message history). Its builder's setters take effect at once on the shared settings.
 */
package com.sendbird.uikit.model.configurations;

public final class UIKitSettings {
  private static boolean enableReadReceipts = true;
  private static boolean enableTypingIndicator = true;
  private static boolean enableMessageHistory;

  private UIKitSettings() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static synchronized boolean isEnableReadReceipts() {
    return enableReadReceipts;
  }

  public static synchronized boolean isEnableTypingIndicator() {
    return enableTypingIndicator;
  }

  public static synchronized boolean isEnableMessageHistory() {
    return enableMessageHistory;
  }

  public static final class Builder {
    public Builder setEnableReadReceipts(boolean enable) {
      synchronized (UIKitSettings.class) {
        enableReadReceipts = enable;
      }
      return this;
    }

    public Builder setEnableTypingIndicator(boolean enable) {
      synchronized (UIKitSettings.class) {
        enableTypingIndicator = enable;
      }
      return this;
    }

    public Builder setEnableMessageHistory(boolean enable) {
      synchronized (UIKitSettings.class) {
        enableMessageHistory = enable;
      }
      return this;
    }
  }
}

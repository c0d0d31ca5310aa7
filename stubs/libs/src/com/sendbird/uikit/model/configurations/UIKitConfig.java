/*
 * Stand-in for Sendbird UIKit's UIKitConfig (com.sendbird.uikit.model.configurations): the shared
 * channel settings. b() is the name the app calls for the group-channel settings; on those, B sets
 * the reply type, b() hands out a copy to give one screen, and z turns the message-time display on.
 */
package com.sendbird.uikit.model.configurations;

import com.sendbird.uikit.consts.ReplyType;

public final class UIKitConfig {
  private static final ChannelConfig groupChannelConfig = new ChannelConfig();

  private UIKitConfig() {
  }

  public static ChannelConfig b() {
    return groupChannelConfig;
  }

  public static class ChannelConfig {
    private ReplyType replyType = ReplyType.QUOTE_REPLY;
    private boolean showMessageTime;

    public ChannelConfig B(ReplyType replyType) {
      this.replyType = replyType;
      return this;
    }

    public ReplyType getReplyType() {
      return replyType;
    }

    public ChannelConfig b() {
      ChannelConfig copy = new ChannelConfig();
      copy.replyType = replyType;
      copy.showMessageTime = showMessageTime;
      return copy;
    }

    public ChannelConfig z(boolean showMessageTime) {
      this.showMessageTime = showMessageTime;
      return this;
    }

    public boolean isShowMessageTime() {
      return showMessageTime;
    }
  }
}

/*
 * Stand-in for the Sendbird Chat SDK's GroupChannelHandler (com.sendbird.android.handler): what
 * SendbirdChat.addChannelHandler reports a channel's events to.
 */
package com.sendbird.android.handler;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.message.BaseMessage;

public abstract class GroupChannelHandler {
  /** A message from someone else arrived in the channel. */
  public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

  /** The channel changed (its last message or read state). */
  public void onChannelChanged(BaseChannel channel) {
  }
}

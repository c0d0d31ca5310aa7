package com.google.android.libraries.navigation.internal.qf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler that forwards message 100 to its owner.
 */
final class ChannelManager extends Handler {
  private final f_2 owner;

  public ChannelManager(f_2 owner, Looper looper) {
    super(looper);
    this.owner = owner;
  }

  /**
   * Only message 100 is handled; all others are ignored.
   */
  @Override
  public final void handleMessage(Message message) {
    // This runs on the looper given to the constructor, so owner.c() executes on that looper's
    // thread.
    switch (message.what) {
      case 100:
        owner.c();
        break;
      default:
        // Ignore unknown messages
    }
  }
}

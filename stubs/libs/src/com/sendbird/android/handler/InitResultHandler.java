/*
 * Stand-in for the Sendbird Chat SDK's InitResultHandler (com.sendbird.android.handler): the
 * callbacks SendbirdChat.init reports to.
 */
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;

public interface InitResultHandler {
  void onMigrationStarted();

  void onInitFailed(SendbirdException e);

  void onInitSucceed();
}

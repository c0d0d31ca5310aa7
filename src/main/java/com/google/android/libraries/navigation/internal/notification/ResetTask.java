/*
 * Runnable that clears its NotificationController's updatePending flag before calling that
 * controller's update method.
 */
package com.google.android.libraries.navigation.internal.notification;

final class ResetTask implements Runnable {
  private final NotificationController owner;

  ResetTask(NotificationController owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.updatePending = false;
    owner.update();
  }
}

/*
 * Connection callback for NavServiceClient: on connect it stores a Messenger over the binder and
 * marks the owner bound, and on disconnect it calls the owner's reset.
 */
package com.google.android.libraries.navigation.internal.compass;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

final class ServiceConnectionHandler implements ServiceConnection {
  private final NavServiceClient owner;

  ServiceConnectionHandler(NavServiceClient owner) {
    this.owner = owner;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    this.owner.serviceMessenger = new Messenger(service);
    // Set only after the messenger, so the owner sees bound only when a messenger exists.
    this.owner.bound = true;
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    owner.reset();
  }
}

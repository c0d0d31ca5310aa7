/*
 * Forwards every content change, through either onChange overload, to
 * LocationSettingsMonitor.onSettingsChanged with the owner and the context. The Uri and the
 * selfChange flag are ignored. The Handler given to ContentObserver controls which thread the
 * callbacks run on.
 */
package com.google.android.apps.gmm.location.navigation;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

final class SettingsObserver extends ContentObserver {
  private final LocationSettingsMonitor owner;
  private final Context context;


  SettingsObserver(LocationSettingsMonitor owner, Handler handler, Context context) {
    super(handler);
    this.owner = owner;
    this.context = context;
  }

  @Override
  public final void onChange(boolean selfChange) {
    onChange(selfChange, null);
  }

  @Override
  public final void onChange(boolean selfChange, Uri uri) {
    LocationSettingsMonitor.onSettingsChanged(owner, this.context);
  }
}

/*
 * Relays each night-mode change to the public OnNightModeChangedListener by wrapping the flag in a
 * NightModeChangedEvent.
 */
package com.google.android.libraries.navigation.internal.compass;

import com.google.android.libraries.navigation.NavigationView;
import com.google.android.libraries.navigation.NightModeChangedEvent;

/** Relays night mode changes to the public API listener. */
public final class NightModeListenerAdapter
    implements com.google.android.libraries.navigation.internal.wx.d_2 {

  private final NavigationView.OnNightModeChangedListener listener;

  public NightModeListenerAdapter(NavigationView.OnNightModeChangedListener listener) {
    this.listener = listener;
  }

  @Override
  public final void a(boolean isNightModeActive) {
    // Called once per change with no filtering, so the listener sees every value passed in,
    // repeats included.
    listener.onNightModeChanged(new NightModeChangedEvent(isNightModeActive));
  }
}

/*
 * Implements a session listener that does nothing when a session starts or stops; it keeps the
 * event bus it is given but never posts to it or subscribes with it.
 */
package com.google.android.libraries.navigation.internal.speedmonitor;

import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.session.NavigationSession;
import com.google.android.libraries.navigation.internal.session.SessionListener;

public final class NoOpTravelModeDetector implements SessionListener {
  
  private final EventBus bus;
  
  NoOpTravelModeDetector(EventBus bus) {
    this.bus = bus;
  }

   @Override
   public final void onSessionStarted(NavigationSession session) {
   }

   @Override
   public final void onSessionStopped(boolean isOn) {
   }

}

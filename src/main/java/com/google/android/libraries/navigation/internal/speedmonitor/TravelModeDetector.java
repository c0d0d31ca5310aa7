/*
 * Watches averaged speeds during a navigation session and posts a TravelModeDetectedEvent for
 * DRIVE when a walking session moves too fast. Each session start clears the driving flag and
 * resets the sampler, which subscribes it to location fixes; session stop unregisters the sampler.
 * The sampler averages over a 30-second window and calls onSpeedSample. The event is posted at
 * most once per session because driving stays set until the next start.
 */
package com.google.android.libraries.navigation.internal.speedmonitor;

import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.modechange.TravelModeDetectedEvent;
import com.google.android.libraries.navigation.internal.session.NavigationSession;
import com.google.android.libraries.navigation.internal.session.SessionListener;
import com.google.android.libraries.navigation.internal.settings.ClientSettings;
import com.google.android.libraries.navigation.internal.time.TimeSource;
import com.google.android.libraries.navigation.internal.travel.TravelMode;

import java.util.concurrent.TimeUnit;

/** Detects the travel mode based on speed events. */
public final class TravelModeDetector implements SessionListener {
  private static final long WINDOW_MS = TimeUnit.SECONDS.toMillis(30);
  private final ClientSettings settings;
  private final EventBus bus;
  private final SpeedSampler sampler;
  /**
   * True once DRIVE has been posted in this session, which stops repeat posts.
   */
  private boolean driving;

  TravelModeDetector(EventBus bus, TimeSource clock, ClientSettings settings) {
    this.bus = bus;
    this.settings = settings;
    this.sampler = new SpeedSampler(bus, clock, WINDOW_MS, true, 10, this::onSpeedSample);
  }

  private final void reportDrive() {
    if (!driving) {
      driving = true;
      bus.post(new TravelModeDetectedEvent(TravelMode.DRIVE));
    }
  }

  final void onSpeedSample(float averageSpeed, TravelMode travelMode) {
    // Only fixes reported as walking are checked.
    if (travelMode != TravelMode.WALK) {
      return;
    }

    // About 35 km/h.
    if (averageSpeed > 9.722222f) {
      reportDrive();
    }
  }

   @Override
   public final void onSessionStarted(NavigationSession session) {
     driving = false;
     sampler.reset();
   }

   @Override
   public final void onSessionStopped(boolean isOn) {
     sampler.start();
   }

}

/*
 * Decides when to pass location status events to a single listener, based on how recently fixes,
 * sensor updates, GNSS satellite reports and tunnel signals arrived. onFix, onSensorUpdate,
 * onGnssStatus and onTick record clock.c() timestamps, build an event and hand it to
 * dispatchIfAllowed. dispatchIfAllowed applies the shared gates: 900 units since the last
 * delivered event, 2000 since a tunnel signal, at least one source seen, and a listener set.
 * Sensor updates are dropped for 5000 after a fix, satellite counts for 5000 after a fix or a
 * sensor update, and onTick sends an empty event only after satellites, sensors and fixes have all
 * been quiet for 2000.
 */
package com.google.android.apps.gmm.location.navigation;

import android.os.BaseBundle;

import com.google.android.libraries.navigation.internal.aap.ba_2;
import com.google.android.libraries.navigation.internal.by.f_2;
import com.google.android.libraries.navigation.internal.eu.d_2;
import com.google.android.libraries.navigation.internal.ey.ae_2;
import com.google.android.libraries.navigation.internal.ln.bi_2;
import com.google.android.libraries.navigation.internal.qn.b_2;

public final class LocationUpdateThrottle {
  private final b_2 clock;

  private long lastSensorTimestamp;
  private long tunnelSignalTimestamp;
  private long satellitesTimestamp;
  private long lastFixTimestamp;
  private long lastDispatchTimestamp;

  /**
   * Stays false until a fix, a sensor update or a satellite count arrives, and no event is
   * delivered before then.
   */
  private boolean sensorReady;
  private d_2 listener;


  public LocationUpdateThrottle(b_2 clock) {
    this.clock = ba_2.a(clock);
    this.sensorReady = false;
    // Starting at -5000 makes every 2000 and 5000 age check pass from clock time 0, as if nothing
    // had arrived yet. The -900 below lets the first dispatch through at time 0 in the same way.
    this.lastSensorTimestamp = -5000;
    this.tunnelSignalTimestamp = -5000;
    this.satellitesTimestamp = -5000;
    this.lastFixTimestamp = -5000;
    this.lastDispatchTimestamp = -900;
  }

  private final void dispatchEmpty(long now) {
    bi_2.LOCATION_DISPATCHER.a(true);
    dispatchIfAllowed(now, new com.google.android.libraries.navigation.internal.ev.h_2(now, 0));
  }

  private final void dispatchStatus(long now, int state) {
    bi_2.LOCATION_DISPATCHER.a(true);
    dispatchIfAllowed(now, new com.google.android.libraries.navigation.internal.ev.h_2(now, state));
  }

  private final void dispatchWithAccuracy(long now, int state, float accuracy) {
    bi_2.LOCATION_DISPATCHER.a(true);
    dispatchIfAllowed(
        now, new com.google.android.libraries.navigation.internal.ev.h_2(
            now, state, accuracy));
  }

  private final void dispatchIfAllowed(
      long now, com.google.android.libraries.navigation.internal.ev.h_2 event) {
    bi_2.LOCATION_DISPATCHER.a(true);
    if (now - this.lastDispatchTimestamp < 900) {
      return;
    }

    if (!LocationUpdateThrottle.isAtLeast2Seconds(now, this.tunnelSignalTimestamp)) {
      return;
    }

    if (!this.sensorReady) {
      return;
    }

    d_2 currListener = this.listener;
    if (currListener == null) {
      return;
    }

    // Only delivered events move this timestamp forward, so a dropped event does not restart the
    // 900 gap.
    this.lastDispatchTimestamp = now;
    currListener.a(event);
  }

  private static boolean isAtLeast2Seconds(long now, long event) {
    return now - event >= 2000;
  }

  private final boolean shouldDispatch(long now) {
    bi_2.LOCATION_DISPATCHER.a(true);
    return isAtLeast2Seconds(now, this.satellitesTimestamp)
        && isAtLeast2Seconds(now, this.lastSensorTimestamp)
        && isAtLeast2Seconds(now, this.lastFixTimestamp);
  }

  private static boolean isAtLeast5Seconds(long now, long event) {
    return now - event >= 5000;
  }

  public final void onTick() {
    bi_2.LOCATION_DISPATCHER.a(true);
    long now = this.clock.c();
    if (!shouldDispatch(now)) {
      return;
    }
    dispatchEmpty(now);
  }

  public final void onFix(f_2 event) {
    long now = this.clock.c();
    this.sensorReady = true;
    this.lastFixTimestamp = now;
    if (event.a()) {
      dispatchWithAccuracy(now, event.a, event.c);
    } else {
      dispatchStatus(now, event.a);
    }
  }

  public final void onGnssStatus(com.google.android.libraries.navigation.internal.es.j_2.a_2 event) {
    bi_2.LOCATION_DISPATCHER.a(true);
    long now = this.clock.c();
    int statelliteCount = -1;
    BaseBundle extras = event.d;
    if (extras != null) {
      if (extras.containsKey("satellites")) {
        this.satellitesTimestamp = now;
        statelliteCount = extras.getInt("satellites");
        this.sensorReady = true;
      }
      if (extras.containsKey("signal_possible_in_tunnels")) {
        if (extras.getInt("signal_possible_in_tunnels") == 1) {
          // A tunnel signal blocks every dispatch path for the next 2000, because all of them go
          // through dispatchIfAllowed.
          this.tunnelSignalTimestamp = now;
        }
      }
    }
    // With a fix at 1000 and this report at 4000, the fix is 3000 old, which is under 5000, so the
    // count is not sent. A report without the "satellites" key is never sent.
    if (!isAtLeast5Seconds(now, this.lastFixTimestamp)
        || !isAtLeast5Seconds(now, this.lastSensorTimestamp) ||
        statelliteCount == -1) {
      return;
    }
    dispatchStatus(now, statelliteCount);
  }

  public final void setListener(d_2 listener) {
    bi_2.LOCATION_DISPATCHER.a(true);
    this.listener = listener;
  }

  public final void onSensorUpdate(ae_2 event) {
    long now = this.clock.c();
    this.sensorReady = true;
    this.lastSensorTimestamp = now;
    // The sensor timestamp is already recorded before this check, so even a suppressed update
    // still holds back onTick and satellite dispatches.
    if (!isAtLeast5Seconds(now, this.lastFixTimestamp)) {
      return;
    }
    if (event.a()) {
      dispatchWithAccuracy(now, event.a, event.b);
    } else {
      dispatchStatus(now, event.a);
    }
  }
}

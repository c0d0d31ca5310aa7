package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.math.MathUtil;
import com.google.android.libraries.navigation.internal.session.SessionCache;
import com.google.android.libraries.navigation.internal.transit.session.TransitSession;

/**
 * Replaces low speed values with a corrected estimate after a gap in speed updates. The corrected
 * speed is recomputed from the time elapsed since the correction started.
 */
public final class SpeedCorrector {
  private final SessionCache settings;
  private final com.google.android.libraries.navigation.internal.time.TimeSource clock;
  private long lastUpdateTime = -1;
  private long lastAdjustTime;
  private double correctionRate = 0;

  public SpeedCorrector(TransitSession session, com.google.android.libraries.navigation.internal.time.TimeSource clock) {
    this.settings = session.getCache();
    this.clock = clock;
  }

  /**
   * Clears the sentinel so the next low-speed fix only records its time and cannot start a
   * correction. lastAdjustTime is left as is and is unused until a new gap sets it.
   */
  public void reset() {
    lastUpdateTime = -1;
    correctionRate = 0;
  }

  void applyCorrection(com.google.android.libraries.navigation.internal.location.LocationFix.Builder loc) {
    // Written as a negated <= so a NaN speed also returns early. Fixes above the threshold never
    // update lastUpdateTime, so the gap is measured between low-speed fixes.
    if (!(loc.speed <= settings.parameters.speedCorrectionThreshold)) {
      return;
    }
    // Detect resumption of speed estimates after a gap longer than the configured threshold and
    // jump to a corrected speed.
    long nowMs = clock.getTimeMillis();
    // lastUpdateTime stays -1 until the first low-speed fix, so that fix alone can never start a
    // correction.
    if (lastUpdateTime > 0
        && nowMs - lastUpdateTime > settings.parameters.speedGapThresholdMs) {
      // The start value is double the reported speed, capped at 60. For example, speed 5 gives 10
      // and speed 40 gives 60.
      correctionRate = Math.min(60, 2 * loc.speed);
      lastAdjustTime = nowMs;
    }
    lastUpdateTime = nowMs;
    // If a correction is currently in effect, apply it.
    if (correctionRate > 0) {
      // Note: time is in ms, so we rescale it to s.
      double deltaTimeS = (nowMs - lastAdjustTime) / 1000.0;
      // At the fix that starts the correction, deltaTimeS is 0.
      double curSpeed = MathUtil.decay(correctionRate, deltaTimeS, 10);
      // Disable corrections once the corrected speed drops below the reported speed.
      if (curSpeed < loc.speed) {
        // A rate of 0 turns correction off until the next gap.
        correctionRate = 0;
        return;
      }
      loc.setSpeed((float) curSpeed);
    }
  }
}

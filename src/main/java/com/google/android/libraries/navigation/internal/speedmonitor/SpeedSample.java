/*
 * Holds one speed reading and the clock time it was taken, immutably.
 */
package com.google.android.libraries.navigation.internal.speedmonitor;

final class SpeedSample {
  public final long timeMs;
  public final float speed;

  SpeedSample(long timeMs, float speed) {
    this.timeMs = timeMs;
    this.speed = speed;
  }
}

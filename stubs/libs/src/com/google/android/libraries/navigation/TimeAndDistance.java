/*
 * Stand-in for the Google Navigation SDK's TimeAndDistance (com.google.android.libraries.navigation),
 * which no package registry serves: the remaining time and distance Navigator reports.
 */
package com.google.android.libraries.navigation;

public final class TimeAndDistance {

  private final int meters;
  private final int seconds;

  TimeAndDistance(int meters, int seconds) {
    this.meters = meters;
    this.seconds = seconds;
  }

  public int getMeters() {
    return meters;
  }

  public int getSeconds() {
    return seconds;
  }
}

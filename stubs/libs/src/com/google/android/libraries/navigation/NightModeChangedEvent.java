/*
 * Stand-in for the Google Navigation SDK's NightModeChangedEvent
 * (com.google.android.libraries.navigation), which no package registry serves. The map renderer
 * switches day and night; the stand-in has none, so no event is ever made.
 */
package com.google.android.libraries.navigation;

public final class NightModeChangedEvent {

  private final boolean inNightMode;

  private NightModeChangedEvent(boolean inNightMode) {
    this.inNightMode = inNightMode;
  }

  public boolean inNightMode() {
    return inNightMode;
  }
}

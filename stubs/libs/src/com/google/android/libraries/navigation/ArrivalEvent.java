/*
 * Stand-in for the Google Navigation SDK's ArrivalEvent (com.google.android.libraries.navigation),
 * which no package registry serves. The app only names the type; the stand-in never arrives.
 */
package com.google.android.libraries.navigation;

public final class ArrivalEvent {

  private ArrivalEvent() {}
}

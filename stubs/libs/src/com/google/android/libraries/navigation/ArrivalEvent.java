/*
 * Stand-in for the Google Navigation SDK's ArrivalEvent (com.google.android.libraries.navigation),
 * which no package registry serves. The app only names the type; the stand-in Navigator hands one to its arrival listeners.
 */
package com.google.android.libraries.navigation;

public final class ArrivalEvent {

  ArrivalEvent() {}
}

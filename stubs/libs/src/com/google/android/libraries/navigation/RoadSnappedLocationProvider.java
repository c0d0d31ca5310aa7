/*
 * Stand-in for the Google Navigation SDK's RoadSnappedLocationProvider
 * (com.google.android.libraries.navigation), which no package registry serves. Snapping fixes to
 * roads takes the SDK's device and road data, which are not here: the stand-in keeps its listeners
 * and has no fixes to give them.
 */
package com.google.android.libraries.navigation;

import android.location.Location;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RoadSnappedLocationProvider {

  private final CopyOnWriteArraySet<LocationListener> listeners = new CopyOnWriteArraySet<>();

  RoadSnappedLocationProvider() {}

  public interface LocationListener {
    void onLocationChanged(Location location);

    default void onRawLocationUpdate(Location location) {}
  }

  public void addLocationListener(LocationListener listener) {
    listeners.add(listener);
  }

  public void removeLocationListener(LocationListener listener) {
    listeners.remove(listener);
  }
}

/*
 * A shared INSTANCE of es.r_2 whose a(timeMs) forwards each time value to the static
 * LocationIntegratorJni.onTimeUpdate.
 */
package com.google.android.apps.gmm.location.navigation;

public final class LocationIntegratorCallback
    implements com.google.android.libraries.navigation.internal.es.r_2 {
  public static final LocationIntegratorCallback INSTANCE = new LocationIntegratorCallback();

  @Override
  public void a(long timeMs) {
    LocationIntegratorJni.onTimeUpdate(timeMs);
  }
}

package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.de.ap;
import com.google.android.libraries.navigation.internal.eu.d_2;

/**
 * Interface for components that turn navigation updates into location builders.
 */
public interface LocationListener extends d_2 {

  /**
   * Notify the listener of the paths being followed.
   */
  void onRouteUpdate(long timestamp, ap legs);

  /**
   * Start the provider.
   */
  void start();

  /**
   * Stop the provider.
   */
  void stop();

  /**
   * Reset the state.
   */
  void reset();

  /**
   * Returns a location builder for the given timestamp.
   */
  com.google.android.libraries.navigation.internal.es.j_2.a_2 buildLocation(long timestamp);
}

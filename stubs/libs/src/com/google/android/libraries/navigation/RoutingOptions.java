/*
 * Stand-in for the Google Navigation SDK's RoutingOptions (com.google.android.libraries.navigation),
 * which no package registry serves: how a route is to be found. The stand-in has no road network,
 * so only the travel mode is used (for Navigator's time estimate); the avoid flags are kept.
 */
package com.google.android.libraries.navigation;

public class RoutingOptions {

  int travelMode;
  boolean avoidTolls;
  boolean avoidHighways;

  /** Travel modes as the app numbers them: 0 driving, 1 two-wheeler, 2 walking. */
  public @interface TravelMode {}

  public RoutingOptions() {}

  public RoutingOptions travelMode(@TravelMode int travelMode) {
    this.travelMode = travelMode;
    return this;
  }

  public RoutingOptions avoidTolls(boolean avoidTolls) {
    this.avoidTolls = avoidTolls;
    return this;
  }

  public RoutingOptions avoidHighways(boolean avoidHighways) {
    this.avoidHighways = avoidHighways;
    return this;
  }
}

/*
 * Picks a TrafficStyle from a travel mode and an alternative-route flag.
 */
package com.google.android.libraries.navigation.internal.dc;

import com.google.android.libraries.navigation.internal.afj.TravelMode;

/** Selects the correct TrafficStyle */
public interface StyleSelector {
  TrafficStyle selectStyle(TravelMode mode, boolean alternative);
}

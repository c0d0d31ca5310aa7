/*
 * Declares the callback that receives an averaged speed in meters per second, together with the
 * fix's travel mode.
 */
package com.google.android.libraries.navigation.internal.speedmonitor;

import com.google.android.libraries.navigation.internal.travel.TravelMode;

/** Receives average speed notifications. */
public interface SpeedListener {

   void onAverageSpeed(float metersPerSecond, TravelMode travelMode);

}

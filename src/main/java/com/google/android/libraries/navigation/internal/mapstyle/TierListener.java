/*
 * Receives the new tier whenever TierTracker.refreshTier changes it.
 */
package com.google.android.libraries.navigation.internal.mapstyle;

public interface TierListener {
  
  void onTierChanged(MapTier tier);

}

/*
 * Three tiers; TierTracker starts at TIER_UNSPECIFIED and later replaces it.
 */
package com.google.android.libraries.navigation.internal.mapstyle;

public enum MapTier {
  TIER_UNSPECIFIED,
  TIER_BASIC,
  TIER_PREMIUM
}

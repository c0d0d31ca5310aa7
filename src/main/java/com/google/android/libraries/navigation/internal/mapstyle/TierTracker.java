/*
 * Tracks the map tier for a key. refreshTier asks the StyleSource for the tier, resolves an
 * unspecified answer and notifies listeners only when the tier actually changes.
 */
package com.google.android.libraries.navigation.internal.mapstyle;

import java.util.ArrayList;
import java.util.Iterator;

public final class TierTracker {

  public MapTier tier = MapTier.TIER_UNSPECIFIED;

  private final String tierKey;
  private final StyleSource tierSource;
  private final ArrayList<TierListener> listeners = new ArrayList();

  public TierTracker(String tierKey, StyleSource tierSource) {
    this.tierKey = tierKey;
    this.tierSource = tierSource;
    // Runs before any listener can be added, so the initial tier is set without notifying anyone.
    this.refreshTier();
  }

  public final void addListener(TierListener listener) {
    this.listeners.add(listener);
  }

  public final void removeListener(TierListener listener) {
    this.listeners.remove(listener);
  }

  private final boolean updateTier() {
    MapTier newTier = this.tierSource.getTier(this.tierKey);
    // The key-based fallback applies only while nothing is known yet. With tier UNSPECIFIED and
    // key "abc", the result is PREMIUM, and once the tier is PREMIUM, a later UNSPECIFIED answer
    // leaves it unchanged.
    if (newTier == this.tier && newTier == MapTier.TIER_UNSPECIFIED) {
      newTier = this.tierKey != null && !this.tierKey.isEmpty() ? MapTier.TIER_PREMIUM : MapTier.TIER_BASIC;
    }

    if (newTier != this.tier && newTier != MapTier.TIER_UNSPECIFIED) {
      this.tier = newTier;
      return true;
    } else {
      return false;
    }
  }

  final boolean refreshTier() {
    if (this.updateTier()) {
      Iterator i = this.listeners.iterator();

      while (i.hasNext()) {
        TierListener listener = (TierListener) i.next();
        listener.onTierChanged(this.tier);
      }

      return true;
    } else {
      return false;
    }
  }
  
}

/*
 * Merges one key's building collection into an a_2 when the reply is current, has status 0, is
 * non-null and its key is still wanted. It then reports any focus or snapshot change to the
 * listener.
 */
package com.google.android.libraries.navigation.internal.so;

import com.google.android.libraries.geo.mapcore.renderer.T1_2;
import com.google.android.libraries.navigation.internal.labeling.bq;

import java.util.Collection;
import java.util.Set;

final class c_2 implements i_2 {
  private final a_2 c;
  private final T1_2 a;
  private final com.google.android.libraries.navigation.internal.rz.w_2 b;

  c_2(a_2 cache, T1_2 tile, com.google.android.libraries.navigation.internal.rz.w_2 viewState) {
    this.c = cache;
    this.a = tile;
    this.b = viewState;
  }

  @Override
  public final void a(
      bq key, int status, Collection<com.google.android.libraries.navigation.internal.sq.c_2> response) {
    // Results for an outdated request are dropped.
    if (a != c.e) {
      return;
    }
    if (status != 0) {
      return;
    }
    if (response == null) {
      return;
    }

    com.google.android.libraries.navigation.internal.sq.c_2 changedBuilding = null;
    Set<com.google.android.libraries.navigation.internal.sq.c_2> changedBuildings = null;
    synchronized (c) {
      // Keys pruned after the request are ignored, so their data never re-enters the map.
      if (c.c.contains(key)) {
        c.b.put(key, response);
        c.d = true;
        changedBuilding =
            c.a(c.a(b));
        changedBuildings = c.a();
      }
    }
    // Listener calls happen after the lock is released; null arguments mean no change.
    c.a(changedBuilding, changedBuildings);
  }
}

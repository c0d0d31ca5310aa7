/*
 * Keeps building collections for the keys built at 14 around a map view and requests missing keys
 * from a b_2 loader with a c_2 callback. It also tracks the building nearest the view center.
 * b(view) drives each update once b() has enabled it: it replaces the wanted key set, drops stale
 * entries and recomputes focus and the merged snapshot before fetching. The callback writes
 * results back while holding this object's lock, so the map, wanted set and dirty flag are shared
 * under synchronized(this).
 */
package com.google.android.libraries.navigation.internal.so;

import com.google.android.libraries.geo.mapcore.renderer.T1_2;
import com.google.android.libraries.navigation.internal.aar.dm;
import com.google.android.libraries.navigation.internal.aar.em;
import com.google.android.libraries.navigation.internal.aar.en;
import com.google.android.libraries.navigation.internal.aar.kf_2;
import com.google.android.libraries.navigation.internal.labeling.bq;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class a_2 {
  private final b_2 f;
  /**
   * Only keys in c stay here: b(keys) prunes the rest, and c_2 adds only keys that are still
   * wanted.
   */
  public final Map<bq, Collection<com.google.android.libraries.navigation.internal.sq.c_2>> b =
      new HashMap<bq, Collection<com.google.android.libraries.navigation.internal.sq.c_2>>();
  public final Set<bq> c = new HashSet<bq>();

  private com.google.android.libraries.navigation.internal.sq.c_2 g;
  private en<com.google.android.libraries.navigation.internal.sq.c_2> h;

  /**
   * Dirty flag, set when entries are added or removed and cleared by a() after it rebuilds the
   * snapshot. It starts true, so the first a() call builds one.
   */
  public boolean d = true;
  public u_2 a;
  /**
   * Replaced on each enabled b(view); c_2 compares its captured value with this by reference.
   */
  public volatile T1_2 e;
  private boolean i;

  public a_2(b_2 loader) {
    this.f = loader;
  }

  // Search radius factor, halved for each zoom level above 19.
  private static double c(com.google.android.libraries.navigation.internal.rz.w_2 view) {
    double zoom = view.t().j;
    // For zoom 20.5 the factor is 8 / 2^1.5, about 2.83; at zoom 19 or below it stays 8.
    return zoom > 19.0 ? 8.0 / Math.pow(2.0, zoom - 19.0) : 8.0;
  }

  private static k5.n_2 d(com.google.android.libraries.navigation.internal.rz.w_2 view) {
    k5.b_2 center = view.t().i;
    double scale = c(view);
    // The product is cast to int, so a factor of 2.83 with center.j() of 100 gives 282.
    return k5.n_2.e(center, (int) ((double) center.j() * scale));
  }

  private static List<bq> e(com.google.android.libraries.navigation.internal.rz.w_2 view) {
    ArrayList<bq> result = new ArrayList<bq>();
    bq.a(view.s().h(), 14, result, null);
    return result;
  }

  final com.google.android.libraries.navigation.internal.sq.c_2 a(
      com.google.android.libraries.navigation.internal.rz.w_2 view) {
    // With no view or below zoom 18, the c_2.a sentinel is returned and nothing is searched.
    if (view == null || view.t().j < 18.0f) {
      return com.google.android.libraries.navigation.internal.sq.c_2.a;
    }

    // Merging into a set visits a building listed under several keys only once.
    Set<com.google.android.libraries.navigation.internal.sq.c_2> allBuildings = new HashSet();
    for (Collection<com.google.android.libraries.navigation.internal.sq.c_2> entry :
        b.values()) {
      allBuildings.addAll(entry);
    }

    k5.n_2 viewport = d(view);
    com.google.android.libraries.navigation.internal.sq.c_2 best =
        com.google.android.libraries.navigation.internal.sq.c_2.a;
    float bestDistance = 0.0f;
    for (com.google.android.libraries.navigation.internal.sq.c_2 building : allBuildings) {
      if (building.c.a(viewport)) {
        float distance = building.a().P(view.t().i);
        // The sentinel check makes the first match the initial best, and later ones win only when
        // strictly closer. On equal distances, the first one met in HashSet order stays.
        if (best == com.google.android.libraries.navigation.internal.sq.c_2
            .a
            || distance < bestDistance) {
          best = building;
          bestDistance = distance;
        }
      }
    }
    return best;
  }
  public final void b() {
    synchronized (this) {
      i = true;
    }
  }

  final void b(com.google.android.libraries.navigation.internal.rz.w_2 view) {
    synchronized (this) {
      if (!i) return;
    }
    // e is replaced even below zoom 17, so callbacks holding an older value are dropped whenever
    // view.u() returns a different object.
    e = view.u();

    // Below zoom 17 the key set becomes kf_2.a with a null view, so focus becomes the sentinel and
    // nothing is fetched.
    if (view.t().j < 17.0f) {
      a((Collection) kf_2.a, null);
      return;
    }
    List<bq> keys = e(view);
    a(keys, view);
    T1_2 tile = e;
    // Only keys not yet held are requested, and the callback captures the current e, so a later
    // update invalidates it.
    f.a(d(), new c_2(this, tile, view));
  }

  final void c() {
    a((Collection) kf_2.a, null);
  }

  private final synchronized Collection<bq> d() {
    Set<bq> missing = new HashSet<bq>();
    for (bq key : c) {
      if (!b.containsKey(key)) {
        missing.add(key);
      }
    }
    return missing;
  }

  final com.google.android.libraries.navigation.internal.sq.c_2 a(
      com.google.android.libraries.navigation.internal.sq.c_2 building) {
    // Compared by reference; null is returned when the focus is unchanged.
    if (building == g) {
      return null;
    }
    g = building;
    return building;
  }

  final Set<com.google.android.libraries.navigation.internal.sq.c_2> a() {
    if (!d) {
      return null;
    }
    dm builder = new em();
    for (Collection<com.google.android.libraries.navigation.internal.sq.c_2> buildings :
        b.values()) {
      builder.a(buildings);
    }

    en snapshot = (en) builder.a();
    // Compared with equals, so a rebuilt snapshot with the same contents reports no change.
    // Because h starts null, the first call reports one.
    boolean changed = !snapshot.equals(h);
    h = snapshot;
    // The loader narrows its building and level caches to the ids found in this snapshot.
    f.b(snapshot);
    // Cleared even when nothing changed, so repeat calls return null until a key is added or
    // removed.
    d = false;
    if (changed) {
      return h;
    } else {
      return null;
    }
  }

  private final void b(Collection<bq> keys) {
    // Replacing the wanted set first makes c_2 ignore replies for keys that are no longer wanted.
    c.clear();
    c.addAll(keys);
    a(keys);
    f.c(keys);
  }

  final void a(
      com.google.android.libraries.navigation.internal.sq.c_2 building,
      Set<com.google.android.libraries.navigation.internal.sq.c_2> buildings) {
    // A null argument means that part did not change and is not reported; with no listener set,
    // nothing is sent.
    u_2 l = a;
    if (l != null) {
      if (building != null) {
        l.a(building.b);
      }
      if (buildings != null) {
        a.a((Collection) buildings);
      }
    }
  }

  private final synchronized void a(
      Collection<bq> keys, com.google.android.libraries.navigation.internal.rz.w_2 view) {
    b(keys);
    // Focus is computed after pruning, so it only sees buildings under the new keys.
    a(
        a(a(view)), a());
  }

  private final void a(Collection<bq> keys) {
    Set<bq> stale = new HashSet<bq>();
    for (bq key : b.keySet()) {
      if (!keys.contains(key)) {
        stale.add(key);
      }
    }
    // Removing through keySet() drops the mapped collections too, and the flag is raised only if
    // something went.
    b.keySet().removeAll(stale);
    if (!stale.isEmpty()) {
      d = true;
    }
  }
}

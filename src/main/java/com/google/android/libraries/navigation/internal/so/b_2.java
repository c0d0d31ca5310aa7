/*
 * Loads building collections per key and caches them in three key-restricted ab_2 caches: one per
 * key, plus two wrapped in s_2 for buildings and levels by id. a(keys, callback) folds keys to
 * their 14 form, queues callbacks per tile and schedules one fetch per tile on the executor while
 * that tile has a queued list. The fetch answers from the per-key cache when it can; otherwise it
 * asks the registry's GMM_VECTOR_BASE loader and routes the reply through a d_2. Queued callbacks
 * live in b, guarded by this object's lock.
 */
package com.google.android.libraries.navigation.internal.so;

import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.labeling.bq;
import com.google.android.libraries.navigation.internal.styletables.bw;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import maps.geometry.P_2;

public final class b_2 {
  /**
   * Collections per key, holding 50; c(keys) narrows its key set.
   */
  public final ab_2<bq, Collection<com.google.android.libraries.navigation.internal.sq.c_2>> a;
  /**
   * A present list means a fetch is already scheduled for that tile, so new callers only join it.
   */
  public final Map<bq, List<i_2>> b;
  private final bw e;
  private final Executor f;
  private final h_2 g;
  private final s_2<P_2, com.google.android.libraries.navigation.internal.sq.a_2> c;
  private final s_2<P_2, com.google.android.libraries.navigation.internal.sq.b_2> d;

  public b_2(
      com.google.android.libraries.navigation.internal.jg.c_2 loader,
      Executor executor,
      bw loaderRegistry) {
    this(new h_2(), loader, executor, loaderRegistry);
  }

  /**
   * Each level is stored under level.d.a, the same id that b(buildings) keeps in the level cache's
   * key set.
   */
  private void b(com.google.android.libraries.navigation.internal.sq.a_2 building) {
    if (building == null) {
      return;
    }

    for (com.google.android.libraries.navigation.internal.sq.b_2 level : building.b) {
      d.a(level.d.a, level);
    }
  }

  public final void a() {
    a.e();
    c.a.e();
    d.a.e();
  }

  public final void c(Collection<bq> keys) {
    a.a(keys);
  }

  private b_2(
      h_2 factory,
      com.google.android.libraries.navigation.internal.jg.c_2 loader,
      Executor executor,
      bw loaderRegistry) {
    this.f = executor;
    this.e = loaderRegistry;
    this.g = factory;
    this.a =
        new ab_2(
            50,
            com.google.android.libraries.navigation.internal.jg.m_2.a_2.INDOOR_METADATA,
            loader);
    this.c =
        new s_2(
            new ab_2(
                1024,
                com.google.android.libraries.navigation.internal.jg.m_2.a_2.INDOOR_BUILDING,
                loader));
    this.d =
        new s_2(
            new ab_2(
                1024,
                com.google.android.libraries.navigation.internal.jg.m_2.a_2.INDOOR_LEVEL,
                loader));
    this.b = new HashMap();
  }

  public final void b(Collection<com.google.android.libraries.navigation.internal.sq.c_2> buildings) {
    Set<P_2> buildingIds = new HashSet();
    Set<P_2> levelIds = new HashSet();
    for (com.google.android.libraries.navigation.internal.sq.c_2 entry : buildings) {
      com.google.android.libraries.navigation.internal.sq.a_2 state = entry.b;
      if (state != null) {
        buildingIds.add(state.a);
        for (com.google.android.libraries.navigation.internal.sq.b_2 level : state.b) {
          levelIds.add(level.d.a);
        }
      }
    }
    // Narrowing both key sets drops side-map buildings and levels that no current building
    // references. Entries whose building is null add no ids.
    c.a.a(buildingIds);
    d.a.a(levelIds);
  }

  final void a(Collection<com.google.android.libraries.navigation.internal.sq.c_2> buildings) {
    if (buildings == null) {
      return;
    }

    for (com.google.android.libraries.navigation.internal.sq.c_2 tile : buildings) {
      com.google.android.libraries.navigation.internal.sq.a_2 building = tile.b;
      if (building != null) {
        a(building);
        b(building);
      }
    }
  }

  public final void a(
      Collection<bq> keys, i_2 callback) {
    // Requests are grouped by the keys' zoom 14 form.
    Set<bq> tiles = new HashSet();
    for (bq key : keys) {
      tiles.add(key.b(14));
    }

    for (bq tile : tiles) {
      int scale = tile.a;
      boolean shouldFetch = false;

      // Tiles still below 14 after folding are answered at once with status 0 and dr.h(), which
      // c_2 and d_2 treat as a successful reply.
      if (scale < 14) {
        callback.a(tile, 0, dr.h());
        return;
      }
      // Checking and inserting under one lock lets only the first caller for a tile schedule the
      // fetch.
      synchronized (this) {
        List<i_2> existing = b.get(tile);
        if (existing == null) {
          existing = new ArrayList();
          b.put(tile, existing);
          shouldFetch = true;
        }
        existing.add(callback);
      }

      if (shouldFetch) {
        f.execute(() -> a(tile));
      }
    }
  }
  final void a(bq tile) {
    Collection<com.google.android.libraries.navigation.internal.sq.c_2> cached = a.c(tile);
    List<i_2> callbacks;
    // On a cache hit, the queued callbacks are removed and answered with status 0, and the
    // buildings and levels are stored again by id.
    if (cached != null) {
      synchronized (this) {
        callbacks = b.remove(tile);
      }
      if (callbacks != null) {
        for (i_2 callback : callbacks) {
          callback.a(tile, 0, cached);
        }
      }
      a(cached);
      return;
    }

    com.google.android.libraries.navigation.internal.tw.m_2 loader =
        e.a(com.google.android.libraries.navigation.internal.aes.u_2.GMM_VECTOR_BASE);
    // This flag picks the two-argument loader call and makes d_2 keep callbacks queued on status
    // 2.
    boolean isProtobufLoader =
        loader instanceof com.google.android.libraries.navigation.internal.tv.o_2
            && ((com.google.android.libraries.navigation.internal.tv.o_2) loader).e();
    d_2 dispatcher = new d_2(this, isProtobufLoader);
    k_2 wrapped = h_2.
        a(dispatcher);
    if (isProtobufLoader) {
      loader.a(tile, wrapped);
    } else {
      loader.a(tile, wrapped, false);
    }
  }

  public final void a(
      P_2 buildingId, g_2 fetcher) {
    c.a(buildingId, fetcher);
  }

  public final void a(
      P_2 levelId, f_2 fetcher) {
    d.a(levelId, fetcher);
  }
  private final void a(com.google.android.libraries.navigation.internal.sq.a_2 state) {
    if (state != null) {
      P_2 buildingId = state.a;
      if (buildingId != null) {
        // Buildings without an id are not cached.
        c.a(buildingId, state);
      }
    }
  }
}

/*
 * Holds the style state derived from the latest applied style and serves it through the n_2
 * getters. applyStyle scans the style's entries and picks the config, the paint parameters and the
 * listener config by entry type and flag bits. It publishes the first two under the instance lock,
 * then passes the third to the s_2 tracker, and when the tracker returns true, the manager's
 * update callbacks run.
 */
package com.google.android.libraries.navigation.internal.mapstyle;

import com.google.android.libraries.navigation.internal.adv.ax;
import com.google.android.libraries.navigation.internal.aes.q_2;
import com.google.android.libraries.navigation.internal.aha.db_2;
import com.google.android.libraries.navigation.internal.aha.db_2.a_2;
import com.google.android.libraries.navigation.internal.aha.hi_2;
import com.google.android.libraries.navigation.internal.aha.v_2;
import com.google.android.libraries.navigation.internal.rr.h_2;
import com.google.android.libraries.navigation.internal.rr.j_2;
import com.google.android.libraries.navigation.internal.rr.l_2;
import com.google.android.libraries.navigation.internal.rr.n_2;
import com.google.android.libraries.navigation.internal.rr.r_2;
import com.google.android.libraries.navigation.internal.rr.s_2;

import java.util.Iterator;

final class StyleStateProvider implements n_2 {
  private final StyleRefreshManager manager;
  private hi_2 styleConfig = hi_2.b;
  private q_2 paintParams = q_2.a;
  private final s_2 stateTracker;

  StyleStateProvider(StyleRefreshManager manager) {
    this.manager = manager;
    this.stateTracker = new s_2();
  }

  static void forwardConfig(StyleStateProvider provider, ax config) {
    provider.notifyListeners(config);
  }

  /**
   * Builds a new l_2 from five styleConfig fields while holding the lock, so all five come from
   * one applied style.
   */
  @Override // com.google.android.libraries.navigation.internal.rr.n_2
  public final l_2 c() {
    l_2 config;
    synchronized (this) {
      config = l_2.t()
        .a(this.styleConfig.n)
        .j(this.styleConfig.G)
        .n(this.styleConfig.K)
        .k(this.styleConfig.S)
        .i(this.styleConfig.L)
      .a();
    }

    return config;
  }

  @Override 
  public final s_2 d() {
    synchronized (this) {
      return this.stateTracker;
    }
  }

  @Override 
  public final r_2 e() {
    r_2 config;
    synchronized (this) {
      config = r_2.l()
        .c(this.styleConfig.j)
      .a();
    }

    return config;
  }

  @Override 
  public final q_2 f() {
    synchronized (this) {
      return this.paintParams;
    }
  }

  /**
   * Returns the same flag settings on every call, independent of the applied style.
   */
  @Override 
  public final j_2 b() {
    return j_2.s()
        .p(true)
        .o(true)
        .a();
  }

  @Override 
  public final h_2 a() {
    return h_2.c().a();
  }

  /**
   * Starts from defaults, so a style with no matching entries resets the state rather than keeping
   * the previous one. When several entries match one kind, the last in iteration order wins, and
   * null payloads fall back to the defaults.
   */
  public final void applyStyle(v_2 style) {
    hi_2 newStyleConfig = hi_2.b;
    q_2 newPaintParams = q_2.a;
    ax newListenerConfig = ax.a;
    Iterator resultsIt = style.c.iterator();

    while (resultsIt.hasNext()) {
      db_2 ss = (db_2) resultsIt.next();
      // Unrecognized ss.i values map to UNKNOWN_TYPE, so such entries match none of the three
      // kinds below.
      a_2 type = a_2.a(ss.i);
      if (type == null) {
        type = a_2.UNKNOWN_TYPE;
      }

      if (type == a_2.VECTOR_MAPS && (ss.b & 256) != 0) {
        newStyleConfig = ss.q;
        if (newStyleConfig == null) {
          newStyleConfig = hi_2.b;
        }
      }
      
      type = a_2.a(ss.i);
      if (type == null) {
        type = a_2.UNKNOWN_TYPE;
      }
      
      if (type == a_2.PAINT_PARAMETERS && (ss.c & 8) != 0) {
        newPaintParams = ss.N;
        if (newPaintParams == null) {
          newPaintParams = q_2.a;
        }
      }

      type = a_2.a(ss.i);
      if (type == null) {
        type = a_2.UNKNOWN_TYPE;
      }
      
      if (type == a_2.MAPS_API_PARAMETERS && (ss.f & 2048) != 0) {
        newListenerConfig = ss.bJ;
        if (newListenerConfig == null) {
          newListenerConfig = ax.a;
        }
      }

    }

    // Both fields are replaced in one locked block, so a reader holding the lock sees the config
    // and paint parameters of the same style.
    synchronized(this) {
      this.styleConfig = newStyleConfig;
      this.paintParams = newPaintParams;
    }

    // Called after the lock is released, so other threads can read state while the update
    // callbacks run.
    this.notifyListeners(newListenerConfig);
  }

  private final void notifyListeners(ax listenerConfig) {
    boolean hasChanged;
    synchronized(this) {
      // Only the tracker update is locked, and the callbacks run only when stateTracker.a returns
      // true.
      hasChanged = this.stateTracker.a(listenerConfig);
    }

    if (hasChanged) {
      Iterator i = StyleRefreshManager.getUpdateCallbacks(this.manager).values().iterator();

      while (i.hasNext()) {
        Runnable updateCallback = (Runnable) i.next();
        if (updateCallback != null) {
          updateCallback.run();
        }
      }
    }

  }
}

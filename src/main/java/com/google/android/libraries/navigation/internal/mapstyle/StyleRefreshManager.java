/*
 * Keeps the applied map style in step with a StyleSource. Style reads through a() and each refresh
 * in d() compare the source's current style with the last applied one, and push any change into a
 * StyleStateProvider, which runs the registered update callbacks. d() also runs the refresh
 * callbacks and schedules the source to register a refresh again three hours later on a shared
 * scheduler.
 */
package com.google.android.libraries.navigation.internal.mapstyle;

import com.google.android.libraries.navigation.internal.acw.z_2;
import com.google.android.libraries.navigation.internal.adv.ax;
import com.google.android.libraries.navigation.internal.aha.v_2;
import com.google.android.libraries.navigation.internal.rr.n_2;
import com.google.android.libraries.navigation.internal.rr.p_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class StyleRefreshManager implements StyleSource.ConfigListener, StyleSource.UrlListener, p_2 {

  /**
   * Static, so every instance schedules its delayed refresh on the same executor.
   */
  private static final ScheduledExecutorService scheduler = z_2.b("scpm");

  private volatile ScheduledFuture<?> refreshTask = null;

  /**
   * Read by StyleStateProvider through getUpdateCallbacks. A later registration with the same id
   * replaces the earlier Runnable.
   */
  private final Map<Integer, Runnable> updateCallbacks = new HashMap();
  private final Map<Integer, Runnable> refreshCallbacks = new HashMap();
  private final StyleSource source;
  private final StyleStateProvider styleState;

  private boolean paused = false;
  private v_2 currentStyle = v_2.a;

  StyleRefreshManager(StyleSource styleSource) {
    this.styleState = new StyleStateProvider(this);
    this.source = styleSource;
    this.source.listener = this;
  }

  static Map getUpdateCallbacks(StyleRefreshManager manager) {
    return manager.updateCallbacks;
  }

  @Override
  public final void b(int updateId, Runnable callback) {
    this.updateCallbacks.put(updateId, callback);
  }

  @Override
  public final void b(int updateId) {
    this.updateCallbacks.remove(updateId);
  }

  @Override
  public final n_2 a() {
    this.refreshStyle();
    return this.styleState;
  }

  /**
   * Every registration asks the source for a refresh, even when one is already scheduled.
   */
  @Override
  public final void a(int callbackId, Runnable refreshPredicate) {
    this.refreshCallbacks.put(callbackId, refreshPredicate);
    this.source.registerRefresh(this);
  }

  @Override
  public final void a(int callbackId) {
    this.refreshCallbacks.remove(callbackId);
  }

  /**
   * Cancels the scheduled refresh before stopping the source, so the timer does not re-register
   * with a stopped source.
   */
  @Override
  public final void b() {
    this.cancelRefresh();
    this.source.stop();
  }

  @Override
  public final void d() {
    this.refreshStyle();
    Iterator i = this.refreshCallbacks.values().iterator();

    while (i.hasNext()) {
      Runnable updateCallback = (Runnable) i.next();
      if (updateCallback != null) {
        updateCallback.run();
      }
    }

    synchronized(this) {
      this.cancelRefresh();

      // Schedules the next style refresh in three hours.
      this.refreshTask = this.scheduler.schedule(new Runnable() {
        public void run() {
          source.registerRefresh(StyleRefreshManager.this);
        }
      }, 3L, TimeUnit.HOURS);
    }
  }

  @Override
  public final void a(ax config) {
    StyleStateProvider.forwardConfig(this.styleState, config);
  }

  /**
   * Drops the pending scheduled refresh before the source switches to the given URL.
   */
  @Override
  public final void a(String forbiddenUrl) {
    this.cancelRefresh();
    this.source.setStyleUrl(forbiddenUrl);
  }

  private final void cancelRefresh() {
    if (this.refreshTask != null) {
      // cancel(false) does not interrupt a run already in progress; it only stops a refresh that
      // has not started.
      this.refreshTask.cancel(false);
      this.refreshTask = null;
    }
  }

  private final void refreshStyle() {
    v_2 newStyle = this.source.getCurrentStyle();
    // When the source returns null, the last style is reapplied rather than cleared. A style equal
    // to the current one causes no work.
    if (newStyle == null || !newStyle.equals(this.currentStyle)) {
      if (newStyle != null) {
        this.currentStyle = newStyle;
      }

      if (this.currentStyle != null) {
        this.styleState.applyStyle(this.currentStyle);
      }
    }
  }
}

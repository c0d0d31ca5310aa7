/*
 * Collects screen bounds for each visible route and publishes them in batches on an event bus. On
 * the first change since the last publish, updateBounds schedules flushBounds on the background
 * pool 500 ms later. flushBounds rounds the bounds of visible routes that have bounds into integer
 * rectangles, clears the dirty flag and posts the list. setVisibleTiles replaces the visible set
 * and forgets all stored bounds. State is guarded by the instance lock, and the post happens
 * outside it.
 */
package com.google.android.libraries.navigation.internal.dd;

import android.graphics.Rect;
import android.util.LongSparseArray;

import com.google.android.libraries.navigation.internal.aar.dm;
import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.aar.en;
import com.google.android.libraries.navigation.internal.aar.kf_2;
import com.google.android.libraries.navigation.internal.de.RoutePath;
import com.google.android.libraries.navigation.internal.dh.BoundsUtil;
import com.google.android.libraries.navigation.internal.jk.EventBus;
import com.google.android.libraries.navigation.internal.ln.TaskScheduler;
import com.google.android.libraries.navigation.internal.ln.ThreadGate;
import com.google.android.libraries.navigation.internal.sx.ScreenBounds;

import java.util.Iterator;

/**
 * Tracks the screen bounds of the currently visible routes.
 */
final class ViewportTracker {
  /**
   * Keyed by route id; the ScreenBounds objects here are reused and overwritten in place.
   */
  private final android.util.LongSparseArray<ScreenBounds> boundsById = new LongSparseArray();
  /**
   * True while a flush is scheduled but has not yet run, so many updates collapse into one
   * publish.
   */
  private boolean dirty;
  private final TaskScheduler scheduler;

  private final EventBus listener;
  /**
   * Only routes in this set have bounds stored or published.
   */
  private en<RoutePath> visibleTiles = (en<RoutePath>) (en) kf_2.a;

  ViewportTracker(TaskScheduler scheduler, EventBus listener) {
    this.scheduler = scheduler;
    this.listener = listener;
  }

  /**
   * Publishes the tracked bounds of all visible routes.
   */
  final void flushBounds() {
    dm builder;
    synchronized (this) {
      builder = dr.a(visibleTiles.size());
      Iterator<RoutePath> tiles = visibleTiles.iterator();
      while (tiles.hasNext()) {
        RoutePath request = (RoutePath) tiles.next();
        ScreenBounds bounds = (ScreenBounds) boundsById.get(request.id);
        // Visible routes with no stored bounds are left out of the published list.
        if (bounds != null) {
          // Example of the rounding: a left of 10.5 becomes 11 and a top of -2.5 becomes -2.
          builder.b(
              BoundsUtil.RouteBounds.create(
                  request,
                  new Rect(
                      Math.round(bounds.left),
                      Math.round(bounds.top),
                      Math.round(bounds.right),
                      Math.round(bounds.bottom))));
        }
      }
      // Cleared inside the lock, so any update after this point schedules a fresh flush.
      dirty = false;
    }
    listener.post(BoundsUtil.fromList((dr) builder.a()));
  }

  /**
   * Updates the bounds of the given route if it is visible, or drops them when {@code bounds} is
   * null, and schedules a flush.
   */
  final void updateBounds(RoutePath request, ScreenBounds bounds) {
    synchronized (this) {
      // Bounds for routes outside the visible set are ignored and schedule no flush.
      if (visibleTiles.contains(request)) {
        if (bounds == null) {
          // A null removes the route's bounds; this still counts as a change that schedules a
          // flush.
          boundsById.remove(request.id);
        } else {
          ScreenBounds screenBounds = (ScreenBounds) boundsById.get(request.id);
          if (screenBounds == null) {
            // Created once per route, then updated in place by set.
            screenBounds = new ScreenBounds(0.0f, 0.0f, 0.0f, 0.0f);
            boundsById.put(request.id, screenBounds);
          }
          screenBounds.set(bounds);
        }
        if (!dirty) {
          dirty = true;
          // The delay lets further updates within 500 ms be batched into this flush.
          scheduler.scheduleDelayed(this::flushBounds, ThreadGate.BACKGROUND_THREADPOOL, 500L);
        }
      }
    }
  }

  /**
   * Replaces the visible routes and clears all tracked bounds.
   */
  final synchronized void setVisibleTiles(Iterable<RoutePath> tiles) {
    // Replacing the set leaves dirty as it is, so a flush already scheduled still runs against the
    // new set with its bounds cleared.
    visibleTiles = en.a(tiles);
    boundsById.clear();
  }
}

/*
 * Handles an update event by scheduling a task on the UI thread that delivers an action for the
 * pending entry keyed by the update source's hash code, then selects the request's route through
 * the host's route selector and posts a leg-selected event. The action targets the request's
 * metadata entry key, and its type is ENABLED or DISABLED according to the traffic flag fixed at
 * construction. The host's scheduler, pending-entry map, event router, route selector and event
 * bus are shared state. The selection and the post run on the calling thread right after
 * scheduling, so they do not wait for the scheduled task.
 */
package com.google.android.libraries.navigation.internal.db;

import com.google.android.libraries.navigation.internal.aap.ba_2;
import com.google.android.libraries.navigation.internal.aar.Iterables;
import com.google.android.libraries.navigation.internal.ids.ActionType;
import com.google.android.libraries.navigation.internal.de.RoutePath;
import com.google.android.libraries.navigation.internal.dh.LegSelectedEvent;
import com.google.android.libraries.navigation.internal.ln.TaskScheduler;
import com.google.android.libraries.navigation.internal.ln.ThreadGate;
import com.google.android.libraries.navigation.internal.my.CachedEntry;
import com.google.android.libraries.navigation.internal.my.EventRouter;
import com.google.android.libraries.navigation.internal.nd.ActionFactory;
import com.google.android.libraries.navigation.internal.rq.EventHandler;
import com.google.android.libraries.navigation.internal.rq.UpdateEvent;
import com.google.android.libraries.navigation.internal.sf.NotificationTheme;

/**
 * An {@link EventHandler} that reports the pending entry for an update and then selects the route.
 */
final class CacheEvictionCallback extends EventHandler {
  private final RouteOverlayManager host;
  private final RoutePath request;
  /**
   * Fixed at construction; it chooses the action type for every update this handler receives.
   */
  private final boolean trafficEnabled;
  CacheEvictionCallback(RouteOverlayManager host, RoutePath request, boolean trafficEnabled) {
    this.host = host;
    this.request = request;
    this.trafficEnabled = trafficEnabled;
  }

  private final void dispatchUpdate(UpdateEvent update) {
    TaskScheduler scheduler = host.scheduler;
    // Copied into locals so the scheduled lambda captures them.
    RoutePath route = request;
    boolean enabled = trafficEnabled;
    scheduler.schedule(() -> {
      // The key is the hash code of the update's source, so two sources with equal hash codes
      // share one entry. When there is no entry, the task does nothing.
      CachedEntry entry = host.pendingEntries.get(update.source().hashCode());
      if (entry != null) {
        EventRouter router = host.eventRouter;
        ActionFactory.Builder builder = ActionFactory.builder().setTarget(route.metadata.entry.key);
        builder.type = enabled ? ActionType.ENABLED : ActionType.DISABLED;
        router.route(entry, builder.build());
        // The entry is removed after it is routed, so a later update from the same source finds
        // nothing and sends no second action.
        host.pendingEntries.remove(Integer.valueOf(update.source().hashCode()));
      }
    }, ThreadGate.UI_THREAD);

    // The selection is built from a point taken from the request's path points, together with the
    // request itself.
    Geometry.Point2 bounds = (Geometry.Point2) Iterables.a(request.path.points(), null);
    ba_2.a(bounds);
    host.routeSelector.select(NotificationTheme.INSTANCE.create(bounds, request));
    host.eventBus.post(new LegSelectedEvent(request));
  }

  @Override
  public final void onEvent(Object p1) {
    dispatchUpdate((UpdateEvent) p1);
  }
}

/*
 * Turns a selection event into a route selection. It pairs the event's target with the route the
 * channel manager currently holds, passes the result to the owner's route selector, and then posts
 * a leg-selected event on the owner's event bus.
 */
package com.google.android.libraries.navigation.internal.dd;

import com.google.android.libraries.navigation.internal.de.RoutePath;
import com.google.android.libraries.navigation.internal.dh.LegSelectedEvent;
import com.google.android.libraries.navigation.internal.di.ChannelManager;
import com.google.android.libraries.navigation.internal.rq.EventHandler;
import com.google.android.libraries.navigation.internal.rq.SelectionEvent;
import com.google.android.libraries.navigation.internal.sf.NotificationTheme;

/**
 * An {@link EventHandler} that selects the source's route when a selection event arrives.
 */
final class SelectionUpdateCallback extends EventHandler {
  private final ViewportOwner owner;
  private final ChannelManager source;
  SelectionUpdateCallback(ViewportOwner owner, ChannelManager source) {
    this.owner = owner;
    this.source = source;
  }

  private final void onSelection(SelectionEvent selection) {
    // The route is read when the event arrives, not at construction.
    RoutePath request = source.route;
    owner.routeSelector.select(NotificationTheme.INSTANCE.create(selection.getTarget(), request));
    owner.eventBus.post(new LegSelectedEvent(request));
  }

  @Override
  public final void onEvent(Object event) {
    // The cast throws ClassCastException if any other event type is delivered.
    onSelection((SelectionEvent) event);
  }
}

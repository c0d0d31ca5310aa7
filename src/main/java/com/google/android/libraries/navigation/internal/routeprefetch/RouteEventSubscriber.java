/*
 * Routes six kinds of route event from an event bus to a RoutePrefetcher. subscribe builds one
 * subscriber for each event class, tags each with an integer kind, and registers them together
 * under the listener on the NAVIGATION_INTERNAL gate. dispatch then switches on that kind to call
 * the matching handler, and casts the event only where the handler takes it as an argument.
 */
package com.google.android.libraries.navigation.internal.routeprefetch;

import com.google.android.libraries.navigation.internal.collect.RegistryListMap;
import com.google.android.libraries.navigation.internal.collect.RegistryMap;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.EventSubscriber;
import com.google.android.libraries.navigation.internal.events.Event;
import com.google.android.libraries.navigation.internal.guidance.RouteClearEvent;
import com.google.android.libraries.navigation.internal.guidance.RouteProgressEvent;
import com.google.android.libraries.navigation.internal.guidance.RouteResetEvent;
import com.google.android.libraries.navigation.internal.guidance.RouteStartEvent;
import com.google.android.libraries.navigation.internal.guidance.RouteStepEvent;
import com.google.android.libraries.navigation.internal.guidance.RouteUpdateEvent;
import com.google.android.libraries.navigation.internal.ln.ThreadGate;

public final class RouteEventSubscriber<T> extends EventSubscriber<T> {
  /**
   * Chooses the handler in dispatch; subscribe assigns 0 to 5 in the order the event classes are
   * registered.
   */
  private final int kind;

  private RouteEventSubscriber(
      int kind, Class<? extends Event> type, T target, ThreadGate gate) {
    super(type, target, gate);
    this.kind = kind;
  }

  @Override
  public final void dispatch(Event event) {
    // The kind alone picks the handler, and the casts below rely on subscribe pairing each kind
    // with its matching event class.
    switch (this.kind) {
      // The start, clear and reset handlers take no arguments, so kinds 0, 2 and 5 drop the event
      // object.
      case 0:
        ((RoutePrefetcher) target).onRouteStart();
        return;
      case 1:
        ((RoutePrefetcher) target).onRouteUpdate((RouteUpdateEvent) event);
        return;
      case 2:
        ((RoutePrefetcher) target).onRouteClear();
        return;
      case 3:
        ((RoutePrefetcher) target).onRouteProgress((RouteProgressEvent) event);
        return;
      case 4:
        ((RoutePrefetcher) target).onRouteStep((RouteStepEvent) event);
        return;
      case 5:
        ((RoutePrefetcher) target).onRouteReset();
        return;
      // subscribe only creates kinds 0 to 5, so any other value throws here.
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  /** Subscribes a listener to route events from a broker. */
  public static void subscribe(final EventBus broker, final RoutePrefetcher listener) {
    // Collects the six subscribers first so that they are registered in one call.
    RegistryMap.Builder registrations = new RegistryListMap.Builder<>();
    registrations.put(RouteStartEvent.class, new RouteEventSubscriber<>(
        0, RouteStartEvent.class, listener, ThreadGate.NAVIGATION_INTERNAL));
    registrations.put(RouteUpdateEvent.class, new RouteEventSubscriber<>(
        1, RouteUpdateEvent.class, listener, ThreadGate.NAVIGATION_INTERNAL));
    registrations.put(RouteClearEvent.class, new RouteEventSubscriber<>(
        2, RouteClearEvent.class, listener, ThreadGate.NAVIGATION_INTERNAL));
    registrations.put(RouteProgressEvent.class, new RouteEventSubscriber<>(
        3, RouteProgressEvent.class, listener, ThreadGate.NAVIGATION_INTERNAL));
    registrations.put(RouteStepEvent.class, new RouteEventSubscriber<>(
        4, RouteStepEvent.class, listener, ThreadGate.NAVIGATION_INTERNAL));
    registrations.put(RouteResetEvent.class, new RouteEventSubscriber<>(
        5, RouteResetEvent.class, listener, ThreadGate.NAVIGATION_INTERNAL));
    // The built map is cast to RegistryListMap, which matches the builder created above.
    broker.register(listener, (RegistryListMap) registrations.build());
  }
}

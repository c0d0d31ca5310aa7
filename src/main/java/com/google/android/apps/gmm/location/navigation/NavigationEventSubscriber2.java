/*
 * Wires a LocationUpdateThrottle to an event bus for two event types. register builds one
 * subscriber per type, and both subscribers hold the same handler and the LOCATION_DISPATCHER
 * gate. Later, dispatch routes each delivered event to onFix or onSensorUpdate according to the
 * subscriber's stored integer.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.aar.ei_2;
import com.google.android.libraries.navigation.internal.aar.eo;
import com.google.android.libraries.navigation.internal.event.Event;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.EventSubscriber;
import com.google.android.libraries.navigation.internal.fix.FixEvent;
import com.google.android.libraries.navigation.internal.sensorevents.SensorUpdateEvent;
import com.google.android.libraries.navigation.internal.ln.ThreadGate;

/** Subscriber that dispatches events to a {@link LocationUpdateThrottle}. */
public final class NavigationEventSubscriber2<T>
    extends EventSubscriber<T> {

  private NavigationEventSubscriber2(
      int enumValue,
       Class<? extends Event> eventType,
      T obj,
       ThreadGate threadGate) {
    super(eventType, obj, threadGate);
    this.eventType = enumValue;
  }

  /**
   * The integer 0 is paired with FixEvent and 1 with SensorUpdateEvent. These pairings must match
   * the cases in dispatch; if they were swapped, the casts there would throw ClassCastException.
   */
  public static void register(EventBus eventBus, LocationUpdateThrottle handler) {
    ei_2.b_2 map = new eo.b_2<>();
    map.b(FixEvent.class, new NavigationEventSubscriber2<>(
            /* enum */ 0,
             FixEvent.class,
            handler,
            /* gate */ ThreadGate.LOCATION_DISPATCHER));
    map.b(SensorUpdateEvent.class, new NavigationEventSubscriber2<>(
            /* enum */ 1,
             SensorUpdateEvent.class,
             handler,
            /* gate */ ThreadGate.LOCATION_DISPATCHER));
    eventBus.registerSubscribers(handler, (eo) map.a());
  }

  @Override
  public void dispatch(Event event) {
    // The constructor is private and register passes only 0 or 1, so instances made here never
    // reach the default branch.
    switch (eventType) {
      case 0:
        ((LocationUpdateThrottle) target).onFix(
            (FixEvent) event);
        return;
      case 1:
        ((LocationUpdateThrottle) target).onSensorUpdate(
            (SensorUpdateEvent) event);
        return;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  private final int eventType;
}

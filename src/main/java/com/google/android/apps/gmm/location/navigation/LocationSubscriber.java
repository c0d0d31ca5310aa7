/*
 * Routes two kinds of location events from an event bus to a single LocationHandler. subscribeAll
 * creates one subscriber per event class, tags each with an index, and gathers them in a builder
 * keyed by that class. It then registers the result with the bus under the handler, with every
 * subscriber bound to the LOCATION_DISPATCHER gate. When an event arrives, the subscriber's index
 * decides whether it goes to handleEvent or handleSecondaryEvent.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.aar.ei_2;
import com.google.android.libraries.navigation.internal.aar.eo;
import com.google.android.libraries.navigation.internal.jk.b_2;
import com.google.android.libraries.navigation.internal.jk.c_2;
import com.google.android.libraries.navigation.internal.jn.a_2;
import com.google.android.libraries.navigation.internal.ln.bi_2;

/**
 * Subscriber that forwards events of two types to a {@link LocationHandler}.
 */
public final class LocationSubscriber<T> extends b_2<T> {
  /**
   * Picks the handler method in a(): 0 for by.j_2 events and 1 for oh.c_2 events, matching the
   * class each subscriber is registered under.
   */
  private final int index;

  /**
   * Private, so subscribeAll is the only place instances come from, and it only ever passes index
   * 0 or 1.
   */
  private LocationSubscriber(
      int index,
      Class<? extends a_2> clazz,
      T dataHandler,
      bi_2 preferredThreadGate) {
    super(clazz, dataHandler, preferredThreadGate);
    this.index = index;
  }

  public static void subscribeAll(c_2 eventBus, LocationHandler handler) {
    ei_2.b_2 builder = new eo.b_2<>();
    builder.b(com.google.android.libraries.navigation.internal.by.j_2.class, new LocationSubscriber<>(
        0,
        com.google.android.libraries.navigation.internal.by.j_2.class,
        handler,
        bi_2.LOCATION_DISPATCHER));
    builder.b(com.google.android.libraries.navigation.internal.oh.c_2.class, new LocationSubscriber<>(
        1,
        com.google.android.libraries.navigation.internal.oh.c_2.class,
        handler,
        bi_2.LOCATION_DISPATCHER));
    // The handler is both the registration key and the data handler given to each subscriber.
    eventBus.a(handler, (eo) builder.a());
  }

  @Override
  public final void a(a_2 event) {
    // The inherited field a holds the dataHandler passed to the constructor, so it is cast back to
    // LocationHandler here.
    switch (this.index) {
      case 0:
        ((LocationHandler) a)
            .handleEvent((com.google.android.libraries.navigation.internal.by.j_2) event);
        return;
      case 1:
        ((LocationHandler) a)
            .handleSecondaryEvent((com.google.android.libraries.navigation.internal.oh.c_2) event);
        return;
      // Reached only for an index other than 0 or 1, which subscribeAll never creates.
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}

/*
 * Connects one LocationEventHandler to an event bus for three event classes, routing each
 * delivered event to the matching handler method. registerSubscribers creates one
 * DispatchingSubscriber per event class, gives each a fixed index and the LOCATION_DISPATCHER
 * gate, and passes them with the handler to the bus. When the bus later calls a, the index alone
 * decides which handler method runs.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.aar.ei_2;
import com.google.android.libraries.navigation.internal.aar.eo;
import com.google.android.libraries.navigation.internal.by.d_2;
import com.google.android.libraries.navigation.internal.jk.c_2;
import com.google.android.libraries.navigation.internal.ln.bi_2;
import com.google.android.libraries.navigation.internal.sf.aa_2;

public final class DispatchingSubscriber<T> extends com.google.android.libraries.navigation.internal.jk.b_2<T> {
  /**
   * Picks the handler method in a: 0 runs onLocationEvent, 1 runs onLocationStatusEvent and 2 runs
   * onNavigationEvent. It must match the event class it was built with.
   */
  private final int subscriberIndex;

  private DispatchingSubscriber(
      int subscriberIndex,
      Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventClass,
      T subscriber,
      bi_2 threadGate) {
    super(eventClass, subscriber, threadGate);
    this.subscriberIndex = subscriberIndex;
  }

  public static void registerSubscribers(c_2 eventBus, LocationEventHandler subscriber) {
    // Each index here must match the event class it is paired with, because a casts the event by
    // index alone. A mismatch would show up as a ClassCastException at delivery.
    ei_2.b_2 mapBuilder = new eo.b_2<>();
    mapBuilder.b(d_2.class,
        new DispatchingSubscriber(0, d_2.class, subscriber, bi_2.LOCATION_DISPATCHER)
    );
    mapBuilder.b(
        com.google.android.libraries.navigation.internal.by.j_2.class,
        new DispatchingSubscriber(
            1, com.google.android.libraries.navigation.internal.by.j_2.class, subscriber, bi_2.LOCATION_DISPATCHER)
    );
    mapBuilder.b(
        aa_2.class,
        new DispatchingSubscriber(2, aa_2.class, subscriber, bi_2.LOCATION_DISPATCHER)
    );
    eventBus.a(subscriber, (eo) mapBuilder.a());
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
    switch (subscriberIndex) {
      case 0:
        ((LocationEventHandler) a).onLocationEvent((d_2) event);
        break;
      case 1:
        ((LocationEventHandler) a).onLocationStatusEvent((com.google.android.libraries.navigation.internal.by.j_2) event);
        break;
      case 2:
        ((LocationEventHandler) a).onNavigationEvent((aa_2) event);
        break;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}

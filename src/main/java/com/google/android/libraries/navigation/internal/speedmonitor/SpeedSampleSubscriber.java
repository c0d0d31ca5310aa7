/*
 * Connects a SpeedSampler to location events on an event bus. subscribe registers a single
 * subscriber for LocationEvent under the sampler on the NAVIGATION_INTERNAL gate. dispatch casts
 * each event to LocationEvent and passes it to onLocationEvent.
 */
package com.google.android.libraries.navigation.internal.speedmonitor;

import com.google.android.libraries.navigation.internal.collect.RegistryListMap;
import com.google.android.libraries.navigation.internal.collect.RegistryMap;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.EventSubscriber;
import com.google.android.libraries.navigation.internal.events.Event;
import com.google.android.libraries.navigation.internal.location.LocationEvent;
import com.google.android.libraries.navigation.internal.ln.ThreadGate;

public final class SpeedSampleSubscriber<T> extends EventSubscriber<T> {
  private final int index;

  private SpeedSampleSubscriber(
      int index,
      Class<? extends Event> type,
      T target,
      ThreadGate gate) {
    super(type, target, gate);
    this.index = 0;
  }

  @Override
  public final void dispatch(Event event) {
    // Index 0 is the only case, and it matches the LocationEvent registration made in subscribe.
    switch (this.index) {
      case 0:
        ((SpeedSampler) target).onLocationEvent((LocationEvent) event);
        return;
      default:
        throw new RuntimeException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  /**
   * SpeedSampler.reset calls this when a session starts, so location fixes reach the sampler from
   * that reset onward.
   */
  public static void subscribe(EventBus broker, SpeedSampler target) {
    RegistryMap.Builder registrations = new RegistryListMap.Builder<>();
    registrations.put(
        LocationEvent.class,
        new SpeedSampleSubscriber<>(
            0,
            LocationEvent.class,
            target,
            ThreadGate.NAVIGATION_INTERNAL));

    // Registers under the sampler object itself, which is the same object SpeedSampler.start
    // passes to unregister.
    broker.register(target, (RegistryListMap) registrations.build());
  }
}

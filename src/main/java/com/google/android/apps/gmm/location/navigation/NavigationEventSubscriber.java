/*
 * Routes vehicle info and drive events from the bus to a VehicleAwareLocationProvider. subscribe
 * tags one subscriber per event class and registers the map under the provider. handle switches on
 * the tag to call the matching provider method with the cast event. Both entries run on the
 * location dispatcher gate.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.collect.SubscriberMap;
import com.google.android.libraries.navigation.internal.collect.SubscriberMapBase;
import com.google.android.libraries.navigation.internal.car.DriveEvent;
import com.google.android.libraries.navigation.internal.car.VehicleInfo;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.EventSubscriber;
import com.google.android.libraries.navigation.internal.events.NavigationEvent;
import com.google.android.libraries.navigation.internal.ln.ThreadGate;

/** An event subscriber who will invoke a method on an object. */
public final class NavigationEventSubscriber<T> extends EventSubscriber<T> {

  /**
   * Chosen in subscribe and must match the event class passed with it, since handle casts the
   * event by tag alone.
   */
  private final int eventType;

  private NavigationEventSubscriber(
      int eventType,
      Class<? extends NavigationEvent> eventClass,
      T objectToInvoke,
      ThreadGate threadGate) {
    super(eventClass, objectToInvoke, threadGate);
    this.eventType = eventType;
  }


  /**
   * Tag 0 is vehicle info and tag 1 is drive events; location fixes are not routed through this
   * map.
   */
  public static void subscribe(EventBus eventBus, VehicleAwareLocationProvider subscriber) {
    SubscriberMapBase.Builder smb = new SubscriberMap.Builder<>();
    smb.put(VehicleInfo.class, new NavigationEventSubscriber<>(
            0, VehicleInfo.class, subscriber, ThreadGate.LOCATION_DISPATCHER));
    smb.put(DriveEvent.class, new NavigationEventSubscriber<>(
            1, DriveEvent.class, subscriber, ThreadGate.LOCATION_DISPATCHER));
    eventBus.register(subscriber, (SubscriberMap) smb.build());
  }

  @Override
  public final void handle(NavigationEvent event) {
    switch (this.eventType) {
      case 0:
        ((VehicleAwareLocationProvider) this.target).onVehicleInfo((VehicleInfo) event);
        return;
      case 1:
        ((VehicleAwareLocationProvider) this.target).onDriveEvent((DriveEvent) event);
        return;
      default:
        // Only a tag other than 0 or 1 gets here, and subscribe creates none.
        throw new RuntimeException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

}

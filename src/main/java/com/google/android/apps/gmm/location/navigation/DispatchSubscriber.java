/*
 * Routes three bus event types to one BlueDotStabilityTracker. subscribe builds one subscriber per
 * event class, each tagged with an integer, and registers the map with the bus under the tracker.
 * When the bus delivers an event, handle uses the tag to pick the tracker method and casts the
 * event to match. All three entries run on the location dispatcher gate, the same gate the tracker
 * checks in its dispatch path.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.collect.SubscriberMap;
import com.google.android.libraries.navigation.internal.collect.SubscriberMapBase;
import com.google.android.libraries.navigation.internal.car.HeadingUpdate;
import com.google.android.libraries.navigation.internal.car.VehicleInfo;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.EventSubscriber;
import com.google.android.libraries.navigation.internal.events.NavigationEvent;
import com.google.android.libraries.navigation.internal.ln.ThreadGate;
import com.google.android.libraries.navigation.internal.suspension.SuspendEvent;

/** An event subscriber who will invoke a method on an object. */
public final class DispatchSubscriber<T> extends EventSubscriber<T> {
    /**
     * Fixed at construction and selects the branch in handle; it must agree with the event class
     * passed alongside it, or the cast in handle fails.
     */
    private final int eventType;

    private DispatchSubscriber(
            int eventType,
            Class<? extends NavigationEvent> eventClass,
            T objectToInvoke,
            ThreadGate threadGate) {
        super(eventClass, objectToInvoke, threadGate);
        this.eventType = eventType;
    }

    /**
     * Tags 0, 1 and 2 pair with heading updates, vehicle info and suspend events; adding an event
     * type needs a new tag here and a matching case in handle.
     */
    public static void subscribe(EventBus eventBus, BlueDotStabilityTracker subscriber) {
        SubscriberMapBase.Builder smb = new SubscriberMap.Builder<>();
        smb.put(
                HeadingUpdate.class,
                new DispatchSubscriber<>(
                        0, HeadingUpdate.class, subscriber, ThreadGate.LOCATION_DISPATCHER));
        smb.put(
                VehicleInfo.class,
                new DispatchSubscriber<>(
                        1, VehicleInfo.class, subscriber, ThreadGate.LOCATION_DISPATCHER));
        smb.put(
                SuspendEvent.class,
                new DispatchSubscriber<>(
                        2, SuspendEvent.class, subscriber, ThreadGate.LOCATION_DISPATCHER));
        eventBus.register(subscriber, (SubscriberMap) smb.build());
    }

    @Override
    public final void handle(NavigationEvent event) {
        switch (this.eventType) {
            case 0:
                ((BlueDotStabilityTracker) this.target).onHeadingEvent((HeadingUpdate) event);
                return;
            case 1:
                ((BlueDotStabilityTracker) this.target).onVehicleInfo((VehicleInfo) event);
                return;
            case 2:
                ((BlueDotStabilityTracker) this.target).setSuspended((SuspendEvent) event);
                return;
            default:
                // Reached only for a tag outside 0–2, which subscribe never creates.
                throw new RuntimeException(
                        "SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}

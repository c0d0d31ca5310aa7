package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.aar.ei_2;
import com.google.android.libraries.navigation.internal.aar.eo;
import com.google.android.libraries.navigation.internal.jk.c_2;
import com.google.android.libraries.navigation.internal.ln.bi_2;

/**
 * Generated subscriber class that delivers events of several types to an {@link
 * InertialsHandler}. This is done by using a switch statement to call the appropriate event
 * handler method for each type of event.
 */
public final class InertialsSubscriber<T>
    extends com.google.android.libraries.navigation.internal.jk.b_2<T> {

  /**
   * Selects the handler method in a(), so every value used in subscribe needs a matching case
   * there.
   */
  private final int eventType;

  private InertialsSubscriber(
      int eventType,
      Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventClass,
      T target,
      bi_2 threadGate) {
    super(eventClass, target, threadGate);
    this.eventType = eventType;
  }

  /**
   * Registers subscribers for the events handled by the given {@link InertialsHandler} on the bus.
   * @param bus event bus that will deliver the events.
   * @param inertialsHandler InertialsHandler that will handle the events.
   */
  public static void subscribe(c_2 bus, InertialsHandler inertialsHandler) {
    // Indices 0 to 3 must line up with the cases in a(). Each case casts to the class registered
    // with its index, so a mismatch fails with a ClassCastException on delivery.
    ei_2.b_2 builder = new eo.b_2<>();
    builder.b(
        com.google.android.libraries.navigation.internal.ey.z_2.class,
        new InertialsSubscriber<>(
            0,
            com.google.android.libraries.navigation.internal.ey.z_2.class,
            inertialsHandler,
            bi_2.LOCATION_DISPATCHER));
    builder.b(
        com.google.android.libraries.navigation.internal.ey.n_2.class,
        new InertialsSubscriber<>(
            1,
            com.google.android.libraries.navigation.internal.ey.n_2.class,
            inertialsHandler,
            bi_2.LOCATION_DISPATCHER));
    // Events of this class reach onUnsupportedEvent, which always throws NoSuchMethodError.
    builder.b(
        com.google.android.libraries.navigation.internal.ey.u_2.class,
        new InertialsSubscriber<>(
            2,
            com.google.android.libraries.navigation.internal.ey.u_2.class,
            inertialsHandler,
            bi_2.LOCATION_DISPATCHER));
    builder.b(
        com.google.android.libraries.navigation.internal.ti.a_2.class,
        new InertialsSubscriber<InertialsHandler>(
            3,
            com.google.android.libraries.navigation.internal.ti.a_2.class,
            inertialsHandler,
            bi_2.LOCATION_DISPATCHER));
    bus.a(inertialsHandler, (eo) builder.a());
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
    switch (eventType) {
      case 0:
        ((InertialsHandler) a)
            .onSensorEvent((com.google.android.libraries.navigation.internal.ey.z_2) event);
        break;

      case 1:
        ((InertialsHandler) a)
            .onCarEvent((com.google.android.libraries.navigation.internal.ey.n_2) event);
        break;

      case 2:
        ((InertialsHandler) a)
            .onUnsupportedEvent((com.google.android.libraries.navigation.internal.ey.u_2) event);
        break;

      case 3:
        ((InertialsHandler) a)
            .onLocationEvent(
                (com.google.android.libraries.navigation.internal.ti.a_2) event);
        break;

      default:
        // Reached only for an index outside 0 to 3, meaning a registration was added without a
        // case.
        throw new RuntimeException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}

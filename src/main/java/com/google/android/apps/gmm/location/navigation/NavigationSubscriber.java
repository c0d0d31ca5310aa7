/*
 * Connects a NavigationEventHandler to the event bus. subscribe builds a map from eighteen event
 * classes to NavigationSubscriber instances holding codes 0 to 17, each built with
 * bi_2.LOCATION_DISPATCHER, and registers that map under the handler. On delivery, a(event)
 * switches on the stored code, casts the event to the class registered with that code and calls
 * the matching onEvent overload. The code is the only link between registration and dispatch, so a
 * new event type needs both a registration and a case with the same number.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.aar.ei_2;
import com.google.android.libraries.navigation.internal.aar.eo;
import com.google.android.libraries.navigation.internal.ey.ah_2;
import com.google.android.libraries.navigation.internal.ey.ai_2;
import com.google.android.libraries.navigation.internal.ey.aj_2;
import com.google.android.libraries.navigation.internal.ey.ak_2;
import com.google.android.libraries.navigation.internal.ey.d_2;
import com.google.android.libraries.navigation.internal.jk.c_2;
import com.google.android.libraries.navigation.internal.ln.bi_2;
import com.google.android.libraries.navigation.internal.vr.f_2;

/**
 * Generated subscriber class that delivers events of several types to a {@link
 * NavigationEventHandler}. This is done by using a switch statement to call the appropriate event
 * handler method for each type of event.
 */
public final class NavigationSubscriber<T>
    extends com.google.android.libraries.navigation.internal.jk.b_2<T> {

  /**
   * Fixed per instance; it picks the switch branch in a(event) and must equal the code paired with
   * this subscriber's event class in subscribe.
   */
  private final int eventType;

  /**
   * Private, so subscribe is the only place that creates instances and chooses their codes.
   */
  private NavigationSubscriber(
      int eventType,
      Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventClass,
      T target,
      bi_2 threadGate) {
    // The event class passed here is the same class used as this subscriber's map key in
    // subscribe.
    super(eventClass, target, threadGate);
    this.eventType = eventType;
  }

  /**
   * Registers subscribers for the events handled by the given {@link NavigationEventHandler} on
   * the bus.
   * @param bus event bus that will deliver the events.
   * @param navigator NavigationEventHandler that will handle the events.
   */
  public static void subscribe(c_2 bus, NavigationEventHandler navigator) {
    // Collects class-to-subscriber pairs; nothing reaches the bus until the built map is passed at
    // the end.
    ei_2.b_2 builder = new eo.b_2<>();
    // Code 0 pairs with by.g_2. Each registration passes the same class twice, as map key and as
    // event class, and the two must stay identical.
    builder.b(
        com.google.android.libraries.navigation.internal.by.g_2.class,
        new NavigationSubscriber<>(
            0,
            com.google.android.libraries.navigation.internal.by.g_2.class,
            navigator,
            bi_2.LOCATION_DISPATCHER));
    builder.b(
        com.google.android.libraries.navigation.internal.oh.a_2.class,
        new NavigationSubscriber<>(
            1,
            com.google.android.libraries.navigation.internal.oh.a_2.class,
            navigator,
            bi_2.LOCATION_DISPATCHER));
    builder.b(
        com.google.android.libraries.navigation.internal.ey.b_2.class,
        new NavigationSubscriber<>(
            2,
            com.google.android.libraries.navigation.internal.ey.b_2.class,
                      navigator,
            bi_2.LOCATION_DISPATCHER));
    builder.b(
        com.google.android.libraries.navigation.internal.ey.p_2.class,
        new NavigationSubscriber<>(
            3,
            com.google.android.libraries.navigation.internal.ey.p_2.class,
                      navigator,
            bi_2.LOCATION_DISPATCHER));
    builder.b(
        ah_2.class,
        new NavigationSubscriber<>(
            4, ah_2.class, navigator, bi_2.LOCATION_DISPATCHER));
    // ak_2 is registered with code 5 even though its handler method takes no argument, so these
    // events still trigger a call.
    builder.b(
        ak_2.class,
        new NavigationSubscriber<>(
            5, ak_2.class, navigator, bi_2.LOCATION_DISPATCHER));
    builder.b(
        aj_2.class,
        new NavigationSubscriber<>(
            6, aj_2.class, navigator, bi_2.LOCATION_DISPATCHER));
    builder.b(
        ai_2.class,
        new NavigationSubscriber<>(
            7, ai_2.class, navigator, bi_2.LOCATION_DISPATCHER));
    // This d_2 is the class imported from the ey package.
    builder.b(
        d_2.class,
        new NavigationSubscriber<>(
            8, d_2.class, navigator, bi_2.LOCATION_DISPATCHER));
    builder.b(
        com.google.android.libraries.navigation.internal.ey.w_2.class,
        new NavigationSubscriber<>(
            9,
            com.google.android.libraries.navigation.internal.ey.w_2.class,
            navigator,
            bi_2.LOCATION_DISPATCHER));
    // The explicit NavigationEventHandler type argument here and in later registrations matches
    // what the diamond infers, so both forms behave the same.
    builder.b(
        com.google.android.libraries.navigation.internal.vr.o_2.class,
        new NavigationSubscriber<NavigationEventHandler>(
            10,
            com.google.android.libraries.navigation.internal.vr.o_2.class,
            navigator,
            bi_2.LOCATION_DISPATCHER));
    builder.b(
        com.google.android.libraries.navigation.internal.vr.l_2.class,
        new NavigationSubscriber<>(
            11,
            com.google.android.libraries.navigation.internal.vr.l_2.class,
            navigator,
            bi_2.LOCATION_DISPATCHER));
    builder.b(
        com.google.android.libraries.navigation.internal.vj.a_2.class,
        new NavigationSubscriber<NavigationEventHandler>(
            12,
            com.google.android.libraries.navigation.internal.vj.a_2.class,
            navigator,
            bi_2.LOCATION_DISPATCHER));
    builder.b(
        com.google.android.libraries.navigation.internal.vk.o_2.class,
        new NavigationSubscriber<NavigationEventHandler>(
            13,
            com.google.android.libraries.navigation.internal.vk.o_2.class,
            navigator,
            bi_2.LOCATION_DISPATCHER));
    builder.b(
        com.google.android.libraries.navigation.internal.vk.p_2.class,
        new NavigationSubscriber<NavigationEventHandler>(
            14,
            com.google.android.libraries.navigation.internal.vk.p_2.class,
            navigator,
            bi_2.LOCATION_DISPATCHER));
    builder.b(
        com.google.android.libraries.navigation.internal.ml.a_2.class,
        new NavigationSubscriber<NavigationEventHandler>(
            15,
            com.google.android.libraries.navigation.internal.ml.a_2.class,
            navigator,
            bi_2.LOCATION_DISPATCHER));
    builder.b(
        com.google.android.libraries.navigation.internal.by.c_2.class,
        new NavigationSubscriber<NavigationEventHandler>(
            16,
            com.google.android.libraries.navigation.internal.by.c_2.class,
            navigator,
            bi_2.LOCATION_DISPATCHER));
    builder.b(
        f_2.class,
        new NavigationSubscriber<NavigationEventHandler>(
            17, f_2.class, navigator, bi_2.LOCATION_DISPATCHER));
    // Registers the whole map under navigator in a single call.
    bus.a(navigator, (eo) builder.a());
  }

  /**
   * The inherited field a is cast to NavigationEventHandler in every case, so a subscriber built
   * with any other target would throw ClassCastException on delivery.
   */
  @Override
  public void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
    switch (eventType) {
      // Each case casts to the class registered with the same code; a mismatch would show up as a
      // ClassCastException at delivery.
      case 0:
        ((NavigationEventHandler) a)
            .onEvent((com.google.android.libraries.navigation.internal.by.g_2) event);
        break;

      case 1:
        ((NavigationEventHandler) a)
            .onEvent((com.google.android.libraries.navigation.internal.oh.a_2) event);
        break;

      // Code 2 is ey.b_2 and code 3 is ey.p_2, matching their registration order.
      case 2:
        ((NavigationEventHandler) a)
            .onEvent((com.google.android.libraries.navigation.internal.ey.b_2) event);
        break;

      case 3:
        ((NavigationEventHandler) a)
            .onEvent((com.google.android.libraries.navigation.internal.ey.p_2) event);
        break;

      // Codes 4 to 8 cover ah_2, ak_2, aj_2, ai_2 and d_2, in that order.
      case 4:
        ((NavigationEventHandler) a)
            .onEvent((ah_2) event);
        break;

      case 5:
        // The handler takes no payload for this event type.
        ((NavigationEventHandler) a).onEvent();
        break;

      case 6:
        ((NavigationEventHandler) a)
            .onEvent((aj_2) event);
        break;

      case 7:
        ((NavigationEventHandler) a)
            .onEvent((ai_2) event);
        break;

      case 8:
        ((NavigationEventHandler) a)
            .onEvent((d_2) event);
        break;

      // Code 9, ey.w_2, is the last ey class; codes 10 to 17 come from the vr, vj, vk, ml and by
      // packages, with f_2 at 17 imported from vr.
      case 9:
        ((NavigationEventHandler) a)
            .onEvent((com.google.android.libraries.navigation.internal.ey.w_2) event);
        break;

      case 10:
        ((NavigationEventHandler) a)
            .onEvent((com.google.android.libraries.navigation.internal.vr.o_2) event);
        break;

      case 11:
        ((NavigationEventHandler) a)
            .onEvent((com.google.android.libraries.navigation.internal.vr.l_2) event);
        break;

      case 12:
        ((NavigationEventHandler) a)
            .onEvent((com.google.android.libraries.navigation.internal.vj.a_2) event);
        break;

      case 13:
        ((NavigationEventHandler) a)
            .onEvent((com.google.android.libraries.navigation.internal.vk.o_2) event);
        break;

      case 14:
        ((NavigationEventHandler) a)
            .onEvent((com.google.android.libraries.navigation.internal.vk.p_2) event);
        break;

      case 15:
        ((NavigationEventHandler) a)
            .onEvent((com.google.android.libraries.navigation.internal.ml.a_2) event);
        break;

      case 16:
        ((NavigationEventHandler) a)
            .onEvent((com.google.android.libraries.navigation.internal.by.c_2) event);
        break;

      // Code 17 is the highest in use, so a new event type would take 18 both here and in
      // subscribe.
      case 17:
        ((NavigationEventHandler) a)
            .onEvent((f_2) event);
        break;

      default:
        // Cannot be reached through subscribe, which assigns only 0 to 17; reaching it means a
        // code was registered without a matching case.
        throw new RuntimeException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}

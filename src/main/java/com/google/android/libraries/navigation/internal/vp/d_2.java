/*
 * Turns a finished nav event into a route. a() wraps the event info's options in a request proto
 * and a guided-leg proto and derives a step sequence from them. When that sequence passes two
 * checks, a() fills a route builder with the travel mode, the step sequence, the start time and
 * the event's route request. It then hands the result to ap.a with the stored context.
 */
package com.google.android.libraries.navigation.internal.vp;

import android.content.Context;

import com.google.android.libraries.navigation.internal.afa.dc_2;
import com.google.android.libraries.navigation.internal.afj.ag_2;
import com.google.android.libraries.navigation.internal.aga.ar;
import com.google.android.libraries.navigation.internal.aha.fg_2;
import com.google.android.libraries.navigation.internal.aha.fl_2;
import com.google.android.libraries.navigation.internal.de.ap;
import com.google.android.libraries.navigation.internal.de.s_2;
import com.google.android.libraries.navigation.internal.de.u_2;
import com.google.android.libraries.navigation.internal.dl.f_2;

/** Builds a route from the results found in a nav event. */
public class d_2 {

  private static final com.google.android.libraries.navigation.internal.aat.c_2 LOGGER =
      com.google.android.libraries.navigation.internal.aat.c_2.a("com/google/android/libraries/navigation/internal/vp/d");
  private final Context context;

  /**
   * Instantiates the event builder.
   *
   * @param context the context used to build the route.
   */
  d_2(Context context) {
    this.context = context;
  }

  /** Builds a route for this event, or returns null if the event carries no usable result. */
  public ap a(fl_2.b_2 event, fl_2.a_2 eventInfo, long startTs) {
    // Bit 1 of eventInfo.b marks field c as set; without that bit there is nothing to build from.
    if ((eventInfo.b & 1) == 0) {
      return null;
    }
    ar.b_2 guidedLegBuilder = (fg_2.k_2.b_2) fg_2.k_2.a.r();
    ar.b_2 requestBuilder = (fg_2.d_2.a_2) fg_2.d_2.a.r();
    fg_2.b_2 options = eventInfo.c;
    // A null options field falls back to the default instance fg_2.b_2.a, so the request proto
    // always receives a non-null message.
    if (options == null) {
      options = fg_2.b_2.a;
    }
    if (requestBuilder.c) {
      requestBuilder.t();
      requestBuilder.c = false;
    }
    fg_2.d_2 requestProto = (fg_2.d_2) requestBuilder.b;
    options.getClass();
    requestProto.c = options;
    requestProto.b |= 1;
    if (guidedLegBuilder.c) {
      guidedLegBuilder.t();
      guidedLegBuilder.c = false;
    }
    fg_2.k_2 guidedLegProto = (fg_2.k_2) guidedLegBuilder.b;
    fg_2.d_2 request = (fg_2.d_2) requestBuilder.q();
    request.getClass();
    guidedLegProto.c = request;
    guidedLegProto.b |= 1;
    fg_2.k_2 guidedLeg = (fg_2.k_2) guidedLegBuilder.q();

    s_2 stepSequence = new s_2(guidedLeg);
    // A d() of 0 or an e() other than 2 ends the build with null, before any route builder is
    // made.
    if (stepSequence.d() == 0) {
      return null;
    }

    if (stepSequence.e() != 2) {
      return null;
    }

    u_2.a_2 routeBuilder = new u_2.a_2();
    fg_2.g_2 routeRequest = event.d;
    // A missing route request or routing config falls back to its default instance. If ag_2.a
    // finds no travel mode for the code, MIXED is used.
    dc_2 routingConfig = (routeRequest == null ? fg_2.g_2.a : routeRequest).f;
    ag_2 travelMode = ag_2.a((routingConfig == null ? dc_2.a : routingConfig).c);
    routeBuilder.b = travelMode == null ? ag_2.MIXED : travelMode;
    routeBuilder.a = stepSequence;
    routeBuilder.a(f_2.a(stepSequence, this.context));
    routeBuilder.g = startTs;
    fg_2.g_2 eventRequest = event.d;
    routeBuilder.a(eventRequest == null ? fg_2.g_2.a : eventRequest);

    // The route is built with the same context and a fixed 0 as ap.a's last argument.
    return ap.a(routeBuilder.a(), this.context, 0);
  }
}

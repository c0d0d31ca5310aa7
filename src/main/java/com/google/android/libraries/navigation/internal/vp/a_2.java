/*
 * Sends one nav event at a time for the current session and reports it back when it ends. The
 * build method returns early unless a session is set and nothing is pending. Otherwise it packs a
 * drive-mode proto and a route request into an event, stores the event as pending together with an
 * object from the clearcut controller, and passes it to the RPC client with this object as the
 * callback. Both g_2 callbacks end in dispatch, which takes the pending event, calls the session
 * gate's a(true) and hands the event to the session listener. After construction, pending, session
 * and startTimeMillis are touched only while this object's lock is held.
 */
package com.google.android.libraries.navigation.internal.vp;

import com.google.android.libraries.navigation.internal.aap.ba_2;
import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.aez.bf_2;
import com.google.android.libraries.navigation.internal.afa.dc_2;
import com.google.android.libraries.navigation.internal.afa.dw;
import com.google.android.libraries.navigation.internal.afj.ag_2;
import com.google.android.libraries.navigation.internal.aga.ar;
import com.google.android.libraries.navigation.internal.aga.s_2;
import com.google.android.libraries.navigation.internal.aha.fg_2;
import com.google.android.libraries.navigation.internal.aha.fl_2;
import com.google.android.libraries.navigation.internal.de.bk_2;
import com.google.android.libraries.navigation.internal.do_.l_2;
import com.google.android.libraries.navigation.internal.jv.m_2;
import com.google.android.libraries.navigation.internal.transit.session.r_2;
import com.google.android.libraries.navigation.internal.kl.g_2;
import com.google.android.libraries.navigation.internal.kl.h_2;
import com.google.android.libraries.navigation.internal.kl.q_2;
import com.google.android.libraries.navigation.internal.ln.bi_2;
import com.google.android.libraries.navigation.internal.nm.ax;
import com.google.android.libraries.navigation.internal.metrics.x_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Sends a nav event request through the RPC client and reports the response to the session listener. */
public class a_2 implements g_2 {
  private static final String TAG = "a";
  private static final com.google.android.libraries.navigation.internal.aat.c_2 LOGGER =
      com.google.android.libraries.navigation.internal.aat.c_2.a("com/google/android/libraries/navigation/internal/vp/a");

  private static final long IDLE_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(5L);

  private static final long RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(30L);

  private final com.google.android.libraries.navigation.internal.ld.d_2 settings;
  private final com.google.android.libraries.navigation.internal.qn.b_2 clock;
  private final com.google.android.libraries.navigation.internal.nw.b_2 eventLogger;
  private final com.google.android.libraries.navigation.internal.ky.g_2 rpcClient;
  private final com.google.android.libraries.navigation.internal.ck.a_2 sessionTracker;
  private final com.google.android.libraries.navigation.internal.nn.d_2 clearcutController;
  private final l_2 requestFactory;
  private final com.google.android.libraries.navigation.internal.dm.a_2 sender;
  /**
   * Non-null from the build method until dispatch or a() clears it. The build method does nothing
   * while it is set, so at most one event is pending at a time.
   */
  private a_3 pending = null;
  private final r_2 featureFlags;
  /**
   * Set from clock.b() at the start of each build and passed unchanged to the listener on
   * dispatch, so it always belongs to the event now pending.
   */
  private long startTimeMillis;
  private dr<bk_2> queue = dr.h();
  /**
   * Null until a(c_2, bi_2) runs, and null again after b(). While it is null, build and dispatch
   * return at once and a() does nothing.
   */
  private b_2 session;

  a_2(
      com.google.android.libraries.navigation.internal.qn.b_2 timeSource,
      com.google.android.libraries.navigation.internal.nn.d_2 clearcutController,
      com.google.android.libraries.navigation.internal.ck.a_2 sessionTracker,
      com.google.android.libraries.navigation.internal.nw.b_2 eventLogger,
      com.google.android.libraries.navigation.internal.ky.g_2 rpcClient,
      com.google.android.libraries.navigation.internal.ld.d_2 settings,
      l_2 requestFactory, com.google.android.libraries.navigation.internal.dm.a_2 sender,
      r_2 featureFlags) {
    // Settings, clock, rpcClient and clearcutController go through ba_2.a with their names; the
    // other five are stored as given, and the build method checks sessionTracker for null before
    // using it.
    this.settings = ba_2.a(settings, "settings");
    this.clock = ba_2.a(timeSource, "clock");
    this.eventLogger = eventLogger;
    this.rpcClient = ba_2.a(rpcClient, "rpcClient");
    this.sessionTracker = sessionTracker;
    this.clearcutController = ba_2.a(clearcutController, "clearcutController");
    this.requestFactory = requestFactory;
    this.sender = sender;
    this.featureFlags = featureFlags;
  }

  /** Takes the pending event, clears it, and returns it. */
  private final a_3 takePending() {
    a_3 pending = this.pending;
    this.pending = null;
    return pending;
  }

  /** Cancels the in-flight request, if any, and drops the pending event. */
  public final synchronized void a() {
    if (this.session == null || this.pending == null) {
      return;
    }
    if (this.pending.listener != null) {
      this.pending.listener.a();
    }
    this.pending = null;
  }

  /** Cancels any pending event and clears the session so events will all noop. */
  public final synchronized void b() {
    // a() must run before session is cleared, because a() returns early once session is null and
    // the pending event would then survive.
    a();
    this.session = null;
  }

  @Override
  public synchronized void a(h_2 action, q_2 status) {
    // A status equal to q_2.d is ignored and leaves the event pending. Any other status reports
    // the event with status.o as the result and the default reason.
    if (status.equals(q_2.d)) {
      return;
    }
    dispatch(null, status.o);
  }

  /** Takes the pending event, if any, and reports it with the given response to the session listener. */
  private synchronized void dispatch(fl_2.c_2 reason, m_2.a_2 result) {
    b_2 session = this.session;
    if (session == null) {
      return;
    }
    a_3 pending = takePending();
    if (pending == null) {
      return;
    }
    // Runs before the listener call for every reported event, including events that arrive without
    // a result.
    session.gate.a(true);
    // Callers with no reason, such as the status callback, get fl_2.c_2.a instead, so the listener
    // never receives a null reason.
    if (reason == null) {
      reason = fl_2.c_2.a;
    }
    com.google.android.libraries.navigation.internal.nm.ba_2 request = pending.request;
    // The clearcut object gets a() only when there is no result, as on the alignment callback
    // path.
    if (request != null && result == null) {
      request.a();
    }
    session.listener.a(pending.event, reason, this.startTimeMillis, result);
  }

  /**
   * Replaces any earlier session without cancelling its pending event, so an event sent under the
   * old session is reported to this new listener.
   */
  public final synchronized void a(c_2 listener, bi_2 gate) {
    this.session = new b_2(listener, gate);
  }

  private final synchronized void dispatchDefault(fl_2.c_2 reason) {
    dispatch(reason, null);
  }

  @Override
  public final void a(h_2 action, Object alignment) {
    dispatchDefault((fl_2.c_2) alignment);
  }

  /** Builds the nav event request and sends it through the RPC client. */
  public synchronized void a(
      com.google.android.libraries.navigation.internal.dk.b_2 mode, ag_2 travelMode,
      s_2 context, List<dw> waypointStyles, boolean useDriverConfig) {

    // Returns without sending when no session is set or an event is already pending. The mode is
    // passed through ba_2.b as a check against FREE_NAV, OVERVIEW_SUGGESTIONS and WEAR_MAPS.
    b_2 session = this.session;
    if (session == null || pending != null) {
      return;
    }

    this.startTimeMillis = clock.b();
    // Every direct write to a builder's b message below follows the same step: if the builder's c
    // flag is set, t() is called and c is cleared.
    ar.b_2 event = (fl_2.b_2.a_2) fl_2.b_2.a.r();
    com.google.android.libraries.navigation.internal.aez.s_2.a_2 driveMode =
        (com.google.android.libraries.navigation.internal.aez.s_2.a_2)
            com.google.android.libraries.navigation.internal.aez.s_2.a.r();
    if (waypointStyles != null) {
      driveMode.a(waypointStyles);
    }

    ba_2.b(
        mode == com.google.android.libraries.navigation.internal.dk.b_2.FREE_NAV
            || mode == com.google.android.libraries.navigation.internal.dk.b_2.OVERVIEW_SUGGESTIONS
            || mode == com.google.android.libraries.navigation.internal.dk.b_2.WEAR_MAPS);
    com.google.android.libraries.navigation.internal.aez.s_2 driveModeProto;
    // Ordinals 2, 3 and 12 each set fields c and d and OR bits 2 and 4 into b. For example,
    // ordinal 3 stores CAR_OVERVIEW.c and CAR_OVERVIEW_CARDS.d and adds 2|4 = 6 to b. Any other
    // ordinal leaves only the waypoint styles, if any were given.
    switch (mode.ordinal()) {
      case 2:
        if (driveMode.c) {
          driveMode.t();
          driveMode.c = false;
        }
        driveModeProto = (com.google.android.libraries.navigation.internal.aez.s_2) driveMode.b;
        driveModeProto.c = com.google.android.libraries.navigation.internal.aez.s_2.c_2.MOVING.c;
        driveModeProto.b |= 2;
        if (driveMode.c) {
          driveMode.t();
          driveMode.c = false;
        }
        driveModeProto = (com.google.android.libraries.navigation.internal.aez.s_2) driveMode.b;
        driveModeProto.d = com.google.android.libraries.navigation.internal.aez.s_2.b_2.SMART_DRIVE.d;
        driveModeProto.b |= 4;
        break;
      case 3:
        if (driveMode.c) {
          driveMode.t();
          driveMode.c = false;
        }
        driveModeProto = (com.google.android.libraries.navigation.internal.aez.s_2) driveMode.b;
        driveModeProto.c = com.google.android.libraries.navigation.internal.aez.s_2.c_2.CAR_OVERVIEW.c;
        driveModeProto.b |= 2;
        if (driveMode.c) {
          driveMode.t();
          driveMode.c = false;
        }
        driveModeProto = (com.google.android.libraries.navigation.internal.aez.s_2) driveMode.b;
        driveModeProto.d = com.google.android.libraries.navigation.internal.aez.s_2.b_2.CAR_OVERVIEW_CARDS.d;
        driveModeProto.b |= 4;
        break;
      case 12:
        if (driveMode.c) {
          driveMode.t();
          driveMode.c = false;
        }
        driveModeProto = (com.google.android.libraries.navigation.internal.aez.s_2) driveMode.b;
        driveModeProto.c = com.google.android.libraries.navigation.internal.aez.s_2.c_2.MOVING.c;
        driveModeProto.b |= 2;
        if (driveMode.c) {
          driveMode.t();
          driveMode.c = false;
        }
        driveModeProto = (com.google.android.libraries.navigation.internal.aez.s_2) driveMode.b;
        driveModeProto.d = com.google.android.libraries.navigation.internal.aez.s_2.b_2.WEAR_MAPS.d;
        driveModeProto.b |= 4;
        break;
      default:
        break;
    }

    fg_2.g_2 routeRequest;
    // Both factory methods take the travel mode, STRICT and the mode; useDriverConfig chooses b
    // over a.
    if (useDriverConfig) {
      routeRequest = this.requestFactory.b(travelMode, dc_2.c_2.STRICT, mode);
    } else {
      routeRequest = this.requestFactory.a(travelMode, dc_2.c_2.STRICT, mode);
    }

    // The context is applied through q_2.a only while flag W is false; otherwise it goes unused.
    if (!this.featureFlags.W()) {
      routeRequest = com.google.android.libraries.navigation.internal.do_.q_2.a(routeRequest, context);
    }

    // The message yields a builder that is then loaded with routeRequest, so sender.a acts on the
    // builder before q() builds the request that the event stores.
    ar.b_2 routeRequestBuilder = (ar.b_2) routeRequest.a(ar.g_2.e, null);
    routeRequestBuilder.a(routeRequest);

    fg_2.g_2.a_2 routeRequestPb = (fg_2.g_2.a_2) routeRequestBuilder;
    this.sender.a(routeRequestPb);
    fg_2.g_2 builtRouteRequest = (fg_2.g_2) routeRequestPb.q();
    if (event.c) {
      event.t();
      event.c = false;
    }
    fl_2.b_2 eventProto = (fl_2.b_2) event.b;
    // getClass() throws NullPointerException on null, so a null message fails here instead of
    // being stored.
    builtRouteRequest.getClass();
    eventProto.d = builtRouteRequest;
    // The event's presence bits are 1 for the drive mode, 2 for the route request and 4 for client
    // info. The final event has 1|2 = 3, or 7 when client info is added.
    eventProto.b |= 2;

    // Client info comes only from a non-null session tracker; without one, bit 4 stays unset.
    if (this.sessionTracker != null) {
      this.clock.b();
      bf_2 clientInfo = this.sessionTracker.a();
      if (event.c) {
        event.t();
        event.c = false;
      }
      eventProto = (fl_2.b_2) event.b;
      clientInfo.getClass();
      eventProto.e = clientInfo;
      eventProto.b |= 4;
    }
    if (event.c) {
      event.t();
      event.c = false;
    }
    eventProto = (fl_2.b_2) event.b;
    com.google.android.libraries.navigation.internal.aez.s_2 builtDriveMode =
        (com.google.android.libraries.navigation.internal.aez.s_2) driveMode.q();
    builtDriveMode.getClass();
    eventProto.c = builtDriveMode;
    eventProto.b |= 1;

    fl_2.b_2 eventResult = (fl_2.b_2) event.q();
    com.google.android.libraries.navigation.internal.nm.ba_2 timer =
        ((ax) this.clearcutController.a(x_2.a)).a();
    // pending is stored before the RPC starts. The cancelable that the RPC client returns is
    // attached afterwards so that a() can cancel it.
    this.pending = new a_3(eventResult, timer);
    com.google.android.libraries.navigation.internal.kl.c_2 cancelable =
        this.rpcClient.a(eventResult, this, session.gate);
    this.pending.listener = cancelable;
  }

  /** Receives a completed event together with its response. */
  public interface c_2 {
    /**
     * reason is never null when this is called from dispatch; result may be null.
     */
    void a(fl_2.b_2 event, fl_2.c_2 reason, long startTimeMillis, m_2.a_2 result);
  }

  /** Holds onto a nav event whose request has not completed yet. */
  private static final class a_3 {
    /**
     * Starts null and is set to the cancelable from rpcClient.a right after construction; a()
     * skips it while it is null.
     */
    public com.google.android.libraries.navigation.internal.kl.c_2 listener = null;
    public final fl_2.b_2 event;
    public final com.google.android.libraries.navigation.internal.nm.ba_2 request;

    public a_3(fl_2.b_2 event, com.google.android.libraries.navigation.internal.nm.ba_2 request) {
      this.event = event;
      this.request = request;
    }
  }

  /** Holds onto the current session. */
  private static final class b_2 {
    public final c_2 listener;
    public final bi_2 gate;

    b_2(c_2 listener, bi_2 gate) {
      this.listener = listener;
      this.gate = gate;
    }
  }
}

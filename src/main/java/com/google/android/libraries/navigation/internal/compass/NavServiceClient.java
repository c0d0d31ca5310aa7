/*
 * Binds to another app's service through a Messenger and, once connected, sends it a nav-info
 * bundle on every route-progress callback and on each reroute, plus a destination status when
 * asked. connect registers the progress callback and the navigator listeners.
 * ServiceConnectionHandler sets the messenger and bound when the service connects. disconnect or a
 * service disconnect runs reset, which clears that state and removes the listeners. Nav steps are
 * built from the route's steps and cached until the step count changes, the route changes or the
 * client resets. Each update carries the current step plus up to lookaheadCount following steps.
 */
package com.google.android.libraries.navigation.internal.compass;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.internal.aat.c_2;

import java.util.Arrays;

/**
 * The primary responsibility of this class is to get navigation updates according to a specified
 * lookahead length and then convert them to nav-info and send them to a bound service.
 */
public class NavServiceClient {
  private static final c_2 logger = c_2.a("com/google/android/libraries/navigation/internal/xy/v");
  private final Navigator navigator;
  private final Context context;
  private final com.google.android.libraries.navigation.internal.ui.d_2 viewListener;
  private final NavStepFactory stepFactory;
  /**
   * Held in a field so the same instance is passed to both add and remove on the navigator.
   */
  private final Navigator.ReroutingListener reroutingListener = this::sendRerouteStatus;
  private final Navigator.RouteChangedListener routeChangedListener =
      new RouteChangeResetListener(this);
  /**
   * Sets serviceMessenger and bound when the service connects and calls reset when it disconnects.
   */
  private ServiceConnection serviceConnection = new ServiceConnectionHandler(this);

  public Messenger serviceMessenger;
  private s5.a_2 navInfoBundler;
  public boolean bound;
  /**
   * True once bindService has succeeded. This lets disconnect unbind even before the connection
   * callback has set bound.
   */
  private boolean bindRequested;
  private int lookaheadCount;
  /**
   * Cached conversion of the route's steps. reset and RouteChangeResetListener set it to null, so
   * the next progress update rebuilds it.
   */
  public t5.b_2[] navSteps;

  public NavServiceClient(
      Navigator navigator,
      Context context,
      com.google.android.libraries.navigation.internal.ui.d_2 viewListener,
      NavStepFactory stepFactory) {
    this.navigator = navigator;
    this.context = context;
    this.viewListener = viewListener;
    this.stepFactory = stepFactory;
    this.bound = false;
  }

  /** Reset service. */
  final void reset() {
    this.serviceMessenger = null;
    this.bound = false;
    lookaheadCount = 0;
    navSteps = null;
    // Detaches onRouteProgress, so no progress reaches this client after a reset.
    viewListener.a(null);
    navigator.removeReroutingListener(reroutingListener);
    navigator.removeRouteChangedListener(routeChangedListener);
  }

  /** Sends reroute status to service. */
  final void sendRerouteStatus() {
    if (bound) {
      // Status 2 is sent only while bound; before the service connects the reroute is not
      // reported.
      sendNavInfo(t5.a_2.a().f(2).a());
    }
  }

  /** Sends destination status to service. */
  final void sendDestinationStatus() {
    if (bound) {
      sendNavInfo(t5.a_2.a().f(3).a());
    }
  }

  /** Disconnect from service. */
  public final boolean disconnect() {
    // Returns false when there is nothing to undo, so unbindService is never called without a
    // successful bind.
    if (!bound && !bindRequested) {
      return false;
    }

    bindRequested = false;
    context.unbindService(serviceConnection);
    reset();

    return true;
  }

  /** Called when the route has progressed. */
  final void onRouteProgress(com.google.android.libraries.navigation.internal.uu.a_2 routeProgress) {
    // Nothing is sent without a route and a current step.
    if (routeProgress.a == null || routeProgress.b == null) {
      return;
    }

    boolean updateSteps = false;
    // Rebuilt when nothing is cached or the step count differs. A route with the same number of
    // steps reuses the cache unless a route change cleared it. The rebuild also sets the flag
    // passed to h.
    if (navSteps == null || routeProgress.a.h.length != navSteps.length) {
      updateSteps = true;
      navSteps = stepFactory.toNavSteps(routeProgress.a.h);
    }

    t5.a_2.a_3 builder =
        t5.a_2.a().f(1)
            .h(updateSteps)
            .b(navSteps[routeProgress.b.i])
            .i(routeProgress.f)
            .c(routeProgress.e)
            .k(routeProgress.c())
            .e(routeProgress.h)
            .j(routeProgress.b())
            .d(routeProgress.g);
    if (lookaheadCount > 0) {
      // Attach the steps that follow the current one, up to lookaheadCount of them.
      int lastLookaheadIndex =
          Math.min(navSteps.length, routeProgress.b.i + 1 + lookaheadCount);
      // Example: 10 steps, current index 7, lookahead 5 gives min(10, 13) = 10, so steps 8 and 9
      // are sent. At index 9 the range is 10 to 10, an empty array.
      builder.g(Arrays.copyOfRange(navSteps, routeProgress.b.i + 1, lastLookaheadIndex));
    }
    sendNavInfo(builder.a());
  }

  /** Send the nav info. */
  private void sendNavInfo(t5.a_2 navInfo) {
    // Drops the message until the connection callback has supplied a messenger and set bound.
    if (this.serviceMessenger == null || !this.bound) {
      return;
    }
    // The bundler is created on the first send and kept across resets.
    if (navInfoBundler == null) {
      navInfoBundler = s5.a_2.createInstance();
    }
    Message msg = Message.obtain();
    msg.what = 7200;
    msg.setData(navInfoBundler.writeNavInfoToBundle(navInfo));
    try {
      this.serviceMessenger.send(msg);
    } catch (RemoteException unused) {
    }
  }

  /** Set the lookahead count. */
  private final void setLookahead(int lookahead) {
    // Clamps to 0..1000: -3 becomes 0 and 5000 becomes 1000. A value of 0 means no lookahead steps
    // are attached.
    lookaheadCount = Math.max(0, Math.min(lookahead, 1000));
  }

  /** Returns true if the connection was successful. */
  public final boolean connect(String packageName, String className, int lookahead) {
    // Refuses a second connect while bound. A pending, not yet connected bind is not checked here.
    if (bound) {
      return false;
    }
    Intent intent = new Intent();
    intent.setComponent(new ComponentName(packageName, className));
    // If the bind fails, no listener is registered and bindRequested stays false.
    if (!context.bindService(intent, serviceConnection, 1)) {
      return false;
    }

    bindRequested = true;
    setLookahead(lookahead);
    viewListener.a(this::onRouteProgress);
    navigator.addReroutingListener(reroutingListener);
    navigator.addRouteChangedListener(routeChangedListener);
    return true;
  }
}

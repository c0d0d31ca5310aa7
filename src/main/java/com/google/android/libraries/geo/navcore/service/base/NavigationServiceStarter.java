/*
 * Starts the navigation service and tracks the route of the current session. It picks a foreground
 * start when the API level and a settings flag allow it. When a session result arrives, its route
 * is stored and a start event is posted. When the session ends, the stored route is cleared and an
 * end event for that same route is posted. Both events go through the threading helper, targeted
 * at bi_2.UI_THREAD, to the listener registry.
 */
package com.google.android.libraries.geo.navcore.service.base;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.google.android.libraries.navigation.internal.aap.ba_2;
import com.google.android.libraries.navigation.internal.by.o_2;
import com.google.android.libraries.navigation.internal.ln.bb_2;
import com.google.android.libraries.navigation.internal.ln.bi_2;
import com.google.android.libraries.navigation.internal.lz.b_2;
import com.google.android.libraries.navigation.internal.vh.d_2;
import com.google.android.libraries.navigation.internal.vi.c_2;

/**
 * Starts the navigation service and notifies listeners on the UI thread when a navigation session
 * starts or ends.
 */
public final class NavigationServiceStarter implements d_2,
    c_2 {

  private static final com.google.android.libraries.navigation.internal.aat.c_2 logger =
      com.google.android.libraries.navigation.internal.aat.c_2.a(
          "com/google/android/libraries/geo/navcore/service/base/aj");

  private final Application application;
  private final b_2 dispatcher;
  private final com.google.android.libraries.navigation.internal.jk.c_2 listenerRegistry;
  private final bb_2 threadingHelper;
  private final com.google.android.libraries.navigation.internal.jy.h_2 navigationSettings;
  private final o_2 navigationEvents;
  /**
   * Set by the session-start callback, read by a() and cleared by the session-end callback. It is
   * volatile so a read on another thread sees the latest write. It is null before the first
   * session and after each one ends.
   */
  private volatile com.google.android.libraries.navigation.internal.ux.c_2 activeRoute;

  NavigationServiceStarter(
      Application application,
      b_2 dispatcher,
      com.google.android.libraries.navigation.internal.jk.c_2 listenerRegistry,
      bb_2 threadingHelper,
      com.google.android.libraries.navigation.internal.jy.h_2 navigationSettings,
      o_2 navigationEvents) {
    this.application = ba_2.a(application);
    this.dispatcher = ba_2.a(dispatcher);
    this.listenerRegistry = ba_2.a(listenerRegistry);
    this.threadingHelper = ba_2.a(threadingHelper);
    this.navigationSettings = navigationSettings;
    this.navigationEvents = navigationEvents;
  }

  /**
   * Wraps delivery in a runnable so the registry gets the event on the UI thread instead of the
   * caller's thread.
   */
  private void postToUiThread(
      final com.google.android.libraries.navigation.internal.vk.o_2 navigationEvent) {
    threadingHelper.a(
        () -> {
          listenerRegistry.b(navigationEvent);
        },
        bi_2.UI_THREAD);
  }

  /**
   * On API 26 and above this returns the answer from the settings. Below API 26 it returns false,
   * so the caller takes the startService branch.
   */
  private boolean prepareForegroundStart() {
    // startForegroundService only exists from API 26, so the settings flag is read only there.
    if (Build.VERSION.SDK_INT >= 26) {
      return navigationSettings.c().ap();
    }

    return false;
  }

  @Override
  public com.google.android.libraries.navigation.internal.ux.c_2 a() {
    return activeRoute;
  }

  @Override
  public void a(final com.google.android.libraries.navigation.internal.vi.b_2 result) {
    // Stored before posting, so a() returns this route as soon as this call returns, until the
    // session ends.
    activeRoute = result.a;
    postToUiThread(com.google.android.libraries.navigation.internal.vk.o_2.a(result.a, true));
  }

  @Override
  public void b(boolean cancelByClearingConsumer) {
    NavigationService.b(application, cancelByClearingConsumer);
  }

  @Override
  public void a(boolean successfulRoute) {
    // Copied to a local before the field is cleared, so the end event carries the route that was
    // active rather than null.
    final com.google.android.libraries.navigation.internal.ux.c_2 route = ba_2.a(activeRoute);
    activeRoute = null;
    postToUiThread(com.google.android.libraries.navigation.internal.vk.o_2.a(route, false));
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.vh.c_2 traveler) {
    a(traveler, null);
  }

  @Override
  public void a(
      com.google.android.libraries.navigation.internal.vh.c_2 traveler,
      Intent resumeIntent) {
    // An explicit intent for NavigationService whose data is the URI the traveler builds from the
    // dispatcher.
    Intent serviceIntent =
        new Intent(
            Intent.ACTION_VIEW,
            traveler.a(dispatcher),
            application,
            NavigationService.class);

    if (resumeIntent != null) {
      serviceIntent.putExtra("resumeintent", resumeIntent);
    }
    if (prepareForegroundStart()) {
      application.startForegroundService(serviceIntent);
    } else {
      application.startService(serviceIntent);
    }
  }
}

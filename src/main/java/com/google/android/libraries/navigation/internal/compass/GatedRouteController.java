/*
 * Route controller that hands most of its dependencies to the gd l_2 superclass and passes the
 * route listener into each update builder it is given. A public flag, updatesEnabled, decides
 * whether camera-event and travel-mode calls reach the superclass. While the flag is false, those
 * calls are dropped, not queued. The l() hook does nothing, and the point and off-route check
 * always answers false.
 */
package com.google.android.libraries.navigation.internal.compass;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.ll.c_2;

import java.util.concurrent.Executor;

import maps.geometry.Y_2;

/** Route controller that forwards updates only while they are enabled. */
public final class GatedRouteController
    extends com.google.android.libraries.navigation.internal.gd.l_2 {
  /**
   * Starts false. Callers set it directly. Both gated overrides read it on every call, so a change
   * takes effect on the next call without rebuilding the controller.
   */
  public boolean updatesEnabled;

  private final com.google.android.libraries.navigation.internal.rz.b_2 routeListener;

  public GatedRouteController(
      com.google.android.libraries.navigation.internal.jy.h_2 transitSession,
      com.google.android.libraries.navigation.internal.my.j_2 notifier,
      c_2 uiSettings,
      Resources resources,
      com.google.android.libraries.navigation.internal.fd.j_2 featureFlags,
      com.google.android.libraries.navigation.internal.am.a_2 drawer,
      com.google.android.libraries.navigation.internal.gq.c_2 lifecycleController,
      com.google.android.libraries.navigation.internal.fi.d_2 notifierEventUI,
      Executor uiThreadExecutor,
      com.google.android.libraries.navigation.internal.sf.k_2 touchSource,
      com.google.android.libraries.navigation.internal.gm.a_2 mapGestureProcessor,
      com.google.android.libraries.navigation.internal.gd.n_2 paddingController,
      boolean horizontalLayout,
      com.google.android.libraries.navigation.internal.rz.b_2 routeListener) {
    super(
        transitSession,
        notifier,
        uiSettings,
        resources,
        featureFlags,
        drawer,
        lifecycleController,
        notifierEventUI,
        uiThreadExecutor,
        touchSource,
        mapGestureProcessor,
        null,
        true,
        false);

    this.routeListener = routeListener;
  }

  @Override
  protected final void a(com.google.android.libraries.navigation.internal.rz.c_2 updateBuilder) {
    // Adds the listener given at construction to whatever builder this hook receives.
    updateBuilder.a(routeListener);
  }

  @Override
  protected final void l() {
    // Intentionally does nothing.
  }

  @Override
  protected final void a(boolean canForceCameraEvent) {
    // When updates are off, the call returns before the superclass sees it, so no camera event is
    // raised even when canForceCameraEvent is true.
    if (!updatesEnabled) {
      return;
    }
    super.a(canForceCameraEvent);
  }

  @Override
  protected final void a(com.google.android.libraries.navigation.internal.afj.ag_2 travelMode) {
    // Same gate as the camera-event override: a travel-mode change made while the flag is false is
    // not replayed later.
    if (!updatesEnabled) {
      return;
    }
    super.a(travelMode);
  }

  @Override
  protected final boolean a(Y_2 point, boolean isOffRoute) {
    // Answers false for every point and either off-route value, without asking the superclass.
    return false;
  }
}

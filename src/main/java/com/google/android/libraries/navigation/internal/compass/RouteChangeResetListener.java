/*
 * Route-changed listener that clears the owner's cached nav steps, so the next progress update
 * rebuilds them.
 */
package com.google.android.libraries.navigation.internal.compass;

import com.google.android.libraries.navigation.Navigator;

public final class RouteChangeResetListener implements Navigator.RouteChangedListener {
  private NavServiceClient owner;

  public RouteChangeResetListener(NavServiceClient owner) {
    this.owner = owner;
  }

  @Override
  public final void onRouteChanged() {
    this.owner.navSteps = null;
  }
}

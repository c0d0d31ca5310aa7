/*
 * Moves two views taken from the bindings object into a NavigationView and removes them again.
 * attachViews first pulls each view out of any other parent, then adds it, and skips views already
 * attached here, so repeated calls add nothing twice. detachViews removes both from the
 * NavigationView.
 */
package com.google.android.libraries.navigation.internal.compass;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.NavigationView;

/** Deals with attaching or detaching views to the NavigationView. */
public final class NavViewAttacher {
  private final NavigationView navigationView;
  private final View primaryView;
  private final View secondaryView;

  public NavViewAttacher(
      NavigationView navigationView,
      com.google.android.libraries.navigation.internal.acz.bs bindings) {
    this.navigationView = navigationView;
    this.primaryView = bindings.d.a;
    this.secondaryView = bindings.c.a;
  }

  public final void attachViews() {
    // Android's addView throws IllegalStateException for a child that still has a parent, so the
    // view is removed from its current parent first.
    if (primaryView.getParent() != navigationView) {
      if (primaryView.getParent() != null) {
        ((ViewGroup) primaryView.getParent()).removeView(primaryView);
      }
      navigationView.addView(primaryView);
    }
    if (secondaryView.getParent() != navigationView) {
      if (secondaryView.getParent() != null) {
        ((ViewGroup) secondaryView.getParent()).removeView(secondaryView);
      }
      navigationView.addView(secondaryView);
    }
  }

  public final void detachViews() {
    navigationView.removeView(primaryView);
    navigationView.removeView(secondaryView);
  }
}

package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.aap.ax;
import com.google.android.libraries.navigation.internal.abi.bk_2;
import com.google.android.libraries.navigation.internal.route.RouteHolder;
import com.google.android.libraries.navigation.internal.time.TimeSource;

/** A {@link RouteHolder} that returns the bindings it was created with. */
final class NavigationRouteHolder extends RouteHolder {
  /** The value returned by {@link #getBindings()}. */
  private final bk_2 bindings;

  /**
   * The {@link NavigationRouteHolder} constructor.
   *
   * @param clock the time source.
   * @param bindings the value returned by {@link #getBindings()}.
   */
  NavigationRouteHolder(
      TimeSource clock,
      ax executor,
      bk_2 bindings) {
    // The clock and executor go only to the superclass. This class keeps nothing but the bindings.
    super(clock, executor);
    this.bindings = bindings;
  }

  @Override
  protected final bk_2 getBindings() {
    // Returns the instance given to the constructor, the same one on every call.
    return bindings;
  }
}

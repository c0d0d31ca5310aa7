/*
 * Computes the trip order from the controller's current state on each get(): TIME before any state
 * exists, otherwise resolveTripOrder's result, which applies any override first.
 */
package com.google.android.libraries.navigation.internal.mapcontrol;

import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.display.TripOrder;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;

final class TripOrderSupplier implements Supplier<TripOrder> {

  private final NavigationMapController delegate;

  TripOrderSupplier(NavigationMapController delegate) {
    this.delegate = delegate;
  }

  private TripOrder computeTripOrder() {
    NavigationMapController controller = delegate;
    NavigationState localState = controller.currentState;
    if (localState == null) {
      return TripOrder.TIME;
    }

    return controller.resolveTripOrder(localState);
  }

  @Override
  public TripOrder get() {
    return computeTripOrder();
  }
}

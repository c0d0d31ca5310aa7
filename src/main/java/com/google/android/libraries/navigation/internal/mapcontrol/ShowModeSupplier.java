/*
 * Computes the show mode from the controller's current state on each get(). Before any state it
 * returns nothing shown. A search result supplies its own show mode, bypassing any override.
 * Otherwise the controller's resolution rules apply.
 */
package com.google.android.libraries.navigation.internal.mapcontrol;

import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.display.ShowMode;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;
import com.google.android.libraries.navigation.internal.search.SearchResult;

final class ShowModeSupplier implements Supplier<ShowMode> {
  private final NavigationMapController delegate;

  ShowModeSupplier(NavigationMapController delegate) {
    this.delegate = delegate;
  }

  private ShowMode computeShowMode() {
    NavigationMapController controller = delegate;
    NavigationState state = controller.currentState;
    if (state == null) {
      return ShowMode.SHOW_NONE;
    }

    SearchResult search = state.search;
    if (search != null) {
      return search.showMode();
    }

    return controller.resolveShowMode(state);
  }

  @Override
  public ShowMode get() {
    return computeShowMode();
  }
}

package navigation.service;

import com.google.android.libraries.geo.navcore.service.base.NavigationService;

/** A listener that is handed a {@code NavigationService}.
 */
public interface NavigationServiceListener extends com.google.android.libraries.navigation.internal.jr.i_2 {
  /**
   * Receives the NavigationService instance this listener is handed.
   */
  void onServiceAttached(NavigationService service);
}

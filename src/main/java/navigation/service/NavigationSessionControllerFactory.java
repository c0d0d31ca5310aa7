/*
 * Builds a new NavigationSessionController on each a() call from the optional session factory held
 * by the provider. An empty optional yields a controller whose methods do nothing.
 */
package navigation.service;

import com.google.android.libraries.navigation.internal.aap.ax;
import com.google.android.libraries.navigation.internal.aic.a_2;
import com.google.android.libraries.navigation.internal.ny.c_2;

/** Construct a {@code NavigationSessionController}.
 */
public final class NavigationSessionControllerFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {
  private final a_2<ax<c_2.b_2>> navigationSessionsProvider;

  private NavigationSessionControllerFactory(a_2<ax<c_2.b_2>> navigationSessionsProvider) {
    this.navigationSessionsProvider = navigationSessionsProvider;
  }

  private static NavigationSessionController createSession(ax<c_2.b_2> navigationSessions) {
    return new NavigationSessionController(navigationSessions);
  }

  public static NavigationSessionControllerFactory create(a_2<ax<c_2.b_2>> navigationSessionsProvider) {
    return new NavigationSessionControllerFactory(navigationSessionsProvider);
  }

  private final NavigationSessionController provideSession() {
    // The optional is passed through unopened. The controller's constructor decides whether to
    // create its two sessions.
    return createSession(navigationSessionsProvider.a());
  }

  @Override
  public final Object a() {
    return provideSession();
  }
}

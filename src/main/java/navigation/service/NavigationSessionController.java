package navigation.service;

import com.google.android.libraries.navigation.internal.aap.ax;
import com.google.android.libraries.navigation.internal.ny.c_2;
import com.google.android.libraries.navigation.internal.ny.d_2;

/** Wraps the incoming ax containing a session factory and uses it
 *  to start and stop navigation-related sessions.
 *
 *  If the ax is empty, no sessions are created and all calls do nothing.
 */
public final class NavigationSessionController {

  private final c_2 lifetimeSession;
  private final c_2 navigationSession;

  /**
   * Both sessions come from the same factory with identical arguments apart from the session kind.
   * If sessionFactory is empty, both stay null and every method below does nothing.
   */
  NavigationSessionController(ax<c_2.b_2> sessionFactory) {
    if (sessionFactory.c()) {
      c_2.b_2 server = sessionFactory.a();
      lifetimeSession = server.a(d_2.NAVIGATION_SERVICE_CREATE_TO_DESTROY, com.google.android.libraries.navigation.internal.agg.a_2.NAVIGATION, c_2.a_2.SELF_MANAGED, null, true, true, true, true);
      navigationSession = sessionFactory.a().a(d_2.NAVIGATION_SESSION_START_TO_FINISH, com.google.android.libraries.navigation.internal.agg.a_2.NAVIGATION, c_2.a_2.SELF_MANAGED, null, true, true, true, true);
    } else {
      lifetimeSession = null;
      navigationSession = null;
    }
  }

  /** Calls {@code b()} on the service lifetime (create to destroy) session, if any.
   */
  public synchronized void startSession() {
    if (lifetimeSession != null) {
      lifetimeSession.b();
    }
  }

  /**
   * Calls a() on the lifetime session, if any. Being synchronized, it cannot interleave with
   * startSession.
   */
  public synchronized void stopSession() {
    if (lifetimeSession != null) {
      lifetimeSession.a();
    }
  }

  /** Calls {@code b()} on the start-to-finish navigation session, if any.
   */
  public synchronized void onForegroundChanged(boolean foreground) {
    if (navigationSession != null) {
      navigationSession.b();
    }
  }

  /** Calls {@code b()} on the start-to-finish navigation session, if any, for guided navigation,
   *  and {@code a()} otherwise.
   */
  public synchronized void onNavigationModeChanged(com.google.android.libraries.navigation.internal.ux.c_2 mode) {
    if (navigationSession != null) {
      if (mode.equals(com.google.android.libraries.navigation.internal.ux.c_2.GUIDED_NAV)) {
        navigationSession.b();
      } else {
        navigationSession.a();
      }
    }
  }

}

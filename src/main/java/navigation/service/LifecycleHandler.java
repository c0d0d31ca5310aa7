package navigation.service;

import com.google.android.libraries.navigation.internal.transit.session.r_2;
import com.google.android.libraries.navigation.internal.vd.g_2;

import java.io.PrintWriter;

/**
 * A {@link com.google.android.libraries.navigation.internal.vi.a_2} that, when started, calls
 * {@code b()} on the router if {@code au()} and {@code c()} both hold.
 */
public final class LifecycleHandler implements com.google.android.libraries.navigation.internal.vi.a_2 {
  private final r_2 navigationState;
  private final g_2 router;

  LifecycleHandler(r_2 navigationState, g_2 router) {
    this.navigationState = navigationState;
    this.router = router;
  }

  @Override
  public void a(String prefix, PrintWriter writer) {
  }

  /**
   * Short-circuit: router.c() is evaluated only when navigationState.au() holds. b() and the dump
   * method do nothing.
   */
  @Override
  public void a() {
    if (navigationState.au() && router.c()) {
      router.b();
    }
  }

  @Override
  public void b() {
  }
}

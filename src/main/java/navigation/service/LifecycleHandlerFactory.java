/*
 * Builds a new LifecycleHandler on each a() call by fetching the navigation state and the router
 * from their providers, in that order. Nothing is cached, and instances are made only through
 * create.
 */
package navigation.service;

import com.google.android.libraries.navigation.internal.aic.a_2;
import com.google.android.libraries.navigation.internal.transit.session.r_2;
import com.google.android.libraries.navigation.internal.vd.g_2;

/** Construct a {@code LifecycleHandler}.
 */
public final class LifecycleHandlerFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {
  private final a_2<r_2> navigationStateProvider;
  private final a_2<g_2> routerProvider;

  private LifecycleHandlerFactory(a_2<r_2> navigationStateProvider, a_2<g_2> routerProvider) {
    this.navigationStateProvider = navigationStateProvider;
    this.routerProvider = routerProvider;
  }

  private static LifecycleHandler createHandler(r_2 navigationState, g_2 router) {
    return new LifecycleHandler(navigationState, router);
  }

  public static LifecycleHandlerFactory create(a_2<r_2> navigationStateProvider, a_2<g_2> routerProvider) {
    return new LifecycleHandlerFactory(navigationStateProvider, routerProvider);
  }

  private final LifecycleHandler provideHandler() {
    // Both providers are queried on every call. Whether repeated calls share the same state and
    // router depends on what those providers return.
    return createHandler(navigationStateProvider.a(), routerProvider.a());
  }

  @Override
  public final Object a() {
    return provideHandler();
  }
}

/*
 * Gathers ten dependencies through providers and builds a new NavigationSession from them on every
 * a() call, with no caching. Only the static create method makes instances. Construction resolves
 * no provider, so dependencies are fetched lazily and in the order newSession lists them.
 */
package navigation.service;

import android.app.Application;

import com.google.android.libraries.navigation.internal.aic.a_2;
import com.google.android.libraries.navigation.internal.do_.p_2;

/** A factory that provides a {@code NavigationSession} built from its injected dependencies.
 */
public final class NavigationSessionFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {
  /**
   * Each field holds an unresolved provider. A provider may return a fresh or a shared object;
   * this class does not distinguish the two.
   */
  private final a_2<Application> applicationProvider;
  private final a_2<com.google.android.libraries.navigation.internal.jk.c_2> eventBusProvider;
  private final a_2<com.google.android.libraries.navigation.internal.nw.b_2> preferencesProvider;
  private final a_2<com.google.android.libraries.navigation.internal.vq.l_2> clockProvider;
  /**
   * This provider and lifecycleListenerProvider share the type vi.c_2, so swapping them in any
   * argument list compiles silently. Their positions must match the NavigationSession constructor.
   */
  private final a_2<com.google.android.libraries.navigation.internal.vi.c_2> radioListenerProvider;
  private final a_2<com.google.android.libraries.navigation.internal.vm.l_2> navCoreProvider;
  private final a_2<com.google.android.libraries.navigation.internal.vi.c_2> lifecycleListenerProvider;
  /**
   * Supplies the NavigationSessionController that the session receives. When that controller holds
   * no sessions, its calls do nothing.
   */
  private final a_2<NavigationSessionController> sessionControllerProvider;
  private final a_2<p_2> contextProvider;
  private final a_2<com.google.android.libraries.navigation.internal.nn.d_2> featureFlagsProvider;

  /**
   * Parameter order must match create and newSession. The two vi.c_2 providers are told apart only
   * by position.
   */
  private NavigationSessionFactory(a_2<Application> applicationProvider, a_2<com.google.android.libraries.navigation.internal.jk.c_2> eventBusProvider, a_2<com.google.android.libraries.navigation.internal.nw.b_2> preferencesProvider, a_2<com.google.android.libraries.navigation.internal.vq.l_2> clockProvider, a_2<com.google.android.libraries.navigation.internal.vi.c_2> radioListenerProvider, a_2<com.google.android.libraries.navigation.internal.vm.l_2> navCoreProvider, a_2<com.google.android.libraries.navigation.internal.vi.c_2> lifecycleListenerProvider, a_2<NavigationSessionController> sessionControllerProvider, a_2<p_2> contextProvider, a_2<com.google.android.libraries.navigation.internal.nn.d_2> featureFlagsProvider) {
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
    this.clockProvider = clockProvider;
    this.radioListenerProvider = radioListenerProvider;
    this.navCoreProvider = navCoreProvider;
    this.lifecycleListenerProvider = lifecycleListenerProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.contextProvider = contextProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Forwards the resolved values in the same order to the NavigationSession constructor. The names
   * radioStateToNead and backgroundMonitor mark which vi.c_2 goes in which slot.
   */
  private static NavigationSession newSession(Application application, com.google.android.libraries.navigation.internal.jk.c_2 eventBus, com.google.android.libraries.navigation.internal.nw.b_2 prefs, com.google.android.libraries.navigation.internal.vq.l_2 clock, com.google.android.libraries.navigation.internal.vi.c_2 radioStateToNead, com.google.android.libraries.navigation.internal.vm.l_2 navCore, com.google.android.libraries.navigation.internal.vi.c_2 backgroundMonitor, NavigationSessionController sessionController, p_2 context, com.google.android.libraries.navigation.internal.nn.d_2 featureFlags) {
    return new NavigationSession(application, eventBus, prefs, clock, radioStateToNead, navCore, backgroundMonitor, sessionController, context, featureFlags);
  }

  public static NavigationSessionFactory create(a_2<Application> applicationProvider, a_2<com.google.android.libraries.navigation.internal.jk.c_2> eventBusProvider, a_2<com.google.android.libraries.navigation.internal.nw.b_2> preferencesProvider, a_2<com.google.android.libraries.navigation.internal.vq.l_2> clockProvider, a_2<com.google.android.libraries.navigation.internal.vi.c_2> radioListenerProvider, a_2<com.google.android.libraries.navigation.internal.vm.l_2> navCoreProvider, a_2<com.google.android.libraries.navigation.internal.vi.c_2> lifecycleListenerProvider, a_2<NavigationSessionController> sessionControllerProvider, a_2<p_2> contextProvider, a_2<com.google.android.libraries.navigation.internal.nn.d_2> featureFlagsProvider) {
    return new NavigationSessionFactory(applicationProvider, eventBusProvider, preferencesProvider, clockProvider, radioListenerProvider, navCoreProvider, lifecycleListenerProvider, sessionControllerProvider, contextProvider, featureFlagsProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in declaration order.
   * Any provider that throws aborts the build before NavigationSession is constructed.
   */
  private final NavigationSession provideSession() {
    return newSession(applicationProvider.a(), eventBusProvider.a(), preferencesProvider.a(), clockProvider.a(), radioListenerProvider.a(), navCoreProvider.a(), lifecycleListenerProvider.a(), sessionControllerProvider.a(), contextProvider.a(), featureFlagsProvider.a());
  }

  @Override
  public final Object a() {
    // Each call returns a distinct NavigationSession typed as Object for f_2, and callers cast it.
    return provideSession();
  }
}

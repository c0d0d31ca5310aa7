/*
 * Supplies ActivityStateTracker instances through the f_2 interface. Each a() call pulls one value
 * from each of the three providers and builds a new tracker from them, so no tracker is cached
 * here. Instances come from the static create method, because the constructor is private.
 */
package navigation.service;

import com.google.android.libraries.navigation.internal.aic.a_2;
import com.google.android.libraries.navigation.internal.jk.c_2;

/** Helper class to create activity state trackers */
public final class ActivityStateTrackerFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {
  /**
   * The providers are stored unresolved, so no dependency is fetched until a() is called.
   */
  private final a_2<c_2> eventBusProvider;
  private final a_2<com.google.android.libraries.navigation.internal.vh.d_2> sessionTrackerProvider;
  private final a_2<com.google.android.libraries.navigation.internal.gc.a_2> visibilityProvider;

  private ActivityStateTrackerFactory(a_2<c_2> eventBusProvider, a_2<com.google.android.libraries.navigation.internal.vh.d_2> sessionTrackerProvider, a_2<com.google.android.libraries.navigation.internal.gc.a_2> visibilityProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
    this.visibilityProvider = visibilityProvider;
  }

  private static ActivityStateTracker createTracker(c_2 eventBus, com.google.android.libraries.navigation.internal.vh.d_2 sessionTracker, com.google.android.libraries.navigation.internal.gc.a_2 visibilityChecker) {
    return new ActivityStateTracker(eventBus, sessionTracker, visibilityChecker);
  }

  public static ActivityStateTrackerFactory create(a_2<c_2> eventBusProvider, a_2<com.google.android.libraries.navigation.internal.vh.d_2> sessionTrackerProvider, a_2<com.google.android.libraries.navigation.internal.gc.a_2> visibilityProvider) {
    return new ActivityStateTrackerFactory(eventBusProvider, sessionTrackerProvider, visibilityProvider);
  }

  private final ActivityStateTracker provideTracker() {
    // Arguments must keep the tracker constructor's order: event bus, session tracker, visibility
    // checker. The three types differ, so a swap fails to compile.
    return createTracker(eventBusProvider.a(), sessionTrackerProvider.a(), visibilityProvider.a());
  }

  @Override
  public final Object a() {
    // Returns the tracker as Object to satisfy f_2, so callers cast the result to
    // ActivityStateTracker.
    return provideTracker();
  }
}

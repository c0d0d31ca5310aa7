/*
 * Watches two flags, a visibility flag read from the visibility checker and a paused flag copied
 * from lifecycle events, and calls sessionTracker.b(false) whenever a real change leaves both
 * flags false. a() must run first: it seeds both flags and passes this tracker with the event bus
 * to LifecycleSubscriber.register. b() hands the tracker to the bus's a method. Events that do not
 * flip a flag cause no work.
 */
package navigation.service;

import java.io.PrintWriter;

/** An implementation of {@link com.google.android.libraries.navigation.internal.vi.a_2} that updates the
 *  {@link com.google.android.libraries.navigation.internal.vh.d_2} property based on the activity/app state.
 */
public final class ActivityStateTracker implements com.google.android.libraries.navigation.internal.vi.a_2 {
  private static final com.google.android.libraries.navigation.internal.aat.c_2 logger = com.google.android.libraries.navigation.internal.aat.c_2.a("com/google/android/libraries/geo/navcore/service/base/a");

  private final com.google.android.libraries.navigation.internal.jk.c_2 eventBus;
  private final com.google.android.libraries.navigation.internal.vh.d_2 sessionTracker;
  private final com.google.android.libraries.navigation.internal.gc.a_2 visibilityChecker;

  private boolean started;
  private boolean paused;

  ActivityStateTracker(com.google.android.libraries.navigation.internal.jk.c_2 eventBus, com.google.android.libraries.navigation.internal.vh.d_2 sessionTracker, com.google.android.libraries.navigation.internal.gc.a_2 visibilityChecker) {
    this.eventBus = eventBus;
    this.sessionTracker = sessionTracker;
    this.visibilityChecker = visibilityChecker;
  }

  /**
   * Acts only when both flags are false. For example, if paused goes from true to false while
   * started is already false, b(false) is called. If either flag is still true, nothing is sent.
   */
  private void updateSessionState() {
    if (started || paused) {
      return;
    }

    sessionTracker.b(false);
  }

  @Override
  public void a(String prefix, PrintWriter writer) {
  }

  public void onStateChanged(com.google.android.libraries.navigation.internal.by.j_2 lifecycleEvent) {
    // The change is computed before overwriting paused, so repeated events with the same value do
    // not call sessionTracker again.
    boolean changed = paused != lifecycleEvent.a;
    paused = lifecycleEvent.a;

    if (changed) {
      updateSessionState();
    }
  }

  public void onVisibilityChanged(com.google.android.libraries.navigation.internal.gb.a_2 visibilityEvent) {
    // The event argument is not read. The current value comes from the checker, so a stale or
    // duplicate event still yields the live state.
    boolean visible = visibilityChecker.a();

    if (started == visible) {
      // Only process changes in visibility.
      return;
    }

    // Tracks the current visibility so later changes in either direction are processed.
    started = visible;
    updateSessionState();
  }

  @Override
  public void a() {
    // Seeds the flags without calling updateSessionState, so starting while not visible sends
    // nothing until a later change arrives.
    started = visibilityChecker.a();
    paused = false;

    LifecycleSubscriber.register(eventBus, this);
  }

  @Override
  public void b() {
    eventBus.a(this);
  }
}

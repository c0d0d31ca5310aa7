/*
 * Supplies ResumeAlarm objects through the NotifierProvider get method. createFactory only stores
 * four dependency providers. Each get call reads the application, time source and progress tracker
 * from them at that moment, turns the header provider into a session provider via ProviderHelper,
 * and builds a new ResumeAlarm. So each call also registers another clear receiver, because the
 * ResumeAlarm constructor does that.
 */
package com.google.android.libraries.navigation.internal.resume;

import android.app.Application;

import com.google.android.libraries.navigation.internal.factory.NotifierProvider;
import com.google.android.libraries.navigation.internal.factory.ProviderHelper;
import com.google.android.libraries.navigation.internal.headers.HeaderSource;
import com.google.android.libraries.navigation.internal.progress.ProgressTracker;
import com.google.android.libraries.navigation.internal.provider.DependencyProvider;
import com.google.android.libraries.navigation.internal.session.SessionProvider;
import com.google.android.libraries.navigation.internal.time.TimeSource;

/** A factory class for creating {@link ResumeAlarm}s. */
public final class ResumeAlarmFactory implements NotifierProvider {
  /**
   * The providers are stored unresolved; nothing is fetched until get is called.
   */
  private final DependencyProvider<Application> application;
  private final DependencyProvider<TimeSource> settings;
  private final DependencyProvider<ProgressTracker> clock;
  private final DependencyProvider<HeaderSource>
      listenerProvider;

  private ResumeAlarmFactory(
      DependencyProvider<Application> application,
      DependencyProvider<TimeSource> settings,
      DependencyProvider<ProgressTracker> clock,
      DependencyProvider<HeaderSource>
          listenerProvider) {
    this.application = application;
    this.settings = settings;
    this.clock = clock;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Calls the package-private ResumeAlarm constructor, which this class can reach because both
   * share a package.
   */
  private static ResumeAlarm create(
      Application application,
      TimeSource settings,
      ProgressTracker clock,
      SessionProvider<HeaderSource> listenerProvider) {
    return new ResumeAlarm(application, settings, clock, listenerProvider);
  }

  /**
   * The only way to build a factory, since the constructor is private.
   */
  public static ResumeAlarmFactory createFactory(
      DependencyProvider<Application> application,
      DependencyProvider<TimeSource> settings,
      DependencyProvider<ProgressTracker> clock,
      DependencyProvider<HeaderSource>
          listenerProvider) {
    return new ResumeAlarmFactory(application, settings, clock, listenerProvider);
  }

  /** Returns a new instance of the {@link ResumeAlarm}. */
  private final ResumeAlarm newInstance() {
    // Nothing is cached: every call resolves the providers again and returns a distinct
    // ResumeAlarm.
    return create(
        application.get(),
        settings.get(),
        clock.get(),
        ProviderHelper.toSessionProvider(listenerProvider));
  }

  /**
   * The return type is Object, so callers must cast the result to ResumeAlarm.
   */
  @Override
  public final Object get() {
    return newInstance();
  }
}

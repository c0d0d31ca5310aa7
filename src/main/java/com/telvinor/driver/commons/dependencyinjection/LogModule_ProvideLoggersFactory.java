/*
 * Supplies the set of ILogger instances. It collects a Crashlytics, a Logcat and a DataDog logger
 * from their providers and passes them to LogModule.provideLoggers. Which of these end up in the
 * returned set is decided by the module, not by this factory. The static helper throws if the
 * module returns null instead of a set.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.commons.logging.CrashlyticsLogger;
import com.telvinor.driver.commons.logging.DataDogLogger;
import com.telvinor.driver.commons.logging.ILogger;
import com.telvinor.driver.commons.logging.LogcatLogger;

import javax.inject.Provider;

import java.util.Set;

public final class LogModule_ProvideLoggersFactory implements Factory {
  private LogModule module;

  private Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private Provider<LogcatLogger> logcatLoggerProvider;

  private Provider<DataDogLogger> dataDogLoggerProvider;

  public LogModule_ProvideLoggersFactory(LogModule module, Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<LogcatLogger> logcatLoggerProvider, Provider<DataDogLogger> dataDogLoggerProvider) {
    this.module = module;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.logcatLoggerProvider = logcatLoggerProvider;
    this.dataDogLoggerProvider = dataDogLoggerProvider;
  }

  public static LogModule_ProvideLoggersFactory create(LogModule module, Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<LogcatLogger> logcatLoggerProvider, Provider<DataDogLogger> dataDogLoggerProvider) {
    return new LogModule_ProvideLoggersFactory(module, crashlyticsLoggerProvider, logcatLoggerProvider, dataDogLoggerProvider);
  }

  /**
   * The three loggers arrive in this fixed order; the module method must accept them in the same
   * order.
   */
  public static Set<ILogger> provideLoggers(LogModule instance,
      CrashlyticsLogger crashlyticsLogger, LogcatLogger logcatLogger,
      DataDogLogger dataDogLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggers(crashlyticsLogger, logcatLogger, dataDogLogger));
  }

  @Override
  public Set<ILogger> get() {
    // All three providers are called on every get, even if the module leaves some loggers out of
    // the set.
    return provideLoggers(module, crashlyticsLoggerProvider.get(), logcatLoggerProvider.get(), dataDogLoggerProvider.get());
  }
}

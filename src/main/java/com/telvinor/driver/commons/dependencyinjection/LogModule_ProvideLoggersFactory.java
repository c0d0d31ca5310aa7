package com.telvinor.driver.commons.dependencyinjection;

import ak.d_2;
import ak.e_2;

import com.telvinor.driver.commons.logging.CrashlyticsLogger;
import com.telvinor.driver.commons.logging.DataDogLogger;
import com.telvinor.driver.commons.logging.ILogger;
import com.telvinor.driver.commons.logging.LogcatLogger;

import gl.a_2;

import java.util.Set;

/**
 * All three logger providers are resolved, left to right, before the module builds the set. Each
 * get() repeats this, and the set's contents are decided by the module.
 */
public final class LogModule_ProvideLoggersFactory implements e_2 {
  private LogModule module;

  private a_2<CrashlyticsLogger> crashlyticsLoggerProvider;

  private a_2<LogcatLogger> logcatLoggerProvider;

  private a_2<DataDogLogger> dataDogLoggerProvider;

  public static Set<ILogger> provideLoggers(LogModule instance,
      CrashlyticsLogger crashlyticsLogger, LogcatLogger logcatLogger,
      DataDogLogger dataDogLogger) {
    return d_2.d(instance.provideLoggers(crashlyticsLogger, logcatLogger, dataDogLogger));
  }

  @Override
  public Set<ILogger> get() {
    return provideLoggers(module, crashlyticsLoggerProvider.get(), logcatLoggerProvider.get(), dataDogLoggerProvider.get());
  }
}

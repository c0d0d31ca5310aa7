/*
 * Produces ErrorMessageHelper instances from an Android Context provider and a PreferencesManager
 * provider. Each get() asks both providers for a value and passes them to the constructor through
 * newInstance, so no helper is cached here.
 */
package com.telvinor.driver.shiftplanning.v2.utils;

import android.content.Context;

import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

public final class ErrorMessageHelper_Factory implements Factory<ErrorMessageHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ErrorMessageHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ErrorMessageHelper get() {
    // The context is fetched before the preferences manager because Java evaluates call arguments
    // left to right.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static ErrorMessageHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ErrorMessageHelper_Factory(contextProvider, preferencesManagerProvider);
  }

  public static ErrorMessageHelper newInstance(Context context,
      PreferencesManager preferencesManager) {
    return new ErrorMessageHelper(context, preferencesManager);
  }
}

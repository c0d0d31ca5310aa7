/*
 * Creates OptimizelyFeatureToggleSource objects from an Android Context and a PreferencesManager.
 * The factory stores only providers. get() asks each provider for a value at call time and
 * forwards both to newInstance, which calls the constructor, so each get() call gives a separate
 * source object.
 */
package com.telvinor.driver.commons.config.optimitely;

import android.content.Context;

import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

public final class OptimizelyFeatureToggleSource_Factory implements Factory<OptimizelyFeatureToggleSource> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public OptimizelyFeatureToggleSource_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public OptimizelyFeatureToggleSource get() {
    // Context is resolved before the preferences manager, matching the constructor's parameter
    // order.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static OptimizelyFeatureToggleSource_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new OptimizelyFeatureToggleSource_Factory(contextProvider, preferencesManagerProvider);
  }

  /**
   * Takes already resolved dependencies and skips the providers entirely.
   */
  public static OptimizelyFeatureToggleSource newInstance(Context context,
      PreferencesManager preferencesManager) {
    return new OptimizelyFeatureToggleSource(context, preferencesManager);
  }
}

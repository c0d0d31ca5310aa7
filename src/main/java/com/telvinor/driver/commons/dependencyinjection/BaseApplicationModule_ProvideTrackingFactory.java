/*
 * Builds the AnalyticsTracking instance from four dependencies: a Context, the PreferencesManager,
 * an AnalyticsTrackingStatusSupplier and the application CoroutineScope. Each comes from its own
 * provider and is passed to BaseApplicationModule.provideTracking. The static helper throws when
 * the module returns null, and create only wraps the constructor.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import android.content.Context;

import com.telvinor.driver.commons.analytics.AnalyticsTracking;
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier;
import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BaseApplicationModule_ProvideTrackingFactory implements Factory {
  private BaseApplicationModule module;

  private Provider<Context> contextProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider;

  /**
   * Reaches the CoroutineScope that the application-scope factory builds when that factory backs
   * this provider.
   */
  private Provider<CoroutineScope> applicationScopeProvider;

  public BaseApplicationModule_ProvideTrackingFactory(BaseApplicationModule module, Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider, Provider<CoroutineScope> applicationScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.analyticsTrackingStatusSupplierProvider = analyticsTrackingStatusSupplierProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  public static BaseApplicationModule_ProvideTrackingFactory create(BaseApplicationModule module, Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider, Provider<CoroutineScope> applicationScopeProvider) {
    return new BaseApplicationModule_ProvideTrackingFactory(module, contextProvider, preferencesManagerProvider, analyticsTrackingStatusSupplierProvider, applicationScopeProvider);
  }

  public static AnalyticsTracking provideTracking(BaseApplicationModule instance, Context context,
      PreferencesManager preferencesManager,
      AnalyticsTrackingStatusSupplier analyticsTrackingStatusSupplier,
      CoroutineScope applicationScope) {
    // The argument order must match the module method's parameter order exactly.
    return Preconditions.checkNotNullFromProvides(instance.provideTracking(context, preferencesManager, analyticsTrackingStatusSupplier, applicationScope));
  }

  @Override
  public AnalyticsTracking get() {
    // Java evaluates the arguments left to right, so the providers are called in this order:
    // context, preferences, status supplier, scope. Every get repeats all four lookups and calls
    // the module again.
    return provideTracking(module, contextProvider.get(), preferencesManagerProvider.get(), analyticsTrackingStatusSupplierProvider.get(), applicationScopeProvider.get());
  }
}

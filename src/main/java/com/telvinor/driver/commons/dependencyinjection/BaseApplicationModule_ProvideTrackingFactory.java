package com.telvinor.driver.commons.dependencyinjection;

import ak.d_2;
import ak.e_2;

import android.content.Context;

import com.telvinor.driver.commons.analytics.AnalyticsTracking;
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier;
import com.telvinor.driver.commons.persistence.PreferencesManager;

import gl.a_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Four providers feed provideTracking, and Java evaluates them left to right in parameter order.
 * The application scope therefore resolves last. Nothing is cached, so every get() repeats all
 * four lookups.
 */
public final class BaseApplicationModule_ProvideTrackingFactory implements e_2 {
  private BaseApplicationModule module;

  private a_2<Context> contextProvider;

  private a_2<PreferencesManager> preferencesManagerProvider;

  private a_2<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider;

  private a_2<CoroutineScope> applicationScopeProvider;

  public static AnalyticsTracking provideTracking(BaseApplicationModule instance, Context context,
      PreferencesManager preferencesManager,
      AnalyticsTrackingStatusSupplier analyticsTrackingStatusSupplier,
      CoroutineScope applicationScope) {
    return d_2.d(instance.provideTracking(context, preferencesManager, analyticsTrackingStatusSupplier, applicationScope));
  }

  @Override
  public AnalyticsTracking get() {
    return provideTracking(module, contextProvider.get(), preferencesManagerProvider.get(), analyticsTrackingStatusSupplierProvider.get(), applicationScopeProvider.get());
  }
}

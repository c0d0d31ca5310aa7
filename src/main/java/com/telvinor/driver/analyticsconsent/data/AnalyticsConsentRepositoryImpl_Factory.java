/*
 * Builds AnalyticsConsentRepositoryImpl instances for Dagger from two providers, one for the
 * courier profile API and one for the preferences manager. create wraps the providers, get
 * resolves both of them, and newInstance passes the results straight to the constructor.
 */
package com.telvinor.driver.analyticsconsent.data;

import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.CourierProfileApi;

import javax.inject.Provider;

public final class AnalyticsConsentRepositoryImpl_Factory implements Factory<AnalyticsConsentRepositoryImpl> {
  private final Provider<CourierProfileApi> profileApiProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AnalyticsConsentRepositoryImpl_Factory(Provider<CourierProfileApi> profileApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.profileApiProvider = profileApiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Resolves both providers on every call and returns a fresh repository each time. Any caching
   * has to come from a wrapper placed around this factory, such as SingleCheck.
   */
  @Override
  public AnalyticsConsentRepositoryImpl get() {
    return newInstance(profileApiProvider.get(), preferencesManagerProvider.get());
  }

  public static AnalyticsConsentRepositoryImpl_Factory create(
      Provider<CourierProfileApi> profileApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AnalyticsConsentRepositoryImpl_Factory(profileApiProvider, preferencesManagerProvider);
  }

  public static AnalyticsConsentRepositoryImpl newInstance(CourierProfileApi profileApi,
      PreferencesManager preferencesManager) {
    return new AnalyticsConsentRepositoryImpl(profileApi, preferencesManager);
  }
}

package com.telvinor.driver.analyticsconsent.data;

import bu.e_2;

import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.CourierProfileApi;

import rv.a_2;

/**
 * Builds an AnalyticsConsentRepositoryImpl from two dependency sources, which are read only when a
 * repository is requested.
 */
public final class AnalyticsConsentRepositoryImpl_Factory implements e_2<AnalyticsConsentRepositoryImpl> {
  private final a_2<CourierProfileApi> profileApiProvider;

  private final a_2<PreferencesManager> preferencesManagerProvider;

  public AnalyticsConsentRepositoryImpl_Factory(a_2<CourierProfileApi> profileApiProvider,
      a_2<PreferencesManager> preferencesManagerProvider) {
    this.profileApiProvider = profileApiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AnalyticsConsentRepositoryImpl get() {
    // Both sources are queried on every call, so each call yields a new repository built from
    // whatever those sources return at that moment.
    return newInstance(profileApiProvider.get(), preferencesManagerProvider.get());
  }

  public static AnalyticsConsentRepositoryImpl_Factory create(
      a_2<CourierProfileApi> profileApiProvider,
      a_2<PreferencesManager> preferencesManagerProvider) {
    return new AnalyticsConsentRepositoryImpl_Factory(profileApiProvider, preferencesManagerProvider);
  }

  public static AnalyticsConsentRepositoryImpl newInstance(CourierProfileApi profileApi,
      PreferencesManager preferencesManager) {
    return new AnalyticsConsentRepositoryImpl(profileApi, preferencesManager);
  }
}

/*
 * Builds GeofenceEventHandler objects for Dagger from two providers, one for PreferencesManager
 * and one for JobClient. The factory only stores the providers. Each get call resolves both and
 * hands them to newInstance, which passes them to the constructor in that same order.
 */
package com.telvinor.driver.location.geofences;

import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.joblist.JobClient;

import javax.inject.Provider;

public final class GeofenceEventHandler_Factory implements Factory<GeofenceEventHandler> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<JobClient> jobClientProvider;

  public GeofenceEventHandler_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<JobClient> jobClientProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.jobClientProvider = jobClientProvider;
  }

  @Override
  public GeofenceEventHandler get() {
    // Both providers are resolved on every call, preferences first, and newInstance always calls
    // the constructor, so each get yields a new handler.
    return newInstance(preferencesManagerProvider.get(), jobClientProvider.get());
  }

  public static GeofenceEventHandler_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider, Provider<JobClient> jobClientProvider) {
    return new GeofenceEventHandler_Factory(preferencesManagerProvider, jobClientProvider);
  }

  public static GeofenceEventHandler newInstance(PreferencesManager preferencesManager,
      JobClient jobClient) {
    return new GeofenceEventHandler(preferencesManager, jobClient);
  }
}

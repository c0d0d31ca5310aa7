package com.telvinor.driver.location.geofences;

import bu.e_2;

import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.joblist.JobClient;

import rv.a_2;

/**
 * Keeps only the two dependency sources and calls neither until get() runs.
 */
public final class GeofenceEventHandler_Factory implements e_2<GeofenceEventHandler> {
  private final a_2<PreferencesManager> preferencesManagerProvider;

  private final a_2<JobClient> jobClientProvider;

  public GeofenceEventHandler_Factory(a_2<PreferencesManager> preferencesManagerProvider,
      a_2<JobClient> jobClientProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.jobClientProvider = jobClientProvider;
  }

  @Override
  public GeofenceEventHandler get() {
    // Both sources are queried on every call, preferences first, and a new handler is built each
    // time.
    return newInstance(preferencesManagerProvider.get(), jobClientProvider.get());
  }

  public static GeofenceEventHandler_Factory create(
      a_2<PreferencesManager> preferencesManagerProvider, a_2<JobClient> jobClientProvider) {
    return new GeofenceEventHandler_Factory(preferencesManagerProvider, jobClientProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a handler without going through the
   * sources.
   */
  public static GeofenceEventHandler newInstance(PreferencesManager preferencesManager,
      JobClient jobClient) {
    return new GeofenceEventHandler(preferencesManager, jobClient);
  }
}

package com.telvinor.driver.remotedatasource.jwtmigration.sse;

import bu.e_2;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import rv.a_2;

public final class EventIdLocalStorageManager_Factory implements e_2<EventIdLocalStorageManager> {
  private final a_2<PreferencesManager> preferencesManagerProvider;

  public EventIdLocalStorageManager_Factory(
      a_2<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public EventIdLocalStorageManager get() {
    // The provider is queried on every get() and a new manager is built each time; this factory
    // keeps no instance, so sharing one manager is up to the caller.
    return newInstance(preferencesManagerProvider.get());
  }

  public static EventIdLocalStorageManager_Factory create(
      a_2<PreferencesManager> preferencesManagerProvider) {
    return new EventIdLocalStorageManager_Factory(preferencesManagerProvider);
  }

  public static EventIdLocalStorageManager newInstance(
      PreferencesManager preferencesManager) {
    return new EventIdLocalStorageManager(preferencesManager);
  }
}

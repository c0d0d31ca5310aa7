/*
 * Builds EventIdLocalStorageManager objects for Dagger. Each get() pulls a PreferencesManager from
 * the held provider and passes it to newInstance(), which calls the constructor directly.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse;

import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

public final class EventIdLocalStorageManager_Factory implements Factory<EventIdLocalStorageManager> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public EventIdLocalStorageManager_Factory(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public EventIdLocalStorageManager get() {
    // No instance is cached here, so every get() call constructs a separate manager.
    return newInstance(preferencesManagerProvider.get());
  }

  public static EventIdLocalStorageManager_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new EventIdLocalStorageManager_Factory(preferencesManagerProvider);
  }

  public static EventIdLocalStorageManager newInstance(
      PreferencesManager preferencesManager) {
    return new EventIdLocalStorageManager(preferencesManager);
  }
}

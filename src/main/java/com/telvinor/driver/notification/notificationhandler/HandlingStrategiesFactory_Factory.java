/*
 * Builds HandlingStrategiesFactory objects from a map that links each NotificationHandlingStrategy
 * subclass to a Provider of strategy instances. The factory holds only a Provider of that map.
 * get() resolves the map and passes it to newInstance, which just runs the constructor. create()
 * wraps an existing map provider so the object graph can hand it out.
 */
package com.telvinor.driver.notification.notificationhandler;

import com.telvinor.driver.notification.notificationhandler.strategies.NotificationHandlingStrategy;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class HandlingStrategiesFactory_Factory implements Factory<HandlingStrategiesFactory> {
  private final Provider<Map<Class<? extends NotificationHandlingStrategy>, Provider<NotificationHandlingStrategy>>> strategiesMapProvider;

  public HandlingStrategiesFactory_Factory(
      Provider<Map<Class<? extends NotificationHandlingStrategy>, Provider<NotificationHandlingStrategy>>> strategiesMapProvider) {
    this.strategiesMapProvider = strategiesMapProvider;
  }

  @Override
  public HandlingStrategiesFactory get() {
    // The map is fetched again on every call, and each call builds a new
    // HandlingStrategiesFactory. Because the map's values are Providers, not instances, no
    // strategy object is created at this point.
    return newInstance(strategiesMapProvider.get());
  }

  public static HandlingStrategiesFactory_Factory create(
      Provider<Map<Class<? extends NotificationHandlingStrategy>, Provider<NotificationHandlingStrategy>>> strategiesMapProvider) {
    return new HandlingStrategiesFactory_Factory(strategiesMapProvider);
  }

  public static HandlingStrategiesFactory newInstance(
      Map<Class<? extends NotificationHandlingStrategy>, Provider<NotificationHandlingStrategy>> strategiesMap) {
    return new HandlingStrategiesFactory(strategiesMap);
  }
}

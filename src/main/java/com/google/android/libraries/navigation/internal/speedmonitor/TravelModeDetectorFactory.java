/*
 * Supplies TravelModeDetector instances through the NotifierProvider interface. create stores
 * providers for the event bus, the clock and the client settings. Each call to get pulls one value
 * from each provider, in that order, and builds a new detector. Nothing is cached here, and each
 * detector gets its own SpeedSampler.
 */
package com.google.android.libraries.navigation.internal.speedmonitor;

import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.inject.DependencyProvider;
import com.google.android.libraries.navigation.internal.provider.NotifierProvider;
import com.google.android.libraries.navigation.internal.settings.ClientSettings;
import com.google.android.libraries.navigation.internal.time.TimeSource;

public final class TravelModeDetectorFactory implements NotifierProvider {
  private final DependencyProvider<EventBus> busProvider;
  private final DependencyProvider<TimeSource> clockProvider;
  private final DependencyProvider<ClientSettings> settingsProvider;

  /**
   * Private, so instances can come only from create.
   */
  private TravelModeDetectorFactory(
      DependencyProvider<EventBus> busProvider,
      DependencyProvider<TimeSource> clockProvider,
      DependencyProvider<ClientSettings> settingsProvider) {
    this.busProvider = busProvider;
    this.clockProvider = clockProvider;
    this.settingsProvider = settingsProvider;
  }

  private static TravelModeDetector newDetector(
      EventBus bus,
      TimeSource clock,
      ClientSettings settings) {
    return new TravelModeDetector(bus, clock, settings);
  }

  private final TravelModeDetector provide() {
    return newDetector(
        busProvider.get(),
        clockProvider.get(),
        settingsProvider.get());
  }

  /** Creates a factory for {@link TravelModeDetector}. 
   */
  public static TravelModeDetectorFactory create(
      DependencyProvider<EventBus> busProvider,
      DependencyProvider<TimeSource> clockProvider,
      DependencyProvider<ClientSettings> settingsProvider) {
    return new TravelModeDetectorFactory(busProvider, clockProvider, settingsProvider);
  }

  /**
   * Returns Object because NotifierProvider requires it; the value is always a new
   * TravelModeDetector.
   */
  @Override
  public final Object get() {
    return provide();
  }
}

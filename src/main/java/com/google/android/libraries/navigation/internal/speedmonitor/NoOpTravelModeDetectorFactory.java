/*
 * Supplies NoOpTravelModeDetector instances through the NotifierProvider interface. create stores
 * a provider for the event bus. Each call to get pulls a bus from that provider and builds a new
 * detector around it, so this factory does not cache detectors.
 */
package com.google.android.libraries.navigation.internal.speedmonitor;

import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.inject.DependencyProvider;
import com.google.android.libraries.navigation.internal.provider.NotifierProvider;

public final class NoOpTravelModeDetectorFactory implements NotifierProvider {
  private final DependencyProvider<EventBus> busProvider;

  /**
   * Private, so instances can come only from create.
   */
  private NoOpTravelModeDetectorFactory(DependencyProvider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  private static NoOpTravelModeDetector newNoOpDetector(EventBus bus) {
    return new NoOpTravelModeDetector(bus);
  }

  private final NoOpTravelModeDetector provide() {
    return newNoOpDetector(busProvider.get());
  }

  /** Creates a factory for {@link NoOpTravelModeDetector}. */
  public static NoOpTravelModeDetectorFactory create(DependencyProvider<EventBus> busProvider) {
    return new NoOpTravelModeDetectorFactory(busProvider);
  }

  /**
   * Returns Object because NotifierProvider requires it; callers get a new detector each time.
   */
  @Override
  public final Object get() {
    return provide();
  }
}

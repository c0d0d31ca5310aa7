package com.telvinor.driver.di;

import com.telvinor.driver.commons.dependencyinjection.FeatureComponent;
import com.telvinor.driver.commons.dependencyinjection.FeatureComponentHolder;

import java.util.Map;

/**
 * Every get() builds a new ScooberComponentFactory; nothing is cached here.
 */
public final class ScooberComponentFactory_Factory implements bu.e_2<ScooberComponentFactory> {
  private final rv.a_2<Map<Class<? extends FeatureComponent>, rv.a_2<FeatureComponentHolder>>>
      componentCreatorsProvider;

  public ScooberComponentFactory_Factory(
      rv.a_2<Map<Class<? extends FeatureComponent>, rv.a_2<FeatureComponentHolder>>>
          componentCreatorsProvider) {
    this.componentCreatorsProvider = componentCreatorsProvider;
  }

  @Override
  public ScooberComponentFactory get() {
    // The map is fetched from the provider on each call.
    return newInstance(componentCreatorsProvider.get());
  }

  public static ScooberComponentFactory_Factory create(
      rv.a_2<Map<Class<? extends FeatureComponent>, rv.a_2<FeatureComponentHolder>>>
          componentCreatorsProvider) {
    return new ScooberComponentFactory_Factory(componentCreatorsProvider);
  }

  /**
   * Proxies {@link ScooberComponentFactory#ScooberComponentFactory(Map)}.
   */
  public static ScooberComponentFactory newInstance(
      Map<Class<? extends FeatureComponent>, rv.a_2<FeatureComponentHolder>> componentCreators) {
    // Lets callers that already hold the map skip the provider.
    return new ScooberComponentFactory(componentCreators);
  }
}

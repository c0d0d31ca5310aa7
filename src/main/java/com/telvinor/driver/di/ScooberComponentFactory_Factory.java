/*
 * Supplies ScooberComponentFactory objects for dependency injection. On each get call it resolves,
 * through its provider, a map from FeatureComponent classes to FeatureComponentHolder providers
 * and passes that map to the constructor. create wraps a map provider in this factory, and
 * newInstance builds the object directly from a map that has already been resolved.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.commons.dependencyinjection.FeatureComponent;
import com.telvinor.driver.commons.dependencyinjection.FeatureComponentHolder;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScooberComponentFactory_Factory implements Factory<ScooberComponentFactory> {
  private final Provider<Map<Class<? extends FeatureComponent>, Provider<FeatureComponentHolder>>>
      componentCreatorsProvider;

  public ScooberComponentFactory_Factory(
      Provider<Map<Class<? extends FeatureComponent>, Provider<FeatureComponentHolder>>>
          componentCreatorsProvider) {
    this.componentCreatorsProvider = componentCreatorsProvider;
  }

  @Override
  public ScooberComponentFactory get() {
    // The map provider is queried on every call and nothing is cached here, so each get builds a
    // new ScooberComponentFactory.
    return newInstance(componentCreatorsProvider.get());
  }

  public static ScooberComponentFactory_Factory create(
      Provider<Map<Class<? extends FeatureComponent>, Provider<FeatureComponentHolder>>>
          componentCreatorsProvider) {
    return new ScooberComponentFactory_Factory(componentCreatorsProvider);
  }

  /**
   * Proxies {@link ScooberComponentFactory#ScooberComponentFactory(Map)}.
   */
  public static ScooberComponentFactory newInstance(
      Map<Class<? extends FeatureComponent>, Provider<FeatureComponentHolder>> componentCreators) {
    return new ScooberComponentFactory(componentCreators);
  }
}

/*
 * Supplies NotificationHandlerImpl objects by pairing a StrategyHandlingContext with a
 * HandlingStrategiesFactory, each drawn from its own Provider. create() stores both providers,
 * get() resolves them, and newInstance passes the two values straight to the constructor in that
 * order.
 */
package com.telvinor.driver.notification.notificationhandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHandlerImpl_Factory implements Factory<NotificationHandlerImpl> {
  private final Provider<StrategyHandlingContext> strategyHandlingContextProvider;

  private final Provider<HandlingStrategiesFactory> strategiesFactoryProvider;

  public NotificationHandlerImpl_Factory(Provider<StrategyHandlingContext> strategyHandlingContextProvider, Provider<HandlingStrategiesFactory> strategiesFactoryProvider) {
    this.strategyHandlingContextProvider = strategyHandlingContextProvider;
    this.strategiesFactoryProvider = strategiesFactoryProvider;
  }

  @Override
  public NotificationHandlerImpl get() {
    // Java evaluates arguments left to right, so the context is resolved before the strategies
    // factory. If either provider throws, no handler is built. Every call returns a new
    // NotificationHandlerImpl.
    return newInstance(strategyHandlingContextProvider.get(), strategiesFactoryProvider.get());
  }

  public static NotificationHandlerImpl_Factory create(Provider<StrategyHandlingContext> strategyHandlingContextProvider, Provider<HandlingStrategiesFactory> strategiesFactoryProvider) {
    return new NotificationHandlerImpl_Factory(strategyHandlingContextProvider, strategiesFactoryProvider);
  }

  public static NotificationHandlerImpl newInstance(StrategyHandlingContext strategyHandlingContext, HandlingStrategiesFactory strategiesFactory) {
    return new NotificationHandlerImpl(strategyHandlingContext, strategiesFactory);
  }
}

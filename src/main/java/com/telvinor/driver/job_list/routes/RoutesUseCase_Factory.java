/*
 * Builds RoutesUseCase objects from three providers: the RoutesApi, a CoroutineContextProvider and
 * a RoutesRequestBodyMapper. create() only stores the providers. get() resolves them and passes
 * the values to newInstance() in the constructor's order.
 */
package com.telvinor.driver.job_list.routes;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.api.joblist.routes.RoutesApi;

import javax.inject.Provider;

public final class RoutesUseCase_Factory implements Factory<RoutesUseCase> {
  private final Provider<RoutesApi> routesApiProvider;

  /**
   * Although named for an execution context, this field yields the CoroutineContextProvider that
   * is passed to the use case as executionContext.
   */
  private final Provider<CoroutineContextProvider> executionContextProvider;

  private final Provider<RoutesRequestBodyMapper> routesRequestBodyMapperProvider;

  public RoutesUseCase_Factory(Provider<RoutesApi> routesApiProvider,
      Provider<CoroutineContextProvider> executionContextProvider,
      Provider<RoutesRequestBodyMapper> routesRequestBodyMapperProvider) {
    this.routesApiProvider = routesApiProvider;
    this.executionContextProvider = executionContextProvider;
    this.routesRequestBodyMapperProvider = routesRequestBodyMapperProvider;
  }

  public static RoutesUseCase_Factory create(Provider<RoutesApi> routesApiProvider,
      Provider<CoroutineContextProvider> executionContextProvider,
      Provider<RoutesRequestBodyMapper> routesRequestBodyMapperProvider) {
    return new RoutesUseCase_Factory(routesApiProvider, executionContextProvider, routesRequestBodyMapperProvider);
  }

  public static RoutesUseCase newInstance(RoutesApi routesApi,
      CoroutineContextProvider executionContext,
      RoutesRequestBodyMapper routesRequestBodyMapper) {
    return new RoutesUseCase(routesApi, executionContext, routesRequestBodyMapper);
  }

  @Override
  public RoutesUseCase get() {
    // Every call resolves all three providers and returns a new use case, so the API, context
    // provider and request body mapper are whatever the providers return at that moment.
    return newInstance(routesApiProvider.get(), executionContextProvider.get(), routesRequestBodyMapperProvider.get());
  }
}

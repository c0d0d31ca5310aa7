/*
 * Assembles RouteOverviewController objects from six dependencies, each kept behind its own
 * Provider, including the routes use case, a CoroutineScope and two response mappers. create()
 * only stores the providers in a new factory. get() resolves all of them and passes the values to
 * newInstance(), which calls the controller's constructor directly and can also be used when the
 * values are already in hand.
 */
package com.telvinor.driver.job_list.routes;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.job_list.util.MapViewUiModelProvider;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class RouteOverviewController_Factory implements Factory<RouteOverviewController> {
  private final Provider<RoutesUseCase> routesUseCaseProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The values of this Provider are themselves CoroutineContextProvider objects. get() calls get()
   * on it once to obtain the context provider that the controller receives.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<MapViewUiModelProvider> mapViewUiModelProvider;

  private final Provider<SSEResponseToRoutesMapper> sSEResponseToRoutesMapperProvider;

  private final Provider<RoutesResponseMapper> routesResponseMapperProvider;

  public RouteOverviewController_Factory(Provider<RoutesUseCase> routesUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<MapViewUiModelProvider> mapViewUiModelProvider,
      Provider<SSEResponseToRoutesMapper> sSEResponseToRoutesMapperProvider,
      Provider<RoutesResponseMapper> routesResponseMapperProvider) {
    this.routesUseCaseProvider = routesUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.mapViewUiModelProvider = mapViewUiModelProvider;
    this.sSEResponseToRoutesMapperProvider = sSEResponseToRoutesMapperProvider;
    this.routesResponseMapperProvider = routesResponseMapperProvider;
  }

  /**
   * Only wraps the six providers; none of them is resolved until get() is called, so building the
   * factory triggers no dependency work.
   */
  public static RouteOverviewController_Factory create(Provider<RoutesUseCase> routesUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<MapViewUiModelProvider> mapViewUiModelProvider,
      Provider<SSEResponseToRoutesMapper> sSEResponseToRoutesMapperProvider,
      Provider<RoutesResponseMapper> routesResponseMapperProvider) {
    return new RouteOverviewController_Factory(routesUseCaseProvider, coroutineScopeProvider, coroutineContextProvider, mapViewUiModelProvider, sSEResponseToRoutesMapperProvider, routesResponseMapperProvider);
  }

  public static RouteOverviewController newInstance(RoutesUseCase routesUseCase,
      CoroutineScope coroutineScope, CoroutineContextProvider coroutineContextProvider,
      MapViewUiModelProvider mapViewUiModelProvider,
      SSEResponseToRoutesMapper sSEResponseToRoutesMapper,
      RoutesResponseMapper routesResponseMapper) {
    return new RouteOverviewController(routesUseCase, coroutineScope, coroutineContextProvider, mapViewUiModelProvider, sSEResponseToRoutesMapper, routesResponseMapper);
  }

  @Override
  public RouteOverviewController get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order the
    // constructor lists them. Each call resolves all six and returns a new controller.
    return newInstance(routesUseCaseProvider.get(), coroutineScopeProvider.get(), coroutineContextProvider.get(), mapViewUiModelProvider.get(), sSEResponseToRoutesMapperProvider.get(), routesResponseMapperProvider.get());
  }
}

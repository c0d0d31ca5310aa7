package com.telvinor.driver.remotedatasource.jwtmigration.sse;

import bu.d_2;
import bu.e_2;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import rv.a_2;

/**
 * The six providers are stored as given, and nothing is requested from them until get() runs.
 */
public final class SSEConnectionController_Factory implements e_2<SSEConnectionController> {
  private final a_2<Request> eventSourceRequestProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  private final a_2<AuthSessionManager> authSessionManagerProvider;

  private final a_2<CoroutineContextProvider> coroutineContextProvider;

  private final a_2<EventSourceListenerAssistedFactory> eventSourceListenerAssistedFactoryProvider;

  private final a_2<SSEConnectionStatusManager> connectionStatusManagerProvider;

  public SSEConnectionController_Factory(a_2<Request> eventSourceRequestProvider,
      a_2<OkHttpClient> okHttpClientProvider,
      a_2<AuthSessionManager> authSessionManagerProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider,
      a_2<EventSourceListenerAssistedFactory> eventSourceListenerAssistedFactoryProvider,
      a_2<SSEConnectionStatusManager> connectionStatusManagerProvider) {
    this.eventSourceRequestProvider = eventSourceRequestProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.eventSourceListenerAssistedFactoryProvider = eventSourceListenerAssistedFactoryProvider;
    this.connectionStatusManagerProvider = connectionStatusManagerProvider;
  }

  @Override
  public SSEConnectionController get() {
    // The request provider is handed over unresolved, so the controller chooses when to call get()
    // on it. The client provider goes through d_2.a because newInstance expects the zt.a_2 type,
    // not the a_2 type held in the field.
    return newInstance(eventSourceRequestProvider, d_2.a(okHttpClientProvider), authSessionManagerProvider.get(), coroutineContextProvider.get(), eventSourceListenerAssistedFactoryProvider.get(), connectionStatusManagerProvider.get());
  }

  public static SSEConnectionController_Factory create(
      a_2<Request> eventSourceRequestProvider,
      a_2<OkHttpClient> okHttpClientProvider,
      a_2<AuthSessionManager> authSessionManagerProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider,
      a_2<EventSourceListenerAssistedFactory> eventSourceListenerAssistedFactoryProvider,
      a_2<SSEConnectionStatusManager> connectionStatusManagerProvider) {
    return new SSEConnectionController_Factory(eventSourceRequestProvider, okHttpClientProvider, authSessionManagerProvider, coroutineContextProvider, eventSourceListenerAssistedFactoryProvider, connectionStatusManagerProvider);
  }

  /**
   * Parameter order must match the call in get(). The request and client arrive as providers,
   * while the other four are instances the caller has already resolved.
   */
  public static SSEConnectionController newInstance(a_2<Request> eventSourceRequestProvider,
      zt.a_2<OkHttpClient> okHttpClientProvider, AuthSessionManager authSessionManager,
      CoroutineContextProvider coroutineContextProvider,
      EventSourceListenerAssistedFactory eventSourceListenerAssistedFactory,
      SSEConnectionStatusManager connectionStatusManager) {
    return new SSEConnectionController(eventSourceRequestProvider, okHttpClientProvider, authSessionManager, coroutineContextProvider, eventSourceListenerAssistedFactory, connectionStatusManager);
  }
}

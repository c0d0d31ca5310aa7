/*
 * Wires an SSEConnectionController from six dependencies. Each get() resolves four of them right
 * away: the auth session manager, the coroutine context provider, the listener assisted factory
 * and the connection status manager. The event-source Request stays a Provider and the
 * OkHttpClient becomes a Lazy, so building the controller creates neither one. The client is first
 * obtained when the controller reads the Lazy, and that Lazy then keeps returning the same client.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import javax.inject.Provider;
import dagger.Lazy;

public final class SSEConnectionController_Factory implements Factory<SSEConnectionController> {
  /**
   * Kept as a Provider rather than a resolved value. The controller can read it at connect time,
   * so the Request it gets reflects the binding at that moment and not at injection time.
   */
  private final Provider<Request> eventSourceRequestProvider;

  /**
   * Held as a plain Provider. get() wraps it with DoubleCheck.lazy, which caches the first client
   * it obtains and returns that client on later reads.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<EventSourceListenerAssistedFactory> eventSourceListenerAssistedFactoryProvider;

  private final Provider<SSEConnectionStatusManager> connectionStatusManagerProvider;

  public SSEConnectionController_Factory(Provider<Request> eventSourceRequestProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<EventSourceListenerAssistedFactory> eventSourceListenerAssistedFactoryProvider,
      Provider<SSEConnectionStatusManager> connectionStatusManagerProvider) {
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
    // on it. The client provider goes through DoubleCheck.lazy because newInstance expects the Lazy type,
    // not the Provider type held in the field.
    return newInstance(eventSourceRequestProvider, DoubleCheck.lazy(okHttpClientProvider), authSessionManagerProvider.get(), coroutineContextProvider.get(), eventSourceListenerAssistedFactoryProvider.get(), connectionStatusManagerProvider.get());
  }

  public static SSEConnectionController_Factory create(
      Provider<Request> eventSourceRequestProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<EventSourceListenerAssistedFactory> eventSourceListenerAssistedFactoryProvider,
      Provider<SSEConnectionStatusManager> connectionStatusManagerProvider) {
    return new SSEConnectionController_Factory(eventSourceRequestProvider, okHttpClientProvider, authSessionManagerProvider, coroutineContextProvider, eventSourceListenerAssistedFactoryProvider, connectionStatusManagerProvider);
  }

  /**
   * Static entry that takes the client already in Lazy form. A caller outside Dagger must supply
   * both a Provider for the request and a Lazy for the client.
   */
  public static SSEConnectionController newInstance(Provider<Request> eventSourceRequestProvider,
      Lazy<OkHttpClient> okHttpClientProvider, AuthSessionManager authSessionManager,
      CoroutineContextProvider coroutineContextProvider,
      EventSourceListenerAssistedFactory eventSourceListenerAssistedFactory,
      SSEConnectionStatusManager connectionStatusManager) {
    return new SSEConnectionController(eventSourceRequestProvider, okHttpClientProvider, authSessionManager, coroutineContextProvider, eventSourceListenerAssistedFactory, connectionStatusManager);
  }
}

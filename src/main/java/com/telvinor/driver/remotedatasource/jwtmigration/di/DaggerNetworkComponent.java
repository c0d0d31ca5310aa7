/*
 * Wires the network object graph: the builder fills in default modules and the component
 * implementation creates one Provider per binding, each built from the Providers set before it.
 * The graph contains a cycle, since the HTTP client needs the interceptor and authenticator, these
 * need the session manager, and the manager's dependencies reach back through the JWT service and
 * Retrofit to the HTTP client. A DelegateFactory holds the client's place until the end of
 * initialize, and the Lazy service handle keeps a get() call from travelling the loop while the
 * graph is built. Most bindings are memoized with DoubleCheck, so getApiProvider() and
 * getCoroutineContextProvider() return the same objects on every call.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.di;

import android.content.SharedPreferences;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.LogoutEventObserver;
import com.telvinor.driver.commons.LogoutEventObserver_Factory;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule_ProvideApplicationScopeFactory;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule_ProvidePreferencesManagerFactory;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule_ProvideSharedPreferencesFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideConnectionPoolFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideCoroutineContextProviderFactory;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.suppliers.LogOutEventSupplier;
import com.telvinor.driver.commons.suppliers.LogOutEventSupplier_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.ApiProvider;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager_AuthSessionDependencies_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthTokenInterceptor;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthTokenInterceptor_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthTokenStorage;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthTokenStorage_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.HeaderAppender_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.JwtAuthenticationService;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.JwtTokenAuthenticator;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.JwtTokenAuthenticator_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.RefreshTokenProvider;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.SharedPreferencesRefreshTokenProvider;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.SharedPreferencesRefreshTokenProvider_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventIdLocalStorageManager;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventIdLocalStorageManager_Factory;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerNetworkComponent {
  // Each call returns a new builder, and each build() on it makes an independent graph.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * This Builder has no setter for this field or for networkModule, so build() always supplies
     * default instances of both.
     */
    private NetworkingModule networkingModule;

    private NetworkModule networkModule;

    private BaseApplicationModule baseApplicationModule;

    private Builder() {
    }

    /**
     * Passing null fails right away with a NullPointerException, not later in build().
     */
    public Builder baseApplicationModule(BaseApplicationModule baseApplicationModule) {
      this.baseApplicationModule = Preconditions.checkNotNull(baseApplicationModule);
      return this;
    }

    public NetworkComponent build() {
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      // The application module is required: calling build() without setting it throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(baseApplicationModule, BaseApplicationModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new NetworkComponentImpl(networkingModule, baseApplicationModule, networkModule);
    }
  }

  // All fields are set in initialize(), which the constructor calls once before anyone can use the
  // component.
  private static final class NetworkComponentImpl implements NetworkComponent {
    private final NetworkComponentImpl networkComponentImpl = this;

    /**
     * Typed as the interface but filled by the SharedPreferences-backed factory via a raw cast.
     */
    private Provider<RefreshTokenProvider> bindsRefreshTokenProvider$remote_datasource_prodReleaseProvider;

    private Provider<SharedPreferencesRefreshTokenProvider> sharedPreferencesRefreshTokenProvider;

    private Provider<JwtAuthenticationService> provideJwtAuthenticationService$remote_datasource_prodReleaseProvider;

    private Provider<Retrofit> provideRetrofit$remote_datasource_prodReleaseProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Starts out as an empty DelegateFactory; calling get() on it before setDelegate would throw.
     */
    private Provider<OkHttpClient> provideHttpClient$remote_datasource_prodReleaseProvider;

    private Provider<PreferencesManager> providePreferencesManagerProvider;

    private Provider<AuthTokenStorage> authTokenStorageProvider;

    private Provider<EventIdLocalStorageManager> eventIdLocalStorageManagerProvider;

    /**
     * Not memoized; its single consumer, the session manager provider, is memoized, so in practice
     * it is read once.
     */
    private Provider<AuthSessionManager.AuthSessionDependencies> authSessionDependenciesProvider;

    private Provider<LogOutEventSupplier> logOutEventSupplierProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private Provider<LogoutEventObserver> logoutEventObserverProvider;

    private Provider<AuthSessionManager> authSessionManagerProvider;

    private Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

    /**
     * Unscoped, so every HTTP client build would get a new authenticator; the client itself is
     * memoized.
     */
    private Provider<JwtTokenAuthenticator> jwtTokenAuthenticatorProvider;

    private Provider<ConnectionPool> provideConnectionPoolProvider;

    private Provider<ApiProvider> apiProvider;

    private NetworkComponentImpl(NetworkingModule networkingModuleParam,
        BaseApplicationModule baseApplicationModuleParam, NetworkModule networkModuleParam) {

      initialize(networkingModuleParam, baseApplicationModuleParam, networkModuleParam);

    }

    /**
     * Order matters: each create() call reads fields already assigned above it, so moving a line
     * earlier would pass a null Provider. Only the HTTP client may be used before it is set up,
     * because its DelegateFactory placeholder is filled at the end.
     */
    private void initialize(final NetworkingModule networkingModuleParam,
        final BaseApplicationModule baseApplicationModuleParam, final NetworkModule networkModuleParam) {
      this.provideSharedPreferencesProvider = DoubleCheck.provider(BaseApplicationModule_ProvideSharedPreferencesFactory.create(baseApplicationModuleParam));
      this.sharedPreferencesRefreshTokenProvider = SharedPreferencesRefreshTokenProvider_Factory.create(provideSharedPreferencesProvider);
      // SingleCheck caches the first instance without locking, so the preferences-backed token
      // provider is normally built once.
      this.bindsRefreshTokenProvider$remote_datasource_prodReleaseProvider = SingleCheck.provider((Provider) sharedPreferencesRefreshTokenProvider);
      // The HTTP client depends on the authenticator chain built below, so a delegate is set at the end.
      this.provideHttpClient$remote_datasource_prodReleaseProvider = new DelegateFactory<>();
      // Retrofit is wired to the client placeholder; nothing calls get() during initialize, so the
      // empty delegate is never hit.
      this.provideRetrofit$remote_datasource_prodReleaseProvider = DoubleCheck.provider(NetworkingModule_ProvideRetrofit$remote_datasource_prodReleaseFactory.create(networkingModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider));
      this.provideJwtAuthenticationService$remote_datasource_prodReleaseProvider = DoubleCheck.provider(NetworkingModule_ProvideJwtAuthenticationService$remote_datasource_prodReleaseFactory.create(networkingModuleParam, provideRetrofit$remote_datasource_prodReleaseProvider));
      this.providePreferencesManagerProvider = DoubleCheck.provider(BaseApplicationModule_ProvidePreferencesManagerFactory.create(baseApplicationModuleParam, provideSharedPreferencesProvider));
      this.authTokenStorageProvider = DoubleCheck.provider(AuthTokenStorage_Factory.create());
      this.eventIdLocalStorageManagerProvider = EventIdLocalStorageManager_Factory.create(providePreferencesManagerProvider);
      // The JWT service Provider goes in here but, per its factory, is wrapped in a Lazy, so
      // building the dependencies does not resolve Retrofit or the client.
      this.authSessionDependenciesProvider = AuthSessionManager_AuthSessionDependencies_Factory.create(bindsRefreshTokenProvider$remote_datasource_prodReleaseProvider, provideJwtAuthenticationService$remote_datasource_prodReleaseProvider, HeaderAppender_Factory.create(), providePreferencesManagerProvider, authTokenStorageProvider, eventIdLocalStorageManagerProvider);
      this.logOutEventSupplierProvider = DoubleCheck.provider(LogOutEventSupplier_Factory.create());
      this.provideCoroutineContextProvider = DoubleCheck.provider(NetworkModule_ProvideCoroutineContextProviderFactory.create(networkModuleParam));
      // The scope depends on the coroutine context provider, so that provider has to be created
      // one line earlier.
      this.provideApplicationScopeProvider = DoubleCheck.provider(BaseApplicationModule_ProvideApplicationScopeFactory.create(baseApplicationModuleParam, provideCoroutineContextProvider));
      this.logoutEventObserverProvider = DoubleCheck.provider(LogoutEventObserver_Factory.create(logOutEventSupplierProvider, provideApplicationScopeProvider, provideCoroutineContextProvider));
      // One session manager per component; the interceptor and every authenticator share it.
      this.authSessionManagerProvider = DoubleCheck.provider(AuthSessionManager_Factory.create(authSessionDependenciesProvider, logoutEventObserverProvider));
      this.authTokenInterceptorProvider = DoubleCheck.provider(AuthTokenInterceptor_Factory.create(authSessionManagerProvider));
      this.jwtTokenAuthenticatorProvider = JwtTokenAuthenticator_Factory.create(authSessionManagerProvider);
      this.provideConnectionPoolProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionPoolFactory.create(networkModuleParam));
      // Closes the cycle. On the first client request the chain resolves the interceptor, the
      // session manager and its dependencies; only when the Lazy JWT service is resolved later
      // does the path reach Retrofit and this now-memoized client.
      DelegateFactory.setDelegate(this.provideHttpClient$remote_datasource_prodReleaseProvider, DoubleCheck.provider(NetworkingModule_ProvideHttpClient$remote_datasource_prodReleaseFactory.create(networkingModuleParam, authTokenInterceptorProvider, jwtTokenAuthenticatorProvider, provideConnectionPoolProvider, OkHttpClientProvider_Factory.create())));
      // Built from the same memoized client, so the API layer and the JWT service share one HTTP
      // client.
      this.apiProvider = DoubleCheck.provider(NetworkingModule_ApiProviderFactory.create(networkingModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider));
    }

    @Override
    public ApiProvider getApiProvider() {
      // Memoized, so repeated calls return the same ApiProvider and the first call builds the
      // client chain.
      return apiProvider.get();
    }

    @Override
    public CoroutineContextProvider getCoroutineContextProvider() {
      // Returns the same memoized instance that the application scope and the logout observer use.
      return provideCoroutineContextProvider.get();
    }
  }
}

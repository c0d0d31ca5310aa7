package com.telvinor.driver.di;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.telvinor.driver.DriverApplication;
import com.telvinor.driver.DriverApplication_MembersInjector;
import com.telvinor.driver.analyticsconsent.di.AnalyticsConsentComponent;
import com.telvinor.driver.analyticsconsent.di.AnalyticsConsentFeatureDependencies;
import com.telvinor.driver.analyticsconsent.di.AnalyticsConsentFeatureInjector;
import com.telvinor.driver.analyticsconsent.di.AnalyticsConsentFeatureInjector_Factory;
import com.telvinor.driver.chat.sendbird.di.SendbirdLiveSupportFeatureDependencies;
import com.telvinor.driver.chat.sendbird.di.component.LiveSupportFeatureComponent;
import com.telvinor.driver.chat.sendbird.di.component.LiveSupportFeatureInjector;
import com.telvinor.driver.chat.sendbird.di.component.LiveSupportFeatureInjector_Factory;
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier;
import com.telvinor.driver.commons.BaseApplication;
import com.telvinor.driver.commons.BaseApplication_MembersInjector;
import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.FCMTokenManager;
import com.telvinor.driver.commons.analytics.AnalyticsTracking;
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier;
import com.telvinor.driver.commons.api.DispatcherApi;
import com.telvinor.driver.commons.api.LoginApi;
import com.telvinor.driver.commons.api.NavigationApi;
import com.telvinor.driver.commons.api.NotificationApi;
import com.telvinor.driver.commons.api.TranslatorApi;
import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier;
import com.telvinor.driver.commons.config.LocalFeatureToggleService;
import com.telvinor.driver.commons.connectivity.ConnectivityManager;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule;
import com.telvinor.driver.commons.dependencyinjection.FeatureComponent;
import com.telvinor.driver.commons.dependencyinjection.FeatureComponentHolder;
import com.telvinor.driver.commons.dependencyinjection.LogModule;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideLoginApiServiceFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideNotificationApiFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideTranslatorServiceFactory;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate_Factory;
import com.telvinor.driver.commons.notification.FCMService_MembersInjector;
import com.telvinor.driver.commons.notification.NotificationHandler;
import com.telvinor.driver.commons.notification.NotificationType;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier;
import com.telvinor.driver.di.featuredependencies.AnalyticsConsentDependenciesProvider;
import com.telvinor.driver.di.featuredependencies.AnalyticsConsentDependenciesProvider_Factory;
import com.telvinor.driver.di.featuredependencies.CommonFeatureDependenciesImpl;
import com.telvinor.driver.di.featuredependencies.CommonFeatureDependenciesImpl_Factory;
import com.telvinor.driver.di.featuredependencies.SendbirdFeatureDependencies;
import com.telvinor.driver.di.featuredependencies.SendbirdFeatureDependenciesProvider;
import com.telvinor.driver.di.featuredependencies.SendbirdFeatureDependenciesProvider_Factory;
import com.telvinor.driver.di.featuredependencies.SendbirdFeatureDependencies_Factory;
import com.telvinor.driver.initializers.AnalyticsConsentInitializer;
import com.telvinor.driver.initializers.AnalyticsConsentInitializer_Factory;
import com.telvinor.driver.initializers.chat.LiveSupportFeatureInitializer;
import com.telvinor.driver.initializers.chat.LiveSupportFeatureInitializer_Factory;
import com.telvinor.driver.initializers.notifications.NotificationServiceSubscription_ChildInitializersContract_Companion_ProvideNotificationTypeArrayFactory;
import com.telvinor.driver.joblist.JobAgeRestrictionManager;
import com.telvinor.driver.joblist.JobCardFragment_MembersInjector;
import com.telvinor.driver.joblist.JobCardLayout;
import com.telvinor.driver.joblist.JobCardLayout_MembersInjector;
import com.telvinor.driver.joblist.JobClient;
import com.telvinor.driver.joblist.JobListModule;
import com.telvinor.driver.location.geofences.GeofencingClientModule;
import com.telvinor.driver.location.geofences.GlobalGeofenceEventProxy;
import com.telvinor.driver.login.LoginClient;
import com.telvinor.driver.login.LoginClient_Factory;
import com.telvinor.driver.map.MapCardInfoFragment;
import com.telvinor.driver.map.MapCardInfoFragment_MembersInjector;
import com.telvinor.driver.navigation.NavigationManager;
import com.telvinor.driver.navigation.NavigationModule;
import com.telvinor.driver.navigation.NavigationPreferences;
import com.telvinor.driver.navigation.NavigationTestClient;
import com.telvinor.driver.navigation.NavigationTestClient_MembersInjector;
import com.telvinor.driver.notification.FCMListenerService;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_CourierProfileApiFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_ProvideLocationUpdateApiFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_ProvideMigrationApiChatFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.SSEConfigurationModule;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.LocationUpdateApiV2;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApiChat;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.CourierProfileApi;
import com.telvinor.driver.remotedatasource.routesapi.NetworkingRoutesModule;
import com.telvinor.driver.settings.SettingsClient;
import com.telvinor.driver.settings.SettingsClient_MembersInjector;
import com.telvinor.driver.settings.SettingsFragment;
import com.telvinor.driver.settings.SettingsFragment_MembersInjector;
import com.telvinor.driver.settings.SettingsPreferencesModule;
import com.telvinor.driver.settings.settings_helper.RingtoneHelper;
import com.telvinor.driver.settings.settings_helper.SettingsLegalItemsHelper;
import com.telvinor.driver.util.ApplicationLifecycleObserver;
import com.telvinor.driver.view.activity.ScooberFeatureService;
import com.telvinor.driver.view.activity.ScooberFeatureService_Factory;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

/**
 * Holds the application-wide object graph. Objects are built lazily through Provider fields, which
 * are wired once and then reused by every inject method below.
 */
public final class DaggerApplicationComponent {
  /**
   * Provider fields are assigned in sequence across the initialize steps. A field read before its
   * step has run is still null, so each step may use only fields assigned earlier.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private Provider<DispatcherApi> provideDispatcherApiServiceProvider;

    private Provider<NavigationApi> provideNavigationApiServiceProvider;

    private Provider<com.telvinor.driver.settings.settings_helper.RingtoneHelper> ringtoneHelperProvider;

    private Provider<Context> provideContextProvider;

    private Provider<SettingsPreferences> providesSettingsPreferencesProvider;

    private Provider<NavigationPreferences> providePreferencesManagerProvider2;

    private Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider;

    private Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider;

    private Provider<GlobalGeofenceEventProxy> globalGeofenceEventProxyProvider;

    private Provider<NavigationManager> provideNavigationManagerProvider;

    private Provider<JobClient> jobClientProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<NotificationHandler> bindsNotificationHandlerProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$app_prodReleaseProvider;

    private Provider<PreferencesManager> providePreferencesManagerProvider;

    private Provider<CommonFeatureDependenciesImpl> commonFeatureDependenciesImplProvider;

    private Provider<MigrationApiChat> provideMigrationApiChatProvider;

    private Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

    private Provider<SendbirdFeatureDependencies> sendbirdFeatureDependenciesProvider;

    private Provider<SendbirdFeatureDependenciesProvider> sendbirdFeatureDependenciesProvider2;

    private Provider<SendbirdLiveSupportFeatureDependencies> provideSendbirdLiveSupportFeatureDependenciesProvider;

    private Provider<LiveSupportFeatureInjector> liveSupportFeatureInjectorProvider;

    private Provider<CourierProfileApi> courierProfileApiProvider;

    private Provider<AnalyticsConsentDependenciesProvider> analyticsConsentDependenciesProvider;

    private Provider<AnalyticsConsentFeatureDependencies> provideAnalyticsConsentFeatureDependenciesProvider;

    private Provider<AnalyticsConsentFeatureInjector> analyticsConsentFeatureInjectorProvider;

    private Provider<Map<Class<? extends FeatureComponent>, Provider<FeatureComponentHolder>>> mapOfClassOfAndProviderOfFeatureComponentHolderProvider;

    private Provider<ScooberComponentFactory> scooberComponentFactoryProvider;

    private Provider<LiveSupportFeatureInitializer> liveSupportFeatureInitializerProvider;

    private Provider<AnalyticsConsentInitializer> analyticsConsentInitializerProvider;

    private Provider<ScooberFeatureService> scooberFeatureServiceProvider;

    private Provider<NotificationApi> provideNotificationApiProvider;

    private Provider<NotificationType[]> provideNotificationTypeArrayProvider;

    private Provider<LoginClient> loginClientProvider;

    private Provider<LoginApi> provideLoginApiServiceProvider;

    private Provider<LocationUpdateApiV2> provideLocationUpdateApiProvider;

    private Provider<TranslatorApi> provideTranslatorServiceProvider;

    private Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider;

    private Provider<Config> configProvider;

    private Provider<JobAgeRestrictionManager> jobAgeRestrictionManagerProvider;

    private Provider<LocalFeatureToggleService> localFeatureToggleServiceProvider;

    private Provider<OkHttpClient> provideHttpClient$remote_datasource_prodReleaseProvider;

    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<AnalyticsTracking> provideTrackingProvider;

    private Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider;

    private Provider<SettingsLegalItemsHelper> settingsLegalItemsHelperProvider;

    private Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider;

    /**
     * Order matters here: each create call captures the Provider reference it is handed, not the
     * field. Moving a line above the assignment of a provider it reads would capture null. Fields
     * such as configProvider, provideApplicationScopeProvider and the two OkHttpClient providers
     * must already be set when this runs.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize3(final BaseApplicationModule baseApplicationModuleParam,
        final LogModule logModuleParam, final NetworkModule networkModuleParam,
        final NetworkingModule networkingModuleParam,
        final SSEConfigurationModule sSEConfigurationModuleParam,
        final NetworkingRoutesModule networkingRoutesModuleParam,
        final SettingsPreferencesModule settingsPreferencesModuleParam,
        final NavigationModule navigationModuleParam, final JobListModule jobListModuleParam,
        final GeofencingClientModule geofencingClientModuleParam) {
      // Unscoped: every get() builds a new CommonFeatureDependenciesImpl. Both the Sendbird and
      // analytics-consent dependency providers below read it, so it must stay first.
      this.commonFeatureDependenciesImplProvider = CommonFeatureDependenciesImpl_Factory.create(provideApplicationScopeProvider, providePreferencesManagerProvider, provideCoroutineContextProvider, provideContextProvider, configProvider);
      // DoubleCheck caches the first instance and returns it on later get() calls, so the whole
      // app shares one MigrationApiChat. It uses the remote_datasource HTTP client, not
      // provideHttpClientProvider.
      this.provideMigrationApiChatProvider = DoubleCheck.provider(NetworkingModule_ProvideMigrationApiChatFactory.create(networkingModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider));
      this.appGenericDialogDelegateProvider = AppGenericDialogDelegate_Factory.create(remoteMessageInputSupplierProvider);
      this.sendbirdFeatureDependenciesProvider = SendbirdFeatureDependencies_Factory.create(provideMigrationApiChatProvider, provideConnectivityManagerProvider, unreadMessagesNotifierProvider, appGenericDialogDelegateProvider, configProvider);
      this.sendbirdFeatureDependenciesProvider2 = SendbirdFeatureDependenciesProvider_Factory.create(commonFeatureDependenciesImplProvider, sendbirdFeatureDependenciesProvider);
      // The wrapped provider is unscoped. Wrapping it here means every consumer of
      // SendbirdLiveSupportFeatureDependencies gets the same instance.
      this.provideSendbirdLiveSupportFeatureDependenciesProvider = DoubleCheck.provider(sendbirdFeatureDependenciesProvider2);
      // Must come after the line above; it captures
      // provideSendbirdLiveSupportFeatureDependenciesProvider and would get null if reordered.
      this.liveSupportFeatureInjectorProvider = DoubleCheck.provider(LiveSupportFeatureInjector_Factory.create(provideSendbirdLiveSupportFeatureDependenciesProvider));
      this.courierProfileApiProvider = DoubleCheck.provider(NetworkingModule_CourierProfileApiFactory.create(networkingModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider));
      this.analyticsConsentDependenciesProvider = AnalyticsConsentDependenciesProvider_Factory.create(commonFeatureDependenciesImplProvider, courierProfileApiProvider, analyticsTrackingStatusSupplierProvider, settingsLegalItemsHelperProvider);
      // Same pattern as the Sendbird dependencies: one shared AnalyticsConsentFeatureDependencies
      // built from an unscoped provider.
      this.provideAnalyticsConsentFeatureDependenciesProvider = DoubleCheck.provider(analyticsConsentDependenciesProvider);
      this.analyticsConsentFeatureInjectorProvider = DoubleCheck.provider(AnalyticsConsentFeatureInjector_Factory.create(provideAnalyticsConsentFeatureDependenciesProvider));
      // The map holds providers, not injectors, so no feature injector is created until a lookup
      // calls get() on its entry. The raw casts are needed because the values are typed to the
      // concrete injector class while the map expects Provider<FeatureComponentHolder>; this is
      // why the method suppresses unchecked and rawtypes warnings. The builder is sized for
      // exactly the two entries put here, and a new feature needs both its own put and a matching
      // count.
      this.mapOfClassOfAndProviderOfFeatureComponentHolderProvider = MapProviderFactory.<Class<? extends FeatureComponent>, FeatureComponentHolder>builder(2).put(LiveSupportFeatureComponent.class, (Provider) liveSupportFeatureInjectorProvider).put(AnalyticsConsentComponent.class, (Provider) analyticsConsentFeatureInjectorProvider).build();
      // One ScooberComponentFactory for the app, so both initializers below resolve feature
      // components through the same map.
      this.scooberComponentFactoryProvider = DoubleCheck.provider(ScooberComponentFactory_Factory.create(mapOfClassOfAndProviderOfFeatureComponentHolderProvider));
      // Initializers are unscoped; each get() makes a new one, but all of them share the single
      // component factory.
      this.liveSupportFeatureInitializerProvider = LiveSupportFeatureInitializer_Factory.create(configProvider, scooberComponentFactoryProvider);
      this.analyticsConsentInitializerProvider = AnalyticsConsentInitializer_Factory.create(configProvider, scooberComponentFactoryProvider);
      // Single instance: repeated lookups must not start a second feature service on the
      // application scope.
      this.scooberFeatureServiceProvider = DoubleCheck.provider(ScooberFeatureService_Factory.create(provideApplicationScopeProvider, featureToggleFetchStatusSupplierProvider, liveSupportFeatureInitializerProvider, analyticsConsentInitializerProvider));
      // NetworkModule APIs (notification, login, translator) use provideHttpClientProvider, while
      // the NetworkingModule APIs use the remote_datasource client. Swapping them would send
      // requests through a different client setup.
      this.provideNotificationApiProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationApiFactory.create(networkModuleParam, provideHttpClientProvider));
      // Not cached, so every get() asks the module again for the array.
      this.provideNotificationTypeArrayProvider = NotificationServiceSubscription_ChildInitializersContract_Companion_ProvideNotificationTypeArrayFactory.create(configProvider);
      // Login API construction also needs the context and preferences manager, so those providers
      // must be set before this line.
      this.provideLoginApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideLoginApiServiceFactory.create(networkModuleParam, provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider));
      // Single LoginClient bound to the single LoginApi above.
      this.loginClientProvider = DoubleCheck.provider(LoginClient_Factory.create(provideLoginApiServiceProvider));
      this.provideLocationUpdateApiProvider = DoubleCheck.provider(NetworkingModule_ProvideLocationUpdateApiFactory.create(networkingModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider));
      this.provideTranslatorServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTranslatorServiceFactory.create(networkModuleParam, provideHttpClientProvider));
    }

    /**
     * The base-class injector is called first because DriverApplication extends BaseApplication
     * and needs the dispatching injector too. Each .get() resolves its dependency immediately, so
     * every listed object exists once this returns. The initializer and logger sets are built
     * fresh on each call.
     */
    private DriverApplication injectDriverApplication(DriverApplication instance) {
      BaseApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DriverApplication_MembersInjector.injectApplicationLifecycleObserver(instance, applicationLifecycleObserverProvider.get());
      DriverApplication_MembersInjector.injectGlobalGeofenceEventProxy(instance, globalGeofenceEventProxyProvider.get());
      DriverApplication_MembersInjector.injectRunInitializers(instance, setOfInitializer());
      DriverApplication_MembersInjector.injectInitLogger(instance, setOfILogger());
      DriverApplication_MembersInjector.injectInitAnalyticsTracker(instance, provideTrackingProvider.get());
      return instance;
    }

    /**
     * Preference and config fields are resolved immediately.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
      SettingsFragment_MembersInjector.injectSettingsPreferences(instance, providesSettingsPreferencesProvider.get());
      SettingsFragment_MembersInjector.injectNavigationPreferences(instance, providePreferencesManagerProvider2.get());
      SettingsFragment_MembersInjector.injectConfig(instance, config());
      SettingsFragment_MembersInjector.injectFeatureToggleService(instance, localFeatureToggleServiceProvider.get());
      SettingsFragment_MembersInjector.injectAnalyticsTrackingStatusSupplier(instance, analyticsTrackingStatusSupplierProvider.get());
      // Lazy defers building the helper until the fragment first calls get(); after that the same
      // Lazy returns the cached object. The ringtone helper below follows the same rule.
      SettingsFragment_MembersInjector.injectSettingsLegalItemsHelper(instance, DoubleCheck.lazy(settingsLegalItemsHelperProvider));
      SettingsFragment_MembersInjector.injectRingtoneHelper(instance, DoubleCheck.lazy(ringtoneHelperProvider));
      return instance;
    }

    private NavigationTestClient injectNavigationTestClient(NavigationTestClient instance) {
      NavigationTestClient_MembersInjector.injectDispatcherApi(instance, provideDispatcherApiServiceProvider.get());
      NavigationTestClient_MembersInjector.injectNavigationApi(instance, provideNavigationApiServiceProvider.get());
      NavigationTestClient_MembersInjector.injectConfig(instance, config());
      return instance;
    }

    /**
     * Sets only the base-class field. DriverApplication is filled by injectDriverApplication,
     * which repeats this step itself.
     */
    private BaseApplication injectBaseApplication(BaseApplication instance) {
      BaseApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Fields inherited from the job-card fragment base are set through its injector, then the
     * age-verification fields declared on MapCardInfoFragment. Both delegates are built anew per
     * injection.
     */
    private MapCardInfoFragment injectMapCardInfoFragment(MapCardInfoFragment instance) {
      JobCardFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      JobCardFragment_MembersInjector.injectJobAgeRestrictionManager(instance, jobAgeRestrictionManagerProvider.get());
      JobCardFragment_MembersInjector.injectConfig(instance, config());
      JobCardFragment_MembersInjector.injectJobClient(instance, jobClientProvider.get());
      JobCardFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_prodReleaseProvider.get());
      JobCardFragment_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
      MapCardInfoFragment_MembersInjector.injectAgeVerificationViewModelDelegate(instance, ageVerificationViewModelDelegate());
      MapCardInfoFragment_MembersInjector.injectAgeVerificationUiHelper(instance, ageVerificationJobListUiHelper());
      return instance;
    }

    /**
     * dispositionCallManager() is called once per layout injected.
     */
    private JobCardLayout injectJobCardLayout(JobCardLayout instance) {
      JobCardLayout_MembersInjector.injectDispositionCallManager(instance, dispositionCallManager());
      JobCardLayout_MembersInjector.injectConfig(instance, config());
      JobCardLayout_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
      return instance;
    }

    /**
     * A new FCMTokenManager is created for every service injection and is not shared with other
     * objects.
     */
    private FCMListenerService injectFCMListenerService(FCMListenerService instance) {
      FCMService_MembersInjector.injectNotificationMHandler(instance, bindsNotificationHandlerProvider.get());
      FCMService_MembersInjector.injectFcmTokenManager(instance, new FCMTokenManager());
      FCMService_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
      return instance;
    }

    /**
     * Only the dispatcher API is injected; any other fields of SettingsClient stay as the class
     * leaves them.
     */
    private SettingsClient injectSettingsClient(SettingsClient instance) {
      SettingsClient_MembersInjector.injectDispatcherApi(instance, provideDispatcherApiServiceProvider.get());
      return instance;
    }
  }
}

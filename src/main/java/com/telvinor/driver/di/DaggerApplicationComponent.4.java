package com.telvinor.driver.di;

import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier_Factory;
import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.Config_Factory;
import com.telvinor.driver.commons.LoginStatusManager_Factory;
import com.telvinor.driver.commons.LogoutEventObserver_Factory;
import com.telvinor.driver.commons.WorkingStatusManager_Factory;
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier;
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier_Factory;
import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier;
import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier_Factory;
import com.telvinor.driver.commons.config.FirebaseFeatureToggleService;
import com.telvinor.driver.commons.config.FirebaseFeatureToggleService_Factory;
import com.telvinor.driver.commons.config.LocalFeatureToggleService_Factory;
import com.telvinor.driver.commons.config.optimitely.OptimizelyFeatureToggleSource_Factory;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule_ProvideApplicationFactory;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule_ProvideApplicationScopeFactory;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule_ProvideConnectivityManagerFactory;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule_ProvideContextFactory;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule_ProvideOrientationProviderFactory;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule_ProvidePreferencesManagerFactory;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule_ProvideSharedPreferencesFactory;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule_ProvideThemeManagerFactory;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule_ProvideThreadManagerFactory;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule_ProvideTrackingFactory;
import com.telvinor.driver.commons.dependencyinjection.CoreBindingModule_Companion_ProvideFirebaseRemoteConfigFactory;
import com.telvinor.driver.commons.dependencyinjection.CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent;
import com.telvinor.driver.commons.dependencyinjection.FragmentBindingModule_ContributesForegroundRemoteMessageView$commons_prodRelease$ForegroundRemoteMessageViewSubcomponent;
import com.telvinor.driver.commons.dependencyinjection.LogModule;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideConnectionPoolFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideCoroutineContextProviderFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideDispatcherApiServiceFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideGeofenceServiceFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideHttpClientFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideJobListApiServiceFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideNavigationApiServiceFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideShiftPlanningServiceV2Factory;
import com.telvinor.driver.commons.notification.NotificationHandler;
import com.telvinor.driver.commons.notification.NotificationHelper_Factory;
import com.telvinor.driver.commons.suppliers.ActiveShiftInfoProvider;
import com.telvinor.driver.commons.suppliers.ActiveShiftInfoProvider_Factory;
import com.telvinor.driver.commons.suppliers.LogOutEventSupplier_Factory;
import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier_Factory;
import com.telvinor.driver.commons.util.LocaleUtil;
import com.telvinor.driver.commons.util.LocaleUtilImpl_Factory;
import com.telvinor.driver.history.di.ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent;
import com.telvinor.driver.history.di.ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent;
import com.telvinor.driver.joblist.JobAgeRestrictionManager;
import com.telvinor.driver.joblist.JobAgeRestrictionManager_Factory;
import com.telvinor.driver.joblist.JobClient;
import com.telvinor.driver.joblist.JobClient_Factory;
import com.telvinor.driver.joblist.JobListModule;
import com.telvinor.driver.joblist.JobStatusRepository_Factory;
import com.telvinor.driver.joblist.inlinetranslation.InlineTranslationsManager;
import com.telvinor.driver.joblist.inlinetranslation.InlineTranslationsManager_Factory;
import com.telvinor.driver.joblist.inlinetranslation.Translator_Factory;
import com.telvinor.driver.location.geofences.ArrivalTimeUpdatesSupplier;
import com.telvinor.driver.location.geofences.ArrivalTimeUpdatesSupplier_Factory;
import com.telvinor.driver.location.geofences.GeoClient;
import com.telvinor.driver.location.geofences.GeoClient_Factory;
import com.telvinor.driver.location.geofences.GeofenceEventHandler;
import com.telvinor.driver.location.geofences.GeofenceEventHandler_Factory;
import com.telvinor.driver.location.geofences.GeofenceEventRegistry;
import com.telvinor.driver.location.geofences.GeofenceEventRegistry_Factory;
import com.telvinor.driver.location.geofences.GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent;
import com.telvinor.driver.location.geofences.GeofencingClientModule;
import com.telvinor.driver.location.geofences.GeofencingClientModule_ProvideGeofencingClientFactory;
import com.telvinor.driver.location.geofences.GeofencingEventSupplier;
import com.telvinor.driver.location.geofences.GeofencingEventSupplier_Factory;
import com.telvinor.driver.location.geofences.GlobalGeofenceEventProxy;
import com.telvinor.driver.location.geofences.GlobalGeofenceEventProxy_Factory;
import com.telvinor.driver.navigation.NavigationModule;
import com.telvinor.driver.navigation.NavigationModule_ProvideNavigationManagerFactory;
import com.telvinor.driver.navigation.NavigationModule_ProvideNavigationTrackerFactory;
import com.telvinor.driver.navigation.NavigationModule_ProvidePreferencesManagerFactory;
import com.telvinor.driver.navigation.NavigationTestClient_Factory;
import com.telvinor.driver.notification.notificationhandler.HandlingStrategiesFactory;
import com.telvinor.driver.notification.notificationhandler.HandlingStrategiesFactory_Factory;
import com.telvinor.driver.notification.notificationhandler.NotificationHandlerImpl_Factory;
import com.telvinor.driver.notification.notificationhandler.StrategyHandlingContext_Factory;
import com.telvinor.driver.notification.notificationhandler.strategies.BackRoutingNotificationHandlingStrategy;
import com.telvinor.driver.notification.notificationhandler.strategies.BackRoutingNotificationHandlingStrategy_Factory;
import com.telvinor.driver.notification.notificationhandler.strategies.JobNotificationHandlingStrategy;
import com.telvinor.driver.notification.notificationhandler.strategies.JobNotificationHandlingStrategyV2;
import com.telvinor.driver.notification.notificationhandler.strategies.JobNotificationHandlingStrategyV2_Factory;
import com.telvinor.driver.notification.notificationhandler.strategies.JobNotificationHandlingStrategy_Factory;
import com.telvinor.driver.notification.notificationhandler.strategies.ReadyForPickUpNotificationHandlingStrategy;
import com.telvinor.driver.notification.notificationhandler.strategies.ReadyForPickUpNotificationHandlingStrategy_Factory;
import com.telvinor.driver.notification.notificationhandler.strategies.SendbirdNotificationHandlingStrategy;
import com.telvinor.driver.notification.notificationhandler.strategies.SendbirdNotificationHandlingStrategy_Factory;
import com.telvinor.driver.notification.notificationhandler.strategies.TippedNotificationHandlingStrategy;
import com.telvinor.driver.notification.notificationhandler.strategies.TippedNotificationHandlingStrategy_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.SharedPreferencesRefreshTokenProvider_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule;
import com.telvinor.driver.remotedatasource.jwtmigration.di.SSEConfigurationModule;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.SSEConnectionStatusManager_Factory;
import com.telvinor.driver.remotedatasource.routesapi.NetworkingRoutesModule;
import com.telvinor.driver.settings.SettingsPreferencesModule;
import com.telvinor.driver.settings.SettingsPreferencesModule_ProvidesSettingsPreferencesFactory;
import com.telvinor.driver.settings.settings_helper.RingtoneHelper_Factory;
import com.telvinor.driver.settings.settings_helper.SettingsLegalItemsHelper_Factory;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_ShiftPlanningStatisticsActivity$shiftplanning_prodRelease$ShiftPlanningStatisticsActivitySubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_ShiftPlanningStatisticsFragment$shiftplanning_prodRelease$ShiftPlanningStatisticsFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_ShiftPlanningWeekFragment$shiftplanning_prodRelease$ShiftPlanningWeekFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesAddOrDeleteAvailabilityActivity$AddOrDeleteAvailabilityActivitySubcomponent;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesAddOrDeleteAvailabilityDialogFragment$AddOrDeleteAvailabilityDialogFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesDeleteAvailabilityConfirmationFragment$DeleteAvailabilityConfirmationFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent;
import com.telvinor.driver.util.ApplicationLifecycleObserver;
import com.telvinor.driver.util.ApplicationLifecycleObserver_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

/**
 * Wires the application's dependency graph by hand. The nested implementation holds one Provider
 * per binding. Each Provider either builds a new object on every get() or returns a memoized one.
 */
public final class DaggerApplicationComponent {

  /**
   * Every Provider field stays null until initialize() assigns it. Factories capture the field's
   * value at the moment they are created, so a field read before its assignment in initialize() is
   * passed on as null. All bindings wired here live as long as this component instance.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<ActiveShiftInfoProvider> activeShiftInfoProvider;

    private Provider<ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent.Factory> addAvailabilityFragmentSubcomponentFactoryProvider;

    private Provider<ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent.Factory> addAvailabilityVacationActivitySubcomponentFactoryProvider;

    private Provider<ShiftPlanningModule_ContributesAddOrDeleteAvailabilityActivity$AddOrDeleteAvailabilityActivitySubcomponent.Factory> addOrDeleteAvailabilityActivitySubcomponentFactoryProvider;

    private Provider<ShiftPlanningModule_ContributesAddOrDeleteAvailabilityDialogFragment$AddOrDeleteAvailabilityDialogFragmentSubcomponent.Factory> addOrDeleteAvailabilityDialogFragmentSubcomponentFactoryProvider;

    private Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider;

    private Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider;

    private Provider<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider;

    private Provider<BackRoutingNotificationHandlingStrategy> backRoutingNotificationHandlingStrategyProvider;

    private Provider<LocaleUtil> bindLocaleUtilProvider;

    /**
     * This handle is memoized, so every injection of NotificationHandler shares one handler. The
     * raw notificationHandlerImplProvider it wraps is not memoized.
     */
    private Provider<NotificationHandler> bindsNotificationHandlerProvider;

    /**
     * The config provider is not memoized, so every get() builds a new Config. Each one reads from
     * the same memoized local feature toggle service.
     */
    private Provider<Config> configProvider;

    private Provider<ShiftPlanningModule_ContributesDeleteAvailabilityConfirmationFragment$DeleteAvailabilityConfirmationFragmentSubcomponent.Factory> deleteAvailabilityConfirmationFragmentSubcomponentFactoryProvider;

    private Provider<ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent.Factory> editVacationActivitySubcomponentFactoryProvider;

    private Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider;

    /**
     * This provider is not memoized, so every get() builds a new FirebaseFeatureToggleService.
     */
    private Provider<FirebaseFeatureToggleService> firebaseFeatureToggleServiceProvider;

    private Provider<FragmentBindingModule_ContributesForegroundRemoteMessageView$commons_prodRelease$ForegroundRemoteMessageViewSubcomponent.Factory> foregroundRemoteMessageViewSubcomponentFactoryProvider;

    private Provider<CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent.Factory> genericDialogSubcomponentFactoryProvider;

    private Provider<GeoClient> geoClientProvider;

    private Provider<GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent.Factory> geofenceEventBroadcastReceiverSubcomponentFactoryProvider;

    /**
     * This provider is not memoized, so each injection gets a new GeofenceEventHandler. The
     * preferences manager and JobClient behind it are shared.
     */
    private Provider<GeofenceEventHandler> geofenceEventHandlerProvider;

    private Provider<GeofenceEventRegistry> geofenceEventRegistryProvider;

    private Provider<GeofencingEventSupplier> geofencingEventSupplierProvider;

    private Provider<GlobalGeofenceEventProxy> globalGeofenceEventProxyProvider;

    private Provider<HandlingStrategiesFactory> handlingStrategiesFactoryProvider;

    private Provider<FragmentBindingModule_ContributesHealthSafeDeclarationFragment$app_prodRelease$HealthSafeDeclarationDialogFragmentSubcomponent.Factory> healthSafeDeclarationDialogFragmentSubcomponentFactoryProvider;

    private Provider<ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent.Factory> historyInfoFragmentSubcomponentFactoryProvider;

    private Provider<InlineTranslationsManager> inlineTranslationsManagerProvider;

    private Provider<JobAgeRestrictionManager> jobAgeRestrictionManagerProvider;

    private Provider<JobClient> jobClientProvider;

    private Provider<FragmentBindingModule_JobDetailsFragment$app_prodRelease$JobDetailsFragmentSubcomponent.Factory> jobDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent.Factory> jobHistoryFragmentSubcomponentFactoryProvider;

    private Provider<JobNotificationHandlingStrategy> jobNotificationHandlingStrategyProvider;

    /**
     * This must run exactly once, before any binding is requested. Statement order matters here,
     * because each factory captures its Provider arguments by value when it is created. Moving a
     * line above the assignment of a provider it uses hands that factory null instead of the
     * shared instance.
     */
    private void initialize(BaseApplicationModule baseApplicationModule, LogModule logModule,
        NetworkModule networkModule, NetworkingModule networkingModule,
        SSEConfigurationModule sseConfigurationModule,
        NetworkingRoutesModule networkingRoutesModule,
        SettingsPreferencesModule settingsPreferencesModule, NavigationModule navigationModule,
        JobListModule jobListModule, GeofencingClientModule geofencingClientModule) {
      // Android injector subcomponent factories, each created lazily on demand.
      foregroundRemoteMessageViewSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesForegroundRemoteMessageView$commons_prodRelease$ForegroundRemoteMessageViewSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ContributesForegroundRemoteMessageView$commons_prodRelease$ForegroundRemoteMessageViewSubcomponent.Factory get() {
          // Each get() returns a new factory object bound to this component, and nothing caches
          // it. Two calls therefore yield distinct factories that share the same application-level
          // bindings. All later subcomponent providers in this method follow the same pattern.
          return new ForegroundRemoteMessageViewSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      genericDialogSubcomponentFactoryProvider = new Provider<CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent.Factory>() {
        @Override
        public CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent.Factory get() {
          return new GenericDialogSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      jobHistoryFragmentSubcomponentFactoryProvider = new Provider<ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent.Factory>() {
        @Override
        public ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent.Factory get() {
          return new JobHistoryFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      historyInfoFragmentSubcomponentFactoryProvider = new Provider<ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent.Factory>() {
        @Override
        public ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent.Factory get() {
          return new HistoryInfoFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      addAvailabilityVacationActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent.Factory get() {
          return new AddAvailabilityVacationActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      addAvailabilityFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent.Factory get() {
          return new AddAvailabilityFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      editVacationActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent.Factory get() {
          return new EditVacationActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      shiftPlanningStatisticsActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentBindingModule_ShiftPlanningStatisticsActivity$shiftplanning_prodRelease$ShiftPlanningStatisticsActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentBindingModule_ShiftPlanningStatisticsActivity$shiftplanning_prodRelease$ShiftPlanningStatisticsActivitySubcomponent.Factory get() {
          return new ShiftPlanningStatisticsActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      shiftPlanningStatisticsFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentBindingModule_ShiftPlanningStatisticsFragment$shiftplanning_prodRelease$ShiftPlanningStatisticsFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentBindingModule_ShiftPlanningStatisticsFragment$shiftplanning_prodRelease$ShiftPlanningStatisticsFragmentSubcomponent.Factory get() {
          return new ShiftPlanningStatisticsFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      shiftPlanningWeekFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentBindingModule_ShiftPlanningWeekFragment$shiftplanning_prodRelease$ShiftPlanningWeekFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentBindingModule_ShiftPlanningWeekFragment$shiftplanning_prodRelease$ShiftPlanningWeekFragmentSubcomponent.Factory get() {
          return new ShiftPlanningWeekFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      vacationsActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent.Factory get() {
          return new VacationsActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      jobListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_JobListFragment$app_prodRelease$JobListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_JobListFragment$app_prodRelease$JobListFragmentSubcomponent.Factory get() {
          return new JobListFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      jobListFragmentV2SubcomponentFactoryProvider = new Provider<FragmentBindingModule_JobListFragmentV2$app_prodRelease$JobListFragmentV2Subcomponent.Factory>() {
        @Override
        public FragmentBindingModule_JobListFragmentV2$app_prodRelease$JobListFragmentV2Subcomponent.Factory get() {
          return new JobListFragmentV2SubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      jobDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_JobDetailsFragment$app_prodRelease$JobDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_JobDetailsFragment$app_prodRelease$JobDetailsFragmentSubcomponent.Factory get() {
          return new JobDetailsFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      mapCardInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_MapCardInfoFragment$app_prodRelease$MapCardInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_MapCardInfoFragment$app_prodRelease$MapCardInfoFragmentSubcomponent.Factory get() {
          return new MapCardInfoFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      navigationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_NavigationFragment$app_prodRelease$NavigationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_NavigationFragment$app_prodRelease$NavigationFragmentSubcomponent.Factory get() {
          return new NavigationFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ProfileFragment$ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ProfileFragment$ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      profileEditEmailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ProfileEditEmailFragment$ProfileEditEmailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ProfileEditEmailFragment$ProfileEditEmailFragmentSubcomponent.Factory get() {
          return new ProfileEditEmailFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      profileEditPhoneFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ProfileEditPhoneFragment$ProfileEditPhoneFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ProfileEditPhoneFragment$ProfileEditPhoneFragmentSubcomponent.Factory get() {
          return new ProfileEditPhoneFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      profileEditNameFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ProfileEditNameFragment$ProfileEditNameFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ProfileEditNameFragment$ProfileEditNameFragmentSubcomponent.Factory get() {
          return new ProfileEditNameFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_WebViewFragment$WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      healthSafeDeclarationDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesHealthSafeDeclarationFragment$app_prodRelease$HealthSafeDeclarationDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ContributesHealthSafeDeclarationFragment$app_prodRelease$HealthSafeDeclarationDialogFragmentSubcomponent.Factory get() {
          return new HealthSafeDeclarationDialogFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      phonePermissionActivitySubcomponentFactoryProvider = new Provider<FragmentBindingModule_PhonePermissionActivity$app_prodRelease$PhonePermissionActivitySubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_PhonePermissionActivity$app_prodRelease$PhonePermissionActivitySubcomponent.Factory get() {
          return new PhonePermissionActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      locationPermissionActivitySubcomponentFactoryProvider = new Provider<FragmentBindingModule_LocationPermissionActivity$app_prodRelease$LocationPermissionActivitySubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_LocationPermissionActivity$app_prodRelease$LocationPermissionActivitySubcomponent.Factory get() {
          return new LocationPermissionActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      mapViewActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MapViewActivity$app_prodRelease$MapViewActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MapViewActivity$app_prodRelease$MapViewActivitySubcomponent.Factory get() {
          return new MapViewActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity$app_prodRelease$MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MainActivity$app_prodRelease$MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      launcherActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LauncherActivity$app_prodRelease$LauncherActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_LauncherActivity$app_prodRelease$LauncherActivitySubcomponent.Factory get() {
          return new LauncherActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      loginActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LoginActivity$LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_LoginActivity$LoginActivitySubcomponent.Factory get() {
          return new LoginActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      resetPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ResetPasswordActivity$ResetPasswordActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ResetPasswordActivity$ResetPasswordActivitySubcomponent.Factory get() {
          return new ResetPasswordActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      shiftPlanningFragmentSubcomponentFactoryProvider = new Provider<ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent.Factory>() {
        @Override
        public ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent.Factory get() {
          return new ShiftPlanningFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      addOrDeleteAvailabilityActivitySubcomponentFactoryProvider = new Provider<ShiftPlanningModule_ContributesAddOrDeleteAvailabilityActivity$AddOrDeleteAvailabilityActivitySubcomponent.Factory>() {
        @Override
        public ShiftPlanningModule_ContributesAddOrDeleteAvailabilityActivity$AddOrDeleteAvailabilityActivitySubcomponent.Factory get() {
          return new AddOrDeleteAvailabilityActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      addOrDeleteAvailabilityDialogFragmentSubcomponentFactoryProvider = new Provider<ShiftPlanningModule_ContributesAddOrDeleteAvailabilityDialogFragment$AddOrDeleteAvailabilityDialogFragmentSubcomponent.Factory>() {
        @Override
        public ShiftPlanningModule_ContributesAddOrDeleteAvailabilityDialogFragment$AddOrDeleteAvailabilityDialogFragmentSubcomponent.Factory get() {
          return new AddOrDeleteAvailabilityDialogFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      deleteAvailabilityConfirmationFragmentSubcomponentFactoryProvider = new Provider<ShiftPlanningModule_ContributesDeleteAvailabilityConfirmationFragment$DeleteAvailabilityConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public ShiftPlanningModule_ContributesDeleteAvailabilityConfirmationFragment$DeleteAvailabilityConfirmationFragmentSubcomponent.Factory get() {
          return new DeleteAvailabilityConfirmationFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      geofenceEventBroadcastReceiverSubcomponentFactoryProvider = new Provider<GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent.Factory get() {
          return new GeofenceEventBroadcastReceiverSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Application-wide bindings; scoped ones are wrapped in DoubleCheck or SingleCheck.
      applicationLifecycleObserverProvider = DoubleCheck.provider(ApplicationLifecycleObserver_Factory.create());
      // SingleCheck memoizes the first result but does not lock. If the first get() races across
      // threads, the delegate may run more than once. Callers must not rely on a single instance
      // being created under concurrent first access. The locking and single-instance guarantee
      // belong to DoubleCheck.
      geofencingEventSupplierProvider = SingleCheck.provider(GeofencingEventSupplier_Factory.create());
      arrivalTimeUpdatesSupplierProvider = SingleCheck.provider(ArrivalTimeUpdatesSupplier_Factory.create());
      // provideSharedPreferencesProvider is assigned inside this argument list, so it is set
      // before the preferences manager factory captures it. The same memoized instance is reused
      // later for the settings preferences and the refresh token provider.
      providePreferencesManagerProvider = DoubleCheck.provider(BaseApplicationModule_ProvidePreferencesManagerFactory.create(baseApplicationModule,
          provideSharedPreferencesProvider = DoubleCheck.provider(BaseApplicationModule_ProvideSharedPreferencesFactory.create(baseApplicationModule))));
      // provideApplicationProvider is assigned inline here. That is why this statement must stay
      // above the connectivity manager, the navigation manager, the orientation provider and the
      // geofence registry, which all read that field.
      provideContextProvider = DoubleCheck.provider(BaseApplicationModule_ProvideContextFactory.create(baseApplicationModule,
          provideApplicationProvider = DoubleCheck.provider(BaseApplicationModule_ProvideApplicationFactory.create(baseApplicationModule))));
      provideConnectivityManagerProvider = DoubleCheck.provider(BaseApplicationModule_ProvideConnectivityManagerFactory.create(baseApplicationModule,
          provideApplicationProvider));
      // The local alias and provideConnectionPoolProvider name the same memoized provider. The
      // HTTP client below therefore shares the pool held in the field.
      Provider connectionPool = provideConnectionPoolProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionPoolFactory.create(networkModule));
      // This single memoized client is passed to every API service built below: dispatcher, job
      // list, geofence, navigation and shift planning. All of them share its connection pool and
      // configuration.
      provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(networkModule,
          provideConnectivityManagerProvider, providePreferencesManagerProvider, connectionPool));
      // The local alias and provideThreadManagerProvider are the same object. The job list service
      // below receives it through the field and the dispatcher service through the alias, so both
      // get the same thread manager.
      Provider threadManager = provideThreadManagerProvider = DoubleCheck.provider(BaseApplicationModule_ProvideThreadManagerFactory.create(baseApplicationModule));
      provideDispatcherApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDispatcherApiServiceFactory.create(networkModule,
          provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider, threadManager));
      Provider jobListApiService = provideJobListApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideJobListApiServiceFactory.create(networkModule,
          provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider,
          provideThreadManagerProvider));
      // One memoized JobClient is shared by the geofence event handler below and by the job status
      // repository further down.
      Provider jobClient = jobClientProvider = DoubleCheck.provider(JobClient_Factory.create(provideDispatcherApiServiceProvider, jobListApiService));
      geofenceEventHandlerProvider = GeofenceEventHandler_Factory.create(providePreferencesManagerProvider, jobClient);
      // provideCoroutineContextProvider is assigned inline while building the application scope.
      // This line must therefore precede the geofence proxy, the logout observer, the unread
      // messages notifier and the inline translations manager, which all read that field.
      Provider applicationScope = provideApplicationScopeProvider = DoubleCheck.provider(BaseApplicationModule_ProvideApplicationScopeFactory.create(baseApplicationModule,
          provideCoroutineContextProvider = DoubleCheck.provider(NetworkModule_ProvideCoroutineContextProviderFactory.create(networkModule))));
      // The proxy is memoized, but the geofence event handler it receives is not. The proxy holds
      // a Provider and may obtain more than one handler from it.
      globalGeofenceEventProxyProvider = DoubleCheck.provider(GlobalGeofenceEventProxy_Factory.create(geofencingEventSupplierProvider,
          arrivalTimeUpdatesSupplierProvider, geofenceEventHandlerProvider, applicationScope,
          provideCoroutineContextProvider));
      provideFirebaseRemoteConfigProvider = DoubleCheck.provider(CoreBindingModule_Companion_ProvideFirebaseRemoteConfigFactory.create());
      featureToggleFetchStatusSupplierProvider = DoubleCheck.provider(FeatureToggleFetchStatusSupplier_Factory.create(provideApplicationScopeProvider));
      // logOutEventSupplierProvider is assigned inline as a memoized provider. The logout observer
      // built here is reused as the third argument of the Firebase feature toggle service on the
      // next statement.
      Provider logoutEventObserver = logoutEventObserverProvider = DoubleCheck.provider(LogoutEventObserver_Factory.create(logOutEventSupplierProvider = DoubleCheck.provider(LogOutEventSupplier_Factory.create()),
          provideApplicationScopeProvider, provideCoroutineContextProvider));
      // firebaseFeatureToggleServiceProvider is assigned inline as a bare factory. Only the local
      // feature toggle service wrapping it is memoized.
      localFeatureToggleServiceProvider = DoubleCheck.provider(LocalFeatureToggleService_Factory.create(firebaseFeatureToggleServiceProvider = FirebaseFeatureToggleService_Factory.create(provideFirebaseRemoteConfigProvider,
          featureToggleFetchStatusSupplierProvider, logoutEventObserver), providePreferencesManagerProvider));
      analyticsTrackingStatusSupplierProvider = DoubleCheck.provider(AnalyticsTrackingStatusSupplier_Factory.create(provideApplicationScopeProvider));
      optimizelyFeatureToggleSourceProvider = DoubleCheck.provider(OptimizelyFeatureToggleSource_Factory.create(provideContextProvider,
          providePreferencesManagerProvider));
      loginStatusManagerProvider = DoubleCheck.provider(LoginStatusManager_Factory.create(provideApplicationScopeProvider));
      provideTrackingProvider = DoubleCheck.provider(BaseApplicationModule_ProvideTrackingFactory.create(baseApplicationModule,
          provideContextProvider, providePreferencesManagerProvider, analyticsTrackingStatusSupplierProvider,
          provideApplicationScopeProvider));
      // The settings preferences are built from the same memoized SharedPreferences as the base
      // preferences manager.
      Provider settingsPreferences = providesSettingsPreferencesProvider = DoubleCheck.provider(SettingsPreferencesModule_ProvidesSettingsPreferencesFactory.create(settingsPreferencesModule,
          provideSharedPreferencesProvider));
      // The notification helper uses SingleCheck rather than DoubleCheck. See the note on the
      // geofencing event supplier for what that allows under concurrent first access.
      notificationHelperProvider = SingleCheck.provider(NotificationHelper_Factory.create(provideContextProvider, settingsPreferences));
      // One memoized remote message input supplier is shared by every notification strategy below
      // that takes one. Some strategies receive it through the local alias and others through the
      // field; both are the same object.
      Provider remoteMessageInputSupplier = remoteMessageInputSupplierProvider = DoubleCheck.provider(RemoteMessageInputSupplier_Factory.create(provideApplicationScopeProvider));
      // The notification strategy providers are not memoized. Each lookup through the strategy map
      // below builds a new strategy instance.
      tippedNotificationHandlingStrategyProvider = TippedNotificationHandlingStrategy_Factory.create(provideContextProvider,
          notificationHelperProvider, remoteMessageInputSupplier, applicationLifecycleObserverProvider,
          providesSettingsPreferencesProvider);
      backRoutingNotificationHandlingStrategyProvider = BackRoutingNotificationHandlingStrategy_Factory.create(provideContextProvider,
          notificationHelperProvider, remoteMessageInputSupplierProvider,
          applicationLifecycleObserverProvider, providesSettingsPreferencesProvider);
      // The cast holds because Config_Factory.create returns a Config_Factory. The same object is
      // stored in configProvider and passed to the job notification strategy. It must stay above
      // the navigation tracker, the navigation test client, the navigation manager and the
      // geofence registry, which read configProvider.
      Config_Factory configFactory = (Config_Factory) (configProvider = Config_Factory.create((Provider) localFeatureToggleServiceProvider));
      jobNotificationHandlingStrategyProvider = JobNotificationHandlingStrategy_Factory.create(provideContextProvider,
          applicationLifecycleObserverProvider, remoteMessageInputSupplierProvider,
          providesSettingsPreferencesProvider, configFactory);
      // The SSE connection status manager is memoized and is used here only by the V2 job
      // notification strategy.
      Provider sseConnectionStatusManager = sSEConnectionStatusManagerProvider = DoubleCheck.provider(SSEConnectionStatusManager_Factory.create(provideApplicationScopeProvider));
      jobNotificationHandlingStrategyV2Provider = JobNotificationHandlingStrategyV2_Factory.create(provideContextProvider,
          notificationHelperProvider, remoteMessageInputSupplierProvider, sseConnectionStatusManager,
          applicationLifecycleObserverProvider, providesSettingsPreferencesProvider);
      // The unread messages notifier is memoized and is used here only by the Sendbird
      // notification strategy.
      Provider unreadMessagesNotifier = unreadMessagesNotifierProvider = DoubleCheck.provider(UnreadMessagesNotifier_Factory.create(provideApplicationScopeProvider,
          provideCoroutineContextProvider));
      sendbirdNotificationHandlingStrategyProvider = SendbirdNotificationHandlingStrategy_Factory.create(provideContextProvider,
          notificationHelperProvider, unreadMessagesNotifier);
      readyForPickUpNotificationHandlingStrategyProvider = ReadyForPickUpNotificationHandlingStrategy_Factory.create(provideContextProvider,
          notificationHelperProvider, remoteMessageInputSupplierProvider,
          applicationLifecycleObserverProvider, providesSettingsPreferencesProvider);
      // The strategy map is keyed by the strategy's class and holds providers, not instances. The
      // builder size of 6 matches the six put calls below. Adding or removing a strategy means
      // changing both the entry and that count. All six strategy providers must already be
      // assigned above, or their null value is stored in the map.
      handlingStrategiesFactoryProvider = HandlingStrategiesFactory_Factory.create(mapOfClassOfAndProviderOfNotificationHandlingStrategyProvider = MapProviderFactory.builder(6)
          .put(TippedNotificationHandlingStrategy.class, (Provider) tippedNotificationHandlingStrategyProvider)
          .put(BackRoutingNotificationHandlingStrategy.class, (Provider) backRoutingNotificationHandlingStrategyProvider)
          .put(JobNotificationHandlingStrategy.class, (Provider) jobNotificationHandlingStrategyProvider)
          .put(JobNotificationHandlingStrategyV2.class, (Provider) jobNotificationHandlingStrategyV2Provider)
          .put(SendbirdNotificationHandlingStrategy.class, (Provider) sendbirdNotificationHandlingStrategyProvider)
          .put(ReadyForPickUpNotificationHandlingStrategy.class,
          (Provider) readyForPickUpNotificationHandlingStrategyProvider).build());
      // Only the NotificationHandler binding is memoized. notificationHandlerImplProvider,
      // assigned inline here, still builds a new implementation on each direct get(). Each
      // implementation built through it also gets a new strategy handling context.
      bindsNotificationHandlerProvider = DoubleCheck.provider((Provider) (notificationHandlerImplProvider = NotificationHandlerImpl_Factory.create(StrategyHandlingContext_Factory.create(),
          handlingStrategiesFactoryProvider)));
      // providePreferencesManagerProvider2 is the navigation module's preferences manager, built
      // on top of the base one. The navigation manager below receives both, base first.
      providePreferencesManagerProvider2 = DoubleCheck.provider(NavigationModule_ProvidePreferencesManagerFactory.create(navigationModule,
          providePreferencesManagerProvider));
      // This helper uses SingleCheck, so the same note on concurrent first access applies.
      settingsLegalItemsHelperProvider = SingleCheck.provider(SettingsLegalItemsHelper_Factory.create(provideContextProvider));
      // The ringtone helper is not memoized, so each injection gets a new helper over the shared
      // preferences.
      ringtoneHelperProvider = RingtoneHelper_Factory.create(providesSettingsPreferencesProvider,
          providePreferencesManagerProvider);
      // The tracker is memoized, but it holds the unmemoized config provider and can obtain a new
      // Config on every get().
      provideNavigationTrackerProvider = DoubleCheck.provider(NavigationModule_ProvideNavigationTrackerFactory.create(navigationModule,
          configProvider));
      // provideGeofenceServiceProvider is assigned inline as a memoized service on the shared HTTP
      // client. GeoClient is the only consumer shown here.
      geoClientProvider = DoubleCheck.provider(GeoClient_Factory.create(provideGeofenceServiceProvider = DoubleCheck.provider(NetworkModule_ProvideGeofenceServiceFactory.create(networkModule,
          provideHttpClientProvider))));
      Provider navigationApiService = provideNavigationApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideNavigationApiServiceFactory.create(networkModule,
          provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider));
      // The cast holds because NavigationTestClient_Factory.create returns that type. The local
      // alias and navigationTestClientProvider are the same unmemoized factory, so each get()
      // builds a new test client.
      NavigationTestClient_Factory navigationTestClientFactory = (NavigationTestClient_Factory) (navigationTestClientProvider = NavigationTestClient_Factory.create(provideDispatcherApiServiceProvider,
          navigationApiService, configProvider));
      // The repository is memoized, but it receives the unmemoized navigation test client factory
      // rather than an instance. The navigation manager and the job age restriction manager below
      // share this one repository.
      jobStatusRepositoryProvider = DoubleCheck.provider(JobStatusRepository_Factory.create(jobClientProvider,
          geoClientProvider, navigationTestClientFactory));
      // activeShiftInfoProvider is not memoized, so each get() builds a new instance. The shift
      // planning service, assigned inline here, is memoized and shared.
      ActiveShiftInfoProvider_Factory activeShiftInfoProviderFactory = (ActiveShiftInfoProvider_Factory) (activeShiftInfoProvider = ActiveShiftInfoProvider_Factory.create(provideShiftPlanningServiceV2Provider = DoubleCheck.provider(NetworkModule_ProvideShiftPlanningServiceV2Factory.create(networkModule,
          provideHttpClientProvider))));
      // The working status manager is memoized, but it holds the unmemoized active shift info
      // factory. It can obtain a new ActiveShiftInfoProvider on every get().
      Provider workingStatusManager = workingStatusManagerProvider = DoubleCheck.provider(WorkingStatusManager_Factory.create(providePreferencesManagerProvider,
          activeShiftInfoProviderFactory, provideApplicationScopeProvider));
      // This must come after the repository, the tracker, both preferences managers and the
      // working status manager, because all of them are captured here.
      provideNavigationManagerProvider = DoubleCheck.provider(NavigationModule_ProvideNavigationManagerFactory.create(navigationModule,
          provideApplicationProvider, providePreferencesManagerProvider, providePreferencesManagerProvider2,
          provideNavigationTrackerProvider, jobStatusRepositoryProvider, configProvider, workingStatusManager));
      jobAgeRestrictionManagerProvider = DoubleCheck.provider(JobAgeRestrictionManager_Factory.create(providePreferencesManagerProvider,
          jobStatusRepositoryProvider));
      provideThemeManagerProvider = DoubleCheck.provider(BaseApplicationModule_ProvideThemeManagerFactory.create(baseApplicationModule));
      provideOrientationProvider = DoubleCheck.provider(BaseApplicationModule_ProvideOrientationProviderFactory.create(baseApplicationModule,
          provideApplicationProvider));
      // provideGeofencingClientProvider is assigned inline and is not memoized, and neither is the
      // geofence event registry. Each registry gets a new geofencing client.
      geofenceEventRegistryProvider = GeofenceEventRegistry_Factory.create(provideGeofencingClientProvider = GeofencingClientModule_ProvideGeofencingClientFactory.create(geofencingClientModule,
          provideContextProvider), provideApplicationProvider, configProvider);
      // bindLocaleUtilProvider is assigned inline as a memoized LocaleUtil. translatorProvider,
      // also assigned inline, is not memoized, nor is the inline translations manager. A new
      // manager and translator are built per injection, but they share one LocaleUtil.
      inlineTranslationsManagerProvider = InlineTranslationsManager_Factory.create(translatorProvider = Translator_Factory.create(bindLocaleUtilProvider = DoubleCheck.provider((Provider) LocaleUtilImpl_Factory.create())),
          provideConnectivityManagerProvider, provideCoroutineContextProvider);
      // The refresh token provider reads from the same memoized SharedPreferences as the base
      // preferences manager. It is not memoized itself.
      sharedPreferencesRefreshTokenProvider = SharedPreferencesRefreshTokenProvider_Factory.create(provideSharedPreferencesProvider);
    }
  }
}

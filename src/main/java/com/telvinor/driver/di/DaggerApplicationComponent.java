package com.telvinor.driver.di;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.driver.analyticsconsent.di.AnalyticsConsentFeatureInjector;
import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier;
import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier;
import com.telvinor.driver.commons.config.FirebaseFeatureToggleService;
import com.telvinor.driver.commons.connectivity.FlowConnectivityManager;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule;
import com.telvinor.driver.commons.dependencyinjection.CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent;
import com.telvinor.driver.commons.dependencyinjection.FragmentBindingModule_ContributesForegroundRemoteMessageView$commons_prodRelease$ForegroundRemoteMessageViewSubcomponent;
import com.telvinor.driver.commons.dependencyinjection.LogModule;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.notification.NotificationHandler;
import com.telvinor.driver.commons.suppliers.ActiveShiftInfoProvider;
import com.telvinor.driver.commons.util.LocaleUtil;
import com.telvinor.driver.di.featuredependencies.AnalyticsConsentDependenciesProvider;
import com.telvinor.driver.di.featuredependencies.CommonFeatureDependenciesImpl;
import com.telvinor.driver.history.HistoryClient;
import com.telvinor.driver.history.HistoryListProvider;
import com.telvinor.driver.history.HistoryRepository;
import com.telvinor.driver.history.bonus.BonusClient;
import com.telvinor.driver.history.bonus.BonusRepository;
import com.telvinor.driver.history.bonus.BonusViewModel;
import com.telvinor.driver.history.di.ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent;
import com.telvinor.driver.history.di.ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent;
import com.telvinor.driver.history.viewmodel.HistoryViewModel;
import com.telvinor.driver.initializers.AnalyticsConsentInitializer;
import com.telvinor.driver.job_list.JobListRepositoryImpl;
import com.telvinor.driver.job_list.ui.mapper.JobListResponseToOrderDetailsUiModelMapper;
import com.telvinor.driver.job_list.use_case.JobSeenUseCaseWrapper;
import com.telvinor.driver.job_list.util.CallUtilManager;
import com.telvinor.driver.job_list.util.ExternalNavigationOpener;
import com.telvinor.driver.joblist.JobAgeRestrictionManager;
import com.telvinor.driver.joblist.JobClient;
import com.telvinor.driver.joblist.JobDetailsViewModel;
import com.telvinor.driver.joblist.JobListModule;
import com.telvinor.driver.joblist.JobListViewModel;
import com.telvinor.driver.joblist.JobStatusRepository;
import com.telvinor.driver.joblist.JobStatusViewModel;
import com.telvinor.driver.joblist.ageverification.AgeVerificationDataStore;
import com.telvinor.driver.joblist.ageverification.AgeVerificationRepository;
import com.telvinor.driver.joblist.ageverification.AgeVerificationViewModelDelegate;
import com.telvinor.driver.joblist.ageverification.AlcoholFlowContactLiveSupportViewModel;
import com.telvinor.driver.joblist.inlinetranslation.InlineTranslationsManager;
import com.telvinor.driver.location.geofences.ArrivalTimeUpdatesSupplier;
import com.telvinor.driver.location.geofences.GeoClient;
import com.telvinor.driver.location.geofences.GeofenceEventHandler;
import com.telvinor.driver.location.geofences.GeofenceEventRegistry;
import com.telvinor.driver.location.geofences.GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent;
import com.telvinor.driver.location.geofences.GeofencingClientModule;
import com.telvinor.driver.location.geofences.GeofencingEventSupplier;
import com.telvinor.driver.location.geofences.GlobalGeofenceEventProxy;
import com.telvinor.driver.navigation.NavigationModule;
import com.telvinor.driver.notification.notificationhandler.HandlingStrategiesFactory;
import com.telvinor.driver.notification.notificationhandler.strategies.BackRoutingNotificationHandlingStrategy;
import com.telvinor.driver.notification.notificationhandler.strategies.JobNotificationHandlingStrategy;
import com.telvinor.driver.notification.notificationhandler.strategies.JobNotificationHandlingStrategyV2;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthTokenInterceptor;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthTokenStorage;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.JwtTokenAuthenticator;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.RefreshTokenProvider;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule;
import com.telvinor.driver.remotedatasource.jwtmigration.di.SSEConfigurationModule;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.JobListApiV2;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.CourierProfileApi;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventIdLocalStorageManager;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventSourceListenerAssistedFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.FlowEventSourceListener_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.fallback.JobListRemoteDataSource;
import com.telvinor.driver.remotedatasource.routesapi.NetworkingRoutesModule;
import com.telvinor.driver.settings.SettingsPreferencesModule;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent;
import com.telvinor.driver.shiftplanning.v2.controllers.AvailabilitiesController;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesAddOrDeleteAvailabilityActivity$AddOrDeleteAvailabilityActivitySubcomponent;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesAddOrDeleteAvailabilityDialogFragment$AddOrDeleteAvailabilityDialogFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesDeleteAvailabilityConfirmationFragment$DeleteAvailabilityConfirmationFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.v2.usecase.AcceptOpenShiftUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.ApplyForVacationUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.DeleteVacationUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.GetViolatingOrWorkingWeekByNumberUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.GetWorkingHoursAvailabilitiesUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.AddAvailabilityUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.DeleteAvailabilityUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.EditAvailabilityUseCase;
import com.telvinor.driver.shiftplanning.v2.utils.ErrorMessageHelper;
import com.telvinor.driver.shiftplanning.v2.viewModel.AddOrDeleteAvailabilityViewModel;
import com.telvinor.driver.util.ApplicationLifecycleObserver;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerApplicationComponent {
  /**
   * Each call returns a new, independent Builder. Nothing is shared between builders, so two
   * builders produce components that do not share module instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This collects the modules for one ApplicationComponent. Four of them can be overridden: the
   * base application, network, navigation and settings-preferences modules. The rest are created
   * by build().
   */
  public static final class Builder {
    private BaseApplicationModule baseApplicationModule;

    private LogModule logModule;

    private NetworkModule networkModule;

    private NetworkingModule networkingModule;

    private SSEConfigurationModule sSEConfigurationModule;

    private NetworkingRoutesModule networkingRoutesModule;

    private SettingsPreferencesModule settingsPreferencesModule;

    private NavigationModule navigationModule;

    private JobListModule jobListModule;

    private GeofencingClientModule geofencingClientModule;

    /**
     * The constructor is private, so a Builder can only be obtained through
     * DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Each setter stores the value from bu.h_2.b and returns this so that calls can be chained.
     * Calling the same setter twice keeps only the last value.
     */
    public Builder baseApplicationModule(BaseApplicationModule baseApplicationModule) {
      this.baseApplicationModule = Preconditions.checkNotNull(baseApplicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder settingsPreferencesModule(SettingsPreferencesModule settingsPreferencesModule) {
      this.settingsPreferencesModule = Preconditions.checkNotNull(settingsPreferencesModule);
      return this;
    }

    /**
     * Only baseApplicationModule is left unset here and handed to bu.h_2.a, so it is the one
     * module a caller has to supply. Every other module is filled in with its no-argument
     * constructor when it is still null. The defaults are stored back into the builder's fields,
     * so calling build() twice on one Builder passes the same module instances to both components
     * instead of fresh ones.
     */
    public ApplicationComponent build() {
      // This runs before any default is filled in, so the required module is handled before
      // anything else is created for this build.
      Preconditions.checkBuilderRequirement(baseApplicationModule, BaseApplicationModule.class);
      // LogModule, NetworkingModule, SSEConfigurationModule, NetworkingRoutesModule, JobListModule
      // and GeofencingClientModule have no setter on this Builder. Their fields are private, so
      // these null checks always succeed on the first build() and those modules always come from
      // their default constructors.
      if (logModule == null) {
        this.logModule = new LogModule();
      }
      // A caller-supplied NetworkModule, NavigationModule or SettingsPreferencesModule takes
      // precedence over the default. The default is only created when the matching setter was
      // never called.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      if (sSEConfigurationModule == null) {
        this.sSEConfigurationModule = new SSEConfigurationModule();
      }
      if (networkingRoutesModule == null) {
        this.networkingRoutesModule = new NetworkingRoutesModule();
      }
      if (settingsPreferencesModule == null) {
        this.settingsPreferencesModule = new SettingsPreferencesModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (jobListModule == null) {
        this.jobListModule = new JobListModule();
      }
      if (geofencingClientModule == null) {
        this.geofencingClientModule = new GeofencingClientModule();
      }
      // The arguments follow a fixed order that ApplicationComponentImpl's constructor depends on.
      // When a module is added or removed, the field, the default above and this argument position
      // have to change together.
      return new ApplicationComponentImpl(baseApplicationModule, logModule, networkModule, networkingModule, sSEConfigurationModule, networkingRoutesModule, settingsPreferencesModule, navigationModule, jobListModule, geofencingClientModule);
    }
  }

  /**
   * This holds one provider per binding. The component is only reachable through the
   * ApplicationComponent interface, because the class is private and is only constructed in
   * Builder.build().
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider;

    private Provider<FirebaseFeatureToggleService> firebaseFeatureToggleServiceProvider;

    private Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider;

    private Provider<CommonFeatureDependenciesImpl> commonFeatureDependenciesImplProvider;

    private Provider<AnalyticsConsentDependenciesProvider> analyticsConsentDependenciesProvider;

    private Provider<AnalyticsConsentFeatureInjector> analyticsConsentFeatureInjectorProvider;

    private Provider<AnalyticsConsentInitializer> analyticsConsentInitializerProvider;

    private Provider<ActiveShiftInfoProvider> activeShiftInfoProvider;

    private Provider<AuthTokenStorage> authTokenStorageProvider;

    private Provider<JwtTokenAuthenticator> jwtTokenAuthenticatorProvider;

    private Provider<Config> configProvider;

    private Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

    private Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

    private Provider<CourierProfileApi> courierProfileApiProvider;

    private Provider<AuthSessionManager.AuthSessionDependencies> authSessionDependenciesProvider;

    private Provider<AuthSessionManager> authSessionManagerProvider;

    private Provider<ExternalNavigationOpener> externalNavigationOpenerProvider;

    private Provider<FlowConnectivityManager> flowConnectivityManagerProvider;

    private Provider<BackRoutingNotificationHandlingStrategy> backRoutingNotificationHandlingStrategyProvider;

    private Provider<JobListApiV2> jobListApiProvider;

    private Provider<AgeVerificationDataStore> ageVerificationDataStoreProvider;

    private Provider<CallUtilManager> callUtilManagerProvider;

    private Provider<GeoClient> geoClientProvider;

    private Provider<BonusRepository> bonusRepositoryProvider;

    private Provider<AgeVerificationRepository> ageVerificationRepositoryProvider;

    private Provider<JobAgeRestrictionManager> jobAgeRestrictionManagerProvider;

    private Provider<BonusClient> bonusClientProvider;

    private Provider<AlcoholFlowContactLiveSupportViewModel> alcoholFlowContactLiveSupportViewModelProvider;

    private Provider<AgeVerificationViewModelDelegate> ageVerificationViewModelDelegateProvider;

    private Provider<BonusViewModel> bonusViewModelProvider;

    private Provider<InlineTranslationsManager> inlineTranslationsManagerProvider;

    private Provider<JobClient> jobClientProvider;

    private Provider<JobDetailsViewModel> jobDetailsViewModelProvider;

    private Provider<JobListResponseToOrderDetailsUiModelMapper> jobListResponseToOrderDetailsUiModelMapperProvider;

    private Provider<JobSeenUseCaseWrapper> jobSeenUseCaseWrapperProvider;

    private Provider<JobListRepositoryImpl> jobListRepositoryImplProvider;

    private Provider<JobListViewModel> jobListViewModelProvider;

    private Provider<JobStatusRepository> jobStatusRepositoryProvider;

    private Provider<JobStatusViewModel> jobStatusViewModelProvider;

    /**
     * Unlike the other fields, this one is declared with the concrete
     * FlowEventSourceListener_Factory type instead of rv.a_2. Replacing it with a plain rv.a_2
     * changes what code holding this field can call on it.
     */
    private FlowEventSourceListener_Factory flowEventSourceListenerProvider;

    private Provider<EventSourceListenerAssistedFactory> eventSourceListenerAssistedFactoryProvider;

    private Provider<JobListRemoteDataSource> jobListRemoteDataSourceProvider;

    private Provider<HistoryClient> historyClientProvider;

    private Provider<HistoryListProvider> historyListProvider;

    private Provider<HistoryRepository> historyRepositoryProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<AvailabilitiesController> availabilitiesControllerProvider;

    private Provider<GetViolatingOrWorkingWeekByNumberUseCase> getViolatingOrWorkingWeekByNumberUseCaseProvider;

    private Provider<ErrorMessageHelper> errorMessageHelperProvider;

    private Provider<EditAvailabilityUseCase> editAvailabilityUseCaseProvider;

    private Provider<DeleteAvailabilityUseCase> deleteAvailabilityUseCaseProvider;

    private Provider<AddAvailabilityUseCase> addAvailabilityUseCaseProvider;

    private Provider<ApplyForVacationUseCase> applyForVacationUseCaseProvider;

    private Provider<AcceptOpenShiftUseCase> acceptOpenShiftUseCaseProvider;

    private Provider<AddOrDeleteAvailabilityViewModel> addOrDeleteAvailabilityViewModelProvider;

    private Provider<GetWorkingHoursAvailabilitiesUseCase> getWorkingHoursAvailabilitiesUseCaseProvider;

    private Provider<DeleteVacationUseCase> deleteVacationUseCaseProvider;

    /**
     * This binding provides the ViewModelProvider.Factory used for ViewModel creation. The
     * view-model providers declared above, such as those for job list, job details, history, bonus
     * and availability, are the candidates for it.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$app_prodReleaseProvider;

    private Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider;

    private Provider<NotificationHandler> bindsNotificationHandlerProvider;

    private Provider<EventIdLocalStorageManager> eventIdLocalStorageManagerProvider;

    /**
     * From here on, each field provides a Factory for a subcomponent tied to one fragment,
     * activity, dialog or broadcast receiver. A screen that is not listed here has no matching
     * factory in this component.
     */
    private Provider<ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent.Factory> jobHistoryFragmentSubcomponentFactoryProvider;

    private Provider<ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent.Factory> historyInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_JobDetailsFragment$app_prodRelease$JobDetailsFragmentSubcomponent.Factory> jobDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_JobListFragment$app_prodRelease$JobListFragmentSubcomponent.Factory> jobListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_JobListFragmentV2$app_prodRelease$JobListFragmentV2Subcomponent.Factory> jobListFragmentV2SubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesHealthSafeDeclarationFragment$app_prodRelease$HealthSafeDeclarationDialogFragmentSubcomponent.Factory> healthSafeDeclarationDialogFragmentSubcomponentFactoryProvider;

    private Provider<ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent.Factory> addAvailabilityFragmentSubcomponentFactoryProvider;

    private Provider<ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent.Factory> editVacationActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent.Factory> addAvailabilityVacationActivitySubcomponentFactoryProvider;

    private Provider<ShiftPlanningModule_ContributesAddOrDeleteAvailabilityActivity$AddOrDeleteAvailabilityActivitySubcomponent.Factory> addOrDeleteAvailabilityActivitySubcomponentFactoryProvider;

    private Provider<ShiftPlanningModule_ContributesAddOrDeleteAvailabilityDialogFragment$AddOrDeleteAvailabilityDialogFragmentSubcomponent.Factory> addOrDeleteAvailabilityDialogFragmentSubcomponentFactoryProvider;

    private Provider<ShiftPlanningModule_ContributesDeleteAvailabilityConfirmationFragment$DeleteAvailabilityConfirmationFragmentSubcomponent.Factory> deleteAvailabilityConfirmationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesForegroundRemoteMessageView$commons_prodRelease$ForegroundRemoteMessageViewSubcomponent.Factory> foregroundRemoteMessageViewSubcomponentFactoryProvider;

    private Provider<LocaleUtil> bindLocaleUtilProvider;

    private Provider<CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent.Factory> genericDialogSubcomponentFactoryProvider;

    private Provider<JobNotificationHandlingStrategy> jobNotificationHandlingStrategyProvider;

    private Provider<JobNotificationHandlingStrategyV2> jobNotificationHandlingStrategyV2Provider;

    private Provider<HandlingStrategiesFactory> handlingStrategiesFactoryProvider;

    /**
     * The refresh-token binding lives in this component next to the authenticator, interceptor and
     * token storage providers declared above.
     */
    private Provider<RefreshTokenProvider> bindsRefreshTokenProvider$remote_datasource_prodReleaseProvider;

    private Provider<GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent.Factory> geofenceEventBroadcastReceiverSubcomponentFactoryProvider;

    private Provider<GeofenceEventHandler> geofenceEventHandlerProvider;

    private Provider<GeofencingEventSupplier> geofencingEventSupplierProvider;

    private Provider<GeofenceEventRegistry> geofenceEventRegistryProvider;

    private Provider<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider;

    private Provider<GlobalGeofenceEventProxy> globalGeofenceEventProxyProvider;
  }
}

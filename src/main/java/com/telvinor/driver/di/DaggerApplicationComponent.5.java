package com.telvinor.driver.di;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.FCMTokenManager_Factory;
import com.telvinor.driver.commons.ViewModelFactory_Factory;
import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier;
import com.telvinor.driver.commons.connectivity.FlowConnectivityManager;
import com.telvinor.driver.commons.connectivity.FlowConnectivityManager_Factory;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule_ProvideClipboardManagerFactory;
import com.telvinor.driver.commons.dependencyinjection.LogModule;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideBonusApiFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideHistoryApiServiceFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideProfileApiFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideShiftPlanningServiceFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideTipsApiFactory;
import com.telvinor.driver.commons.mapper.JobListSuccessResultToJobModelMapper_Factory;
import com.telvinor.driver.commons.notification.NotificationHandler;
import com.telvinor.driver.commons.util.UrlValidator_Factory;
import com.telvinor.driver.history.HistoryClient;
import com.telvinor.driver.history.HistoryClient_Factory;
import com.telvinor.driver.history.HistoryListProvider;
import com.telvinor.driver.history.HistoryListProvider_Factory;
import com.telvinor.driver.history.HistoryRepository;
import com.telvinor.driver.history.HistoryRepository_Factory;
import com.telvinor.driver.history.bonus.BonusClient;
import com.telvinor.driver.history.bonus.BonusClient_Factory;
import com.telvinor.driver.history.bonus.BonusRepository;
import com.telvinor.driver.history.bonus.BonusRepository_Factory;
import com.telvinor.driver.history.bonus.BonusViewModel;
import com.telvinor.driver.history.bonus.BonusViewModel_Factory;
import com.telvinor.driver.history.tips.TipsClient_Factory;
import com.telvinor.driver.history.tips.TipsRepository_Factory;
import com.telvinor.driver.history.tips.TipsViewModel;
import com.telvinor.driver.history.tips.TipsViewModel_Factory;
import com.telvinor.driver.history.viewmodel.HistoryViewModel;
import com.telvinor.driver.history.viewmodel.HistoryViewModel_Factory;
import com.telvinor.driver.job_list.JobListRepositoryImpl;
import com.telvinor.driver.job_list.JobListRepositoryImpl_Factory;
import com.telvinor.driver.job_list.MapScreenViewModel;
import com.telvinor.driver.job_list.MapScreenViewModel_Factory;
import com.telvinor.driver.job_list.ShiftFlowStateController_Factory;
import com.telvinor.driver.job_list.notifications.SSEEventNotificationManager_Factory;
import com.telvinor.driver.job_list.notifications.SSEEventStreamNotifier_Factory;
import com.telvinor.driver.job_list.routes.CoordinatesWayPointMapper_Factory;
import com.telvinor.driver.job_list.routes.RouteOverviewController_Factory;
import com.telvinor.driver.job_list.routes.RoutesRequestBodyMapper_Factory;
import com.telvinor.driver.job_list.routes.RoutesResponseMapper_Factory;
import com.telvinor.driver.job_list.routes.RoutesUseCase_Factory;
import com.telvinor.driver.job_list.routes.SSEResponseToRoutesMapper_Factory;
import com.telvinor.driver.job_list.ui.mapper.JobListResponseToOrderDetailsUiModelMapper;
import com.telvinor.driver.job_list.ui.mapper.JobListResponseToOrderDetailsUiModelMapper_Factory;
import com.telvinor.driver.job_list.ui.mapper.NewJobAssignedUiModelMapper_Factory;
import com.telvinor.driver.job_list.use_case.JobSeenUseCaseWrapper;
import com.telvinor.driver.job_list.use_case.JobSeenUseCaseWrapper_Factory;
import com.telvinor.driver.job_list.use_case.MarkJobAsSeenUseCase_Factory;
import com.telvinor.driver.job_list.use_case.UpdateWorkingStatusUseCase_Factory;
import com.telvinor.driver.job_list.use_case.legacy.LegacyMarkJobAsSeenUseCase;
import com.telvinor.driver.job_list.use_case.legacy.LegacyMarkJobAsSeenUseCase_Factory;
import com.telvinor.driver.job_list.util.CallUtilManager;
import com.telvinor.driver.job_list.util.CallUtilManager_Factory;
import com.telvinor.driver.job_list.util.ExternalNavigationOpener;
import com.telvinor.driver.job_list.util.ExternalNavigationOpener_Factory;
import com.telvinor.driver.job_list.util.MapViewUiModelProvider_Factory;
import com.telvinor.driver.joblist.JobClient;
import com.telvinor.driver.joblist.JobDetailsViewModel;
import com.telvinor.driver.joblist.JobDetailsViewModel_Factory;
import com.telvinor.driver.joblist.JobListModule;
import com.telvinor.driver.joblist.JobListModule_ProvideJobListRepositoryFactory;
import com.telvinor.driver.joblist.JobListViewModel;
import com.telvinor.driver.joblist.JobListViewModel_Factory;
import com.telvinor.driver.joblist.JobStatusRepository;
import com.telvinor.driver.joblist.JobStatusViewModel;
import com.telvinor.driver.joblist.JobStatusViewModel_Factory;
import com.telvinor.driver.joblist.ageverification.AgeVerificationDataStore;
import com.telvinor.driver.joblist.ageverification.AgeVerificationDataStore_Factory;
import com.telvinor.driver.joblist.ageverification.AgeVerificationRepository;
import com.telvinor.driver.joblist.ageverification.AgeVerificationRepository_Factory;
import com.telvinor.driver.joblist.ageverification.AgeVerificationViewModelDelegate;
import com.telvinor.driver.joblist.ageverification.AgeVerificationViewModelDelegate_Factory;
import com.telvinor.driver.joblist.ageverification.AlcoholFlowContactLiveSupportViewModel;
import com.telvinor.driver.joblist.ageverification.AlcoholFlowContactLiveSupportViewModel_Factory;
import com.telvinor.driver.joblist.inlinetranslation.InlineTranslationsManager;
import com.telvinor.driver.location.LocationInfoProviderImpl_Factory;
import com.telvinor.driver.location.geofences.ArrivalTimeUpdatesSupplier;
import com.telvinor.driver.location.geofences.GeofenceEventRegistry;
import com.telvinor.driver.location.geofences.GeofencingClientModule;
import com.telvinor.driver.logout.LogoutRepositoryImpl_Factory;
import com.telvinor.driver.logout.LogoutUseCase_Factory;
import com.telvinor.driver.navigation.NavigationModule;
import com.telvinor.driver.navigation.NavigationViewModel;
import com.telvinor.driver.navigation.NavigationViewModel_Factory;
import com.telvinor.driver.profile.ProfileClient_Factory;
import com.telvinor.driver.profile.ProfileRepository_Factory;
import com.telvinor.driver.profile.ProfileViewModel;
import com.telvinor.driver.profile.ProfileViewModelArgs_Factory;
import com.telvinor.driver.profile.ProfileViewModel_Factory;
import com.telvinor.driver.profile.referafriend.ReferAFriendUseCase_Factory;
import com.telvinor.driver.profile.referafriend.ReferAFriendViewModel;
import com.telvinor.driver.profile.referafriend.ReferAFriendViewModel_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager_AuthSessionDependencies_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthTokenInterceptor;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthTokenInterceptor_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthTokenStorage;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthTokenStorage_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.HeaderAppender_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.JwtTokenAuthenticator;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.JwtTokenAuthenticator_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.RefreshTokenProvider;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.model.RefreshTokenRepositoryImpl_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_JobListApiFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_ProvideHttpClient$remote_datasource_prodReleaseFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_ProvideJwtAuthenticationService$remote_datasource_prodReleaseFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_ProvideLogoutApiServiceFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_ProvideMigrationApiFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_ProvideRetrofit$remote_datasource_prodReleaseFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.OkHttpClientProvider_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.SSEConfigurationModule;
import com.telvinor.driver.remotedatasource.jwtmigration.di.SSEConfigurationModule_ProvideGsonFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.SSEConfigurationModule_ProvideSSEClientFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.SSEConfigurationModule_ProvideSSERequestFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.JobListApiV2;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventIdComparator_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventIdLocalStorageManager;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventIdLocalStorageManager_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventSourceListenerAssistedFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventSourceListenerAssistedFactory_Impl;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.FlowEventSourceListener_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.SSEConnectionController_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.SSEInterceptor_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.fallback.JobListRemoteDataSource;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.fallback.JobListRemoteDataSource_Factory;
import com.telvinor.driver.remotedatasource.routesapi.NetworkingRoutesModule;
import com.telvinor.driver.remotedatasource.routesapi.NetworkingRoutesModule_ProvideHttpClient$remote_datasource_prodReleaseFactory;
import com.telvinor.driver.remotedatasource.routesapi.NetworkingRoutesModule_ProvideRoutesApiFactory;
import com.telvinor.driver.remotedatasource.routesapi.RoutesInterceptor_Factory;
import com.telvinor.driver.settings.SettingsPreferencesModule;
import com.telvinor.driver.shiftplanning.v2.controllers.AvailabilitiesController;
import com.telvinor.driver.shiftplanning.v2.controllers.AvailabilitiesController_Factory;
import com.telvinor.driver.shiftplanning.v2.controllers.ShiftPlanningController_Factory;
import com.telvinor.driver.shiftplanning.v2.data.ShiftPlanningRepository_Factory;
import com.telvinor.driver.shiftplanning.v2.mapper.SuggestedAvailabilitiesMapper_Factory;
import com.telvinor.driver.shiftplanning.v2.mapper.WorkingHoursBannerUiModelMapper_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.AcceptOpenShiftUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.AcceptOpenShiftUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.ApplyForVacationUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.ApplyForVacationUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.DeleteVacationUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.DeleteVacationUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.GetViolatingOrWorkingWeekByNumberUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.GetViolatingOrWorkingWeekByNumberUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.GetWorkingHoursAvailabilitiesUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.GetWorkingHoursAvailabilitiesUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.LoadPlanningsUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.LoadPlanningsUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.LoadVacationsUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.UpdateVacationUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.AddAvailabilityUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.AddAvailabilityUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.DeleteAvailabilityUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.DeleteAvailabilityUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.EditAvailabilityUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.EditAvailabilityUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.utils.ErrorMessageHelper;
import com.telvinor.driver.shiftplanning.v2.utils.ErrorMessageHelper_Factory;
import com.telvinor.driver.shiftplanning.v2.utils.WeeklyAvailabilitiesBannerTextHelper_Factory;
import com.telvinor.driver.shiftplanning.v2.viewModel.AddOrDeleteAvailabilityViewModel;
import com.telvinor.driver.shiftplanning.v2.viewModel.AddOrDeleteAvailabilityViewModel_Factory;
import com.telvinor.driver.shiftplanning.v2.viewModel.ShiftPlanningViewModel;
import com.telvinor.driver.shiftplanning.v2.viewModel.ShiftPlanningViewModel_Factory;
import com.telvinor.driver.shiftplanning.v2.viewModel.VacationListViewModel;
import com.telvinor.driver.shiftplanning.v2.viewModel.VacationListViewModel_Factory;
import com.telvinor.driver.shiftplanning.v2.viewModel.VacationsViewModel;
import com.telvinor.driver.shiftplanning.v2.viewModel.VacationsViewModel_Factory;

/**
 * Holds the application-wide dependency graph for the driver app. Objects are built lazily, when a
 * Provider's get() is first called, not when the graph is wired.
 */
public final class DaggerApplicationComponent {

  /**
   * Each field holds the Provider for one binding. A provider wrapped in DoubleCheck or
   * SingleCheck hands out one shared instance. A bare factory builds a new instance on every
   * get(). Deciding which kind a field gets is what changing scope means here.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<AcceptOpenShiftUseCase> acceptOpenShiftUseCaseProvider;

    private Provider<AddAvailabilityUseCase> addAvailabilityUseCaseProvider;

    private Provider<AddOrDeleteAvailabilityViewModel> addOrDeleteAvailabilityViewModelProvider;

    private Provider<AgeVerificationDataStore> ageVerificationDataStoreProvider;

    private Provider<AgeVerificationRepository> ageVerificationRepositoryProvider;

    private Provider<AgeVerificationViewModelDelegate> ageVerificationViewModelDelegateProvider;

    private Provider<AlcoholFlowContactLiveSupportViewModel> alcoholFlowContactLiveSupportViewModelProvider;

    private Provider<ApplyForVacationUseCase> applyForVacationUseCaseProvider;

    private Provider<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider;

    private Provider<AuthSessionManager.AuthSessionDependencies> authSessionDependenciesProvider;

    private Provider<AuthSessionManager> authSessionManagerProvider;

    private Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

    private Provider<AuthTokenStorage> authTokenStorageProvider;

    private Provider<AvailabilitiesController> availabilitiesControllerProvider;

    /**
     * Filled from the unscoped ViewModelFactory wrapped in DoubleCheck, so every screen shares one
     * factory over the same ViewModel map.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$app_prodReleaseProvider;

    private Provider<NotificationHandler> bindsNotificationHandlerProvider;

    /**
     * Held under the RefreshTokenProvider type. The field it is built from is stored through a raw
     * cast, so this is the type consumers see.
     */
    private Provider<RefreshTokenProvider> bindsRefreshTokenProvider$remote_datasource_prodReleaseProvider;

    private Provider<BonusClient> bonusClientProvider;

    private Provider<BonusRepository> bonusRepositoryProvider;

    private Provider<BonusViewModel> bonusViewModelProvider;

    private Provider<CallUtilManager> callUtilManagerProvider;

    private Provider<Config> configProvider;

    private Provider<DeleteAvailabilityUseCase> deleteAvailabilityUseCaseProvider;

    private Provider<DeleteVacationUseCase> deleteVacationUseCaseProvider;

    private Provider<EditAvailabilityUseCase> editAvailabilityUseCaseProvider;

    private Provider<ErrorMessageHelper> errorMessageHelperProvider;

    private Provider<EventIdLocalStorageManager> eventIdLocalStorageManagerProvider;

    private Provider<EventSourceListenerAssistedFactory> eventSourceListenerAssistedFactoryProvider;

    private Provider<ExternalNavigationOpener> externalNavigationOpenerProvider;

    private Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider;

    private Provider<FlowConnectivityManager> flowConnectivityManagerProvider;

    /**
     * Kept as the concrete factory type rather than a Provider, because
     * EventSourceListenerAssistedFactory_Impl.create needs the factory itself to pass extra
     * arguments when each listener is made.
     */
    private FlowEventSourceListener_Factory flowEventSourceListenerProvider;

    private Provider<GeofenceEventRegistry> geofenceEventRegistryProvider;

    private Provider<GetViolatingOrWorkingWeekByNumberUseCase> getViolatingOrWorkingWeekByNumberUseCaseProvider;

    private Provider<GetWorkingHoursAvailabilitiesUseCase> getWorkingHoursAvailabilitiesUseCaseProvider;

    private Provider<HistoryClient> historyClientProvider;

    /**
     * Despite its name, this field is a Provider of HistoryListProvider objects; it is not itself
     * a HistoryListProvider.
     */
    private Provider<HistoryListProvider> historyListProvider;

    private Provider<HistoryRepository> historyRepositoryProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<InlineTranslationsManager> inlineTranslationsManagerProvider;

    private Provider<JobClient> jobClientProvider;

    private Provider<JobDetailsViewModel> jobDetailsViewModelProvider;

    private Provider<JobListApiV2> jobListApiProvider;

    private Provider<JobListRemoteDataSource> jobListRemoteDataSourceProvider;

    private Provider<JobListRepositoryImpl> jobListRepositoryImplProvider;

    private Provider<JobListResponseToOrderDetailsUiModelMapper> jobListResponseToOrderDetailsUiModelMapperProvider;

    private Provider<JobListViewModel> jobListViewModelProvider;

    private Provider<JobSeenUseCaseWrapper> jobSeenUseCaseWrapperProvider;

    private Provider<JobStatusRepository> jobStatusRepositoryProvider;

    private Provider<JobStatusViewModel> jobStatusViewModelProvider;

    private Provider<JwtTokenAuthenticator> jwtTokenAuthenticatorProvider;

    private Provider<LegacyMarkJobAsSeenUseCase> legacyMarkJobAsSeenUseCaseProvider;

    private Provider<LoadPlanningsUseCase> loadPlanningsUseCaseProvider;

    // Wires the authenticated networking, job list, routes, SSE, history, profile and shift planning providers.
    private void initialize2(final BaseApplicationModule baseApplicationModuleParam,
        final LogModule logModuleParam, final NetworkModule networkModuleParam,
        final NetworkingModule networkingModuleParam,
        final SSEConfigurationModule sSEConfigurationModuleParam,
        final NetworkingRoutesModule networkingRoutesModuleParam,
        final SettingsPreferencesModule settingsPreferencesModuleParam,
        final NavigationModule navigationModuleParam, final JobListModule jobListModuleParam,
        final GeofencingClientModule geofencingClientModuleParam) {
      // SingleCheck keeps one refresh-token source without locking. If two threads race on the
      // first get(), more than one instance may be built before one is kept. The raw cast lets the
      // field be stored under the Provider<RefreshTokenProvider> type.
      this.bindsRefreshTokenProvider$remote_datasource_prodReleaseProvider = SingleCheck.provider((Provider) sharedPreferencesRefreshTokenProvider);
      // The HTTP client depends on the session manager, which itself needs a service built on that client.
      this.provideHttpClient$remote_datasource_prodReleaseProvider = new DelegateFactory<>();
      // Retrofit takes the HTTP client's DelegateFactory before its delegate exists. This is
      // allowed only because nothing calls get() during wiring. Calling it before the setDelegate
      // below would throw.
      this.provideRetrofit$remote_datasource_prodReleaseProvider = DoubleCheck.provider(NetworkingModule_ProvideRetrofit$remote_datasource_prodReleaseFactory.create(networkingModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider));
      // This service is the start of the cycle: HTTP client, Retrofit, JWT service, session
      // dependencies, session manager, interceptor and authenticator, and back to the HTTP client.
      this.provideJwtAuthenticationService$remote_datasource_prodReleaseProvider = DoubleCheck.provider(NetworkingModule_ProvideJwtAuthenticationService$remote_datasource_prodReleaseFactory.create(networkingModuleParam, provideRetrofit$remote_datasource_prodReleaseProvider));
      // Scoped so the session dependencies and anything else reading tokens see the same stored
      // state.
      this.authTokenStorageProvider = DoubleCheck.provider(AuthTokenStorage_Factory.create());
      // Unscoped, so each consumer builds its own manager. The session dependencies,
      // FlowEventSourceListener and JobListRemoteDataSource each hold a separate instance over the
      // same preferences manager.
      this.eventIdLocalStorageManagerProvider = EventIdLocalStorageManager_Factory.create(providePreferencesManagerProvider);
      // Unscoped on its own. It is only read through the DoubleCheck session manager below, so in
      // practice it is built once, when the manager is first created.
      this.authSessionDependenciesProvider = AuthSessionManager_AuthSessionDependencies_Factory.create(bindsRefreshTokenProvider$remote_datasource_prodReleaseProvider, provideJwtAuthenticationService$remote_datasource_prodReleaseProvider, HeaderAppender_Factory.create(), providePreferencesManagerProvider, authTokenStorageProvider, eventIdLocalStorageManagerProvider);
      // One session manager for the whole app. The token interceptor, the authenticator, the SSE
      // interceptor, the SSE connection controller and the refresh-token repository all share its
      // state. Making it unscoped would split that state.
      this.authSessionManagerProvider = DoubleCheck.provider(AuthSessionManager_Factory.create(authSessionDependenciesProvider, logoutEventObserverProvider));
      this.authTokenInterceptorProvider = DoubleCheck.provider(AuthTokenInterceptor_Factory.create(authSessionManagerProvider));
      // Unscoped, but it is only read when the scoped HTTP client is built, so one authenticator
      // ends up in the client.
      this.jwtTokenAuthenticatorProvider = JwtTokenAuthenticator_Factory.create(authSessionManagerProvider);
      // Closes the cycle. This must run exactly once, after every provider in the loop exists and
      // before any get() on them. A second setDelegate call fails.
      DelegateFactory.setDelegate(provideHttpClient$remote_datasource_prodReleaseProvider, DoubleCheck.provider(NetworkingModule_ProvideHttpClient$remote_datasource_prodReleaseFactory.create(networkingModuleParam, authTokenInterceptorProvider, jwtTokenAuthenticatorProvider, provideConnectionPoolProvider, OkHttpClientProvider_Factory.create())));
      // Built on the authenticated client, so job-list calls carry the session token and go
      // through the JWT authenticator.
      this.jobListApiProvider = DoubleCheck.provider(NetworkingModule_JobListApiFactory.create(networkingModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider));
      // Uses JobListApiV2 on the authenticated client. The legacy use case on the next line uses
      // provideJobListApiServiceProvider instead.
      this.markJobAsSeenUseCaseProvider = MarkJobAsSeenUseCase_Factory.create(jobListApiProvider, provideCoroutineContextProvider);
      this.legacyMarkJobAsSeenUseCaseProvider = LegacyMarkJobAsSeenUseCase_Factory.create(provideJobListApiServiceProvider, provideCoroutineContextProvider);
      // The wrapper gets both mark-as-seen use cases plus Config. Which one runs is decided inside
      // the wrapper.
      this.jobSeenUseCaseWrapperProvider = JobSeenUseCaseWrapper_Factory.create(configProvider, markJobAsSeenUseCaseProvider, legacyMarkJobAsSeenUseCaseProvider);
      // Scoped, so NavigationViewModel and JobListViewModel read the same job-list repository
      // instance.
      this.provideJobListRepositoryProvider = DoubleCheck.provider(JobListModule_ProvideJobListRepositoryFactory.create(jobListModuleParam, jobClientProvider, geofenceEventRegistryProvider, inlineTranslationsManagerProvider, workingStatusManagerProvider, JobListSuccessResultToJobModelMapper_Factory.create(), jobSeenUseCaseWrapperProvider));
      // Scoped so the repository below wraps the one data store held for the app's lifetime.
      this.ageVerificationDataStoreProvider = DoubleCheck.provider(AgeVerificationDataStore_Factory.create());
      this.ageVerificationRepositoryProvider = DoubleCheck.provider(AgeVerificationRepository_Factory.create(ageVerificationDataStoreProvider));
      // Unscoped, so NavigationViewModel and JobListViewModel each get their own delegate, both
      // over the same scoped repository.
      this.ageVerificationViewModelDelegateProvider = AgeVerificationViewModelDelegate_Factory.create(ageVerificationRepositoryProvider);
      this.navigationViewModelProvider = NavigationViewModel_Factory.create(provideNavigationManagerProvider, provideThemeManagerProvider, providePreferencesManagerProvider, provideOrientationProvider, provideJobListRepositoryProvider, arrivalTimeUpdatesSupplierProvider, provideCoroutineContextProvider, ageVerificationViewModelDelegateProvider);
      this.jobListViewModelProvider = JobListViewModel_Factory.create(provideJobListRepositoryProvider, arrivalTimeUpdatesSupplierProvider, ageVerificationViewModelDelegateProvider, provideCoroutineContextProvider);
      // The raw cast passes the Optimizely-backed source where the view model expects its declared
      // parameter type.
      this.jobDetailsViewModelProvider = JobDetailsViewModel_Factory.create(jobClientProvider, (Provider) optimizelyFeatureToggleSourceProvider);
      this.jobStatusViewModelProvider = JobStatusViewModel_Factory.create(jobStatusRepositoryProvider);
      this.alcoholFlowContactLiveSupportViewModelProvider = AlcoholFlowContactLiveSupportViewModel_Factory.create(configProvider, provideConnectivityManagerProvider);
      // A second HTTP client for the routes API, kept in a separate field from the authenticated
      // one. It shares the connection pool but adds RoutesInterceptor and has no auth interceptor
      // or JWT authenticator. It is independent of the cycle above.
      this.provideHttpClient$remote_datasource_prodReleaseProvider2 = DoubleCheck.provider(NetworkingRoutesModule_ProvideHttpClient$remote_datasource_prodReleaseFactory.create(networkingRoutesModuleParam, provideConnectionPoolProvider, RoutesInterceptor_Factory.create(), OkHttpClientProvider_Factory.create()));
      this.provideRoutesApiProvider = DoubleCheck.provider(NetworkingRoutesModule_ProvideRoutesApiFactory.create(networkingRoutesModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider2));
      // Request bodies read from the preferences manager, with waypoints mapped by
      // CoordinatesWayPointMapper.
      this.routesRequestBodyMapperProvider = RoutesRequestBodyMapper_Factory.create(providePreferencesManagerProvider, CoordinatesWayPointMapper_Factory.create());
      this.routesUseCaseProvider = RoutesUseCase_Factory.create(provideRoutesApiProvider, provideCoroutineContextProvider, routesRequestBodyMapperProvider);
      this.locationInfoProviderImplProvider = LocationInfoProviderImpl_Factory.create(providePreferencesManagerProvider, provideContextProvider);
      this.mapViewUiModelProvider = MapViewUiModelProvider_Factory.create(locationInfoProviderImplProvider, provideContextProvider);
      // Unscoped. Each MapScreenViewModel gets its own controller, though all run on the shared
      // application scope.
      this.routeOverviewControllerProvider = RouteOverviewController_Factory.create(routesUseCaseProvider, provideApplicationScopeProvider, provideCoroutineContextProvider, mapViewUiModelProvider, SSEResponseToRoutesMapper_Factory.create(), RoutesResponseMapper_Factory.create());
      this.jobListResponseToOrderDetailsUiModelMapperProvider = JobListResponseToOrderDetailsUiModelMapper_Factory.create(provideContextProvider, configProvider);
      this.externalNavigationOpenerProvider = ExternalNavigationOpener_Factory.create(provideContextProvider);
      // Scoped, so shift-flow state outlives a single MapScreenViewModel and work launched on the
      // application scope is owned by one controller.
      this.shiftFlowStateControllerProvider = DoubleCheck.provider(ShiftFlowStateController_Factory.create(jobSeenUseCaseWrapperProvider, provideApplicationScopeProvider, provideCoroutineContextProvider, jobListResponseToOrderDetailsUiModelMapperProvider, NewJobAssignedUiModelMapper_Factory.create(), externalNavigationOpenerProvider));
      // The SSE request and SSE client are unscoped, so each get() builds a new one. Only the
      // interceptor below is shared.
      this.provideSSERequestProvider = SSEConfigurationModule_ProvideSSERequestFactory.create(sSEConfigurationModuleParam);
      // Scoped, and it reads the shared session manager, so SSE requests use the same session as
      // the REST client.
      this.sSEInterceptorProvider = DoubleCheck.provider(SSEInterceptor_Factory.create(authSessionManagerProvider));
      this.provideSSEClientProvider = SSEConfigurationModule_ProvideSSEClientFactory.create(sSEConfigurationModuleParam, sSEInterceptorProvider);
      this.provideGsonProvider = SSEConfigurationModule_ProvideGsonFactory.create(sSEConfigurationModuleParam);
      // Each listener gets the event-id manager, Gson and an EventIdComparator. The listener is
      // created per call through the assisted factory on the next line.
      this.flowEventSourceListenerProvider = FlowEventSourceListener_Factory.create(eventIdLocalStorageManagerProvider, provideGsonProvider, EventIdComparator_Factory.create(), provideApplicationScopeProvider);
      this.eventSourceListenerAssistedFactoryProvider = EventSourceListenerAssistedFactory_Impl.create(flowEventSourceListenerProvider);
      // Unscoped. Each consumer gets its own connection controller, built from a fresh request and
      // client.
      this.sSEConnectionControllerProvider = SSEConnectionController_Factory.create(provideSSERequestProvider, provideSSEClientProvider, authSessionManagerProvider, provideCoroutineContextProvider, eventSourceListenerAssistedFactoryProvider, sSEConnectionStatusManagerProvider);
      // Uses the authenticated JobListApiV2 and its own event-id manager instance.
      this.jobListRemoteDataSourceProvider = JobListRemoteDataSource_Factory.create(jobListApiProvider, eventIdLocalStorageManagerProvider, providePreferencesManagerProvider);
      this.updateWorkingStatusUseCaseProvider = UpdateWorkingStatusUseCase_Factory.create(provideJobListApiServiceProvider, provideCoroutineContextProvider);
      // Refresh calls go through the shared session manager, on the injected coroutine context.
      this.refreshTokenRepositoryImplProvider = RefreshTokenRepositoryImpl_Factory.create(authSessionManagerProvider, provideCoroutineContextProvider);
      this.sSEEventStreamNotifierProvider = SSEEventStreamNotifier_Factory.create(bindsNotificationHandlerProvider);
      this.sSEEventNotificationManagerProvider = SSEEventNotificationManager_Factory.create(provideContextProvider, sSEEventStreamNotifierProvider);
      // The raw casts pass implementation-typed providers where the repository constructor expects
      // other declared types.
      this.jobListRepositoryImplProvider = JobListRepositoryImpl_Factory.create((Provider) sSEConnectionControllerProvider, (Provider) jobListRemoteDataSourceProvider, updateWorkingStatusUseCaseProvider, (Provider) refreshTokenRepositoryImplProvider, sSEEventNotificationManagerProvider);
      this.provideClipboardManagerProvider = BaseApplicationModule_ProvideClipboardManagerFactory.create(baseApplicationModuleParam, provideContextProvider);
      this.callUtilManagerProvider = CallUtilManager_Factory.create(provideContextProvider);
      // SingleCheck gives one connectivity manager without locking. Under a race on the first
      // get(), more than one may be created, and one is kept.
      this.flowConnectivityManagerProvider = SingleCheck.provider(FlowConnectivityManager_Factory.create(provideContextProvider));
      // The repository provider is raw-cast to match the parameter type
      // MapScreenViewModel_Factory.create declares.
      this.mapScreenViewModelProvider = MapScreenViewModel_Factory.create(workingStatusManagerProvider, configProvider, routeOverviewControllerProvider, shiftFlowStateControllerProvider, (Provider) jobListRepositoryImplProvider, provideClipboardManagerProvider, featureToggleFetchStatusSupplierProvider, callUtilManagerProvider, flowConnectivityManagerProvider);
      // The bonus, tips, history and profile APIs are built from NetworkModule on
      // provideHttpClientProvider, not on the JWT-authenticated client from the cycle above.
      this.provideBonusApiProvider = DoubleCheck.provider(NetworkModule_ProvideBonusApiFactory.create(networkModuleParam, provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider, provideThreadManagerProvider));
      // Client and repository are scoped, so every BonusViewModel shares one cached repository.
      this.bonusClientProvider = DoubleCheck.provider(BonusClient_Factory.create(provideBonusApiProvider));
      this.bonusRepositoryProvider = DoubleCheck.provider(BonusRepository_Factory.create(bonusClientProvider, provideCoroutineContextProvider));
      this.bonusViewModelProvider = BonusViewModel_Factory.create(bonusRepositoryProvider);
      this.provideTipsApiProvider = DoubleCheck.provider(NetworkModule_ProvideTipsApiFactory.create(networkModuleParam, provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider, provideThreadManagerProvider));
      // The same scoping as bonus: one client and repository shared by all TipsViewModel
      // instances.
      this.tipsClientProvider = DoubleCheck.provider(TipsClient_Factory.create(provideTipsApiProvider));
      this.tipsRepositoryProvider = DoubleCheck.provider(TipsRepository_Factory.create(tipsClientProvider, provideCoroutineContextProvider));
      this.tipsViewModelProvider = TipsViewModel_Factory.create(tipsRepositoryProvider);
      this.provideHistoryApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideHistoryApiServiceFactory.create(networkModuleParam, provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider, provideThreadManagerProvider));
      this.historyClientProvider = DoubleCheck.provider(HistoryClient_Factory.create(provideHistoryApiServiceProvider));
      // Scoped, so the history repository keeps one list provider across history screens.
      this.historyListProvider = DoubleCheck.provider(HistoryListProvider_Factory.create());
      this.historyRepositoryProvider = DoubleCheck.provider(HistoryRepository_Factory.create(historyClientProvider, historyListProvider, configProvider));
      this.historyViewModelProvider = HistoryViewModel_Factory.create(historyRepositoryProvider, provideCoroutineContextProvider);
      this.provideProfileApiProvider = DoubleCheck.provider(NetworkModule_ProvideProfileApiFactory.create(networkModuleParam, provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider, provideThreadManagerProvider));
      // Unlike bonus, tips and history, the profile client and repository are unscoped. Each
      // ProfileViewModelArgs builds new ones.
      this.profileClientProvider = ProfileClient_Factory.create(provideProfileApiProvider);
      this.profileRepositoryProvider = ProfileRepository_Factory.create(profileClientProvider, providePreferencesManagerProvider, provideCoroutineContextProvider);
      // Logout, like the migration API below, goes through the authenticated client, so the logout
      // call carries the session.
      this.provideLogoutApiServiceProvider = DoubleCheck.provider(NetworkingModule_ProvideLogoutApiServiceFactory.create(networkingModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider));
      this.logoutRepositoryImplProvider = LogoutRepositoryImpl_Factory.create(provideLogoutApiServiceProvider);
      // FCMTokenManager is unscoped, so each logout use case gets a fresh instance.
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(logoutRepositoryImplProvider, FCMTokenManager_Factory.create(), provideCoroutineContextProvider);
      // The raw cast passes the local feature-toggle service as the parameter type
      // ProfileViewModelArgs expects. All profile inputs are bundled here, so ProfileViewModel
      // takes a single argument.
      this.profileViewModelArgsProvider = ProfileViewModelArgs_Factory.create(profileRepositoryProvider, configProvider, (Provider) localFeatureToggleServiceProvider, logOutEventSupplierProvider, loginStatusManagerProvider, logoutUseCaseProvider, provideConnectivityManagerProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(profileViewModelArgsProvider);
      this.provideMigrationApiProvider = DoubleCheck.provider(NetworkingModule_ProvideMigrationApiFactory.create(networkingModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider));
      this.referAFriendUseCaseProvider = ReferAFriendUseCase_Factory.create(provideMigrationApiProvider, provideCoroutineContextProvider);
      // UrlValidator is unscoped, so a new one is made per view model.
      this.referAFriendViewModelProvider = ReferAFriendViewModel_Factory.create(referAFriendUseCaseProvider, UrlValidator_Factory.create());
      // One repository backs every shift-planning and vacation use case below, built from the V2
      // service. SingleCheck has no locking, so a first-access race can build extra copies before
      // one is kept.
      this.shiftPlanningRepositoryProvider = SingleCheck.provider(ShiftPlanningRepository_Factory.create(provideShiftPlanningServiceV2Provider, providePreferencesManagerProvider, configProvider));
      this.addAvailabilityUseCaseProvider = AddAvailabilityUseCase_Factory.create(shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      // The raw casts on the shift-planning use cases pass the repository where each factory
      // expects its declared type.
      this.deleteAvailabilityUseCaseProvider = DeleteAvailabilityUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      this.editAvailabilityUseCaseProvider = EditAvailabilityUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      this.errorMessageHelperProvider = ErrorMessageHelper_Factory.create(provideContextProvider, providePreferencesManagerProvider);
      // Unscoped. ShiftPlanningViewModel, VacationsViewModel and AddOrDeleteAvailabilityViewModel
      // each get their own controller, all over the one shared repository.
      this.availabilitiesControllerProvider = AvailabilitiesController_Factory.create(addAvailabilityUseCaseProvider, deleteAvailabilityUseCaseProvider, editAvailabilityUseCaseProvider, errorMessageHelperProvider);
      this.suggestedAvailabilitiesMapperProvider = SuggestedAvailabilitiesMapper_Factory.create(providePreferencesManagerProvider);
      this.loadPlanningsUseCaseProvider = LoadPlanningsUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider, suggestedAvailabilitiesMapperProvider);
      this.acceptOpenShiftUseCaseProvider = AcceptOpenShiftUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      this.getWorkingHoursAvailabilitiesUseCaseProvider = GetWorkingHoursAvailabilitiesUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      this.getViolatingOrWorkingWeekByNumberUseCaseProvider = GetViolatingOrWorkingWeekByNumberUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      this.workingHoursBannerUiModelMapperProvider = WorkingHoursBannerUiModelMapper_Factory.create(WeeklyAvailabilitiesBannerTextHelper_Factory.create());
      // The same ErrorMessageHelper provider feeds both controllers, but it is unscoped, so each
      // gets its own helper.
      this.shiftPlanningControllerProvider = ShiftPlanningController_Factory.create(loadPlanningsUseCaseProvider, acceptOpenShiftUseCaseProvider, getWorkingHoursAvailabilitiesUseCaseProvider, getViolatingOrWorkingWeekByNumberUseCaseProvider, workingHoursBannerUiModelMapperProvider, errorMessageHelperProvider);
      this.shiftPlanningViewModelProvider = ShiftPlanningViewModel_Factory.create(availabilitiesControllerProvider, shiftPlanningControllerProvider, configProvider);
      this.applyForVacationUseCaseProvider = ApplyForVacationUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      this.deleteVacationUseCaseProvider = DeleteVacationUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      this.updateVacationUseCaseProvider = UpdateVacationUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      this.vacationsViewModelProvider = VacationsViewModel_Factory.create(applyForVacationUseCaseProvider, deleteVacationUseCaseProvider, updateVacationUseCaseProvider, errorMessageHelperProvider, availabilitiesControllerProvider);
      this.loadVacationsUseCaseProvider = LoadVacationsUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      this.vacationListViewModelProvider = VacationListViewModel_Factory.create(loadVacationsUseCaseProvider, errorMessageHelperProvider);
      this.addOrDeleteAvailabilityViewModelProvider = AddOrDeleteAvailabilityViewModel_Factory.create(availabilitiesControllerProvider);
      // The size given to the builder matches the 15 entries put in it. It sizes the map ahead of
      // time and does not cap it. Every ViewModel the factory can make must have a put here. Each
      // value is an unscoped provider, so every get() builds a fresh ViewModel.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(15).put(NavigationViewModel.class, (Provider) navigationViewModelProvider).put(JobListViewModel.class, (Provider) jobListViewModelProvider).put(JobDetailsViewModel.class, (Provider) jobDetailsViewModelProvider).put(JobStatusViewModel.class, (Provider) jobStatusViewModelProvider).put(AlcoholFlowContactLiveSupportViewModel.class, (Provider) alcoholFlowContactLiveSupportViewModelProvider).put(MapScreenViewModel.class, (Provider) mapScreenViewModelProvider).put(BonusViewModel.class, (Provider) bonusViewModelProvider).put(TipsViewModel.class, (Provider) tipsViewModelProvider).put(HistoryViewModel.class, (Provider) historyViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(ReferAFriendViewModel.class, (Provider) referAFriendViewModelProvider).put(ShiftPlanningViewModel.class, (Provider) shiftPlanningViewModelProvider).put(VacationsViewModel.class, (Provider) vacationsViewModelProvider).put(VacationListViewModel.class, (Provider) vacationListViewModelProvider).put(AddOrDeleteAvailabilityViewModel.class, (Provider) addOrDeleteAvailabilityViewModelProvider).build();
      // The factory receives the map's provider, not the map itself, and looks up ViewModel
      // providers by class.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // The raw cast stores ViewModelFactory as ViewModelProvider.Factory. DoubleCheck makes it
      // one instance for the app.
      this.bindViewModelFactory$app_prodReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      // This runs after the ViewModel map is built. Nothing earlier in this method reads this
      // provider; the repository above uses provideShiftPlanningServiceV2Provider.
      this.provideShiftPlanningServiceProvider = DoubleCheck.provider(NetworkModule_ProvideShiftPlanningServiceFactory.create(networkModuleParam, provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider, provideThreadManagerProvider));
    }
  }
}

/*
 * Builds and holds the application's object graph with Dagger. The Builder collects or
 * default-creates ten modules, and ApplicationComponentImpl wires well over a hundred providers in
 * three initialize passes that must run in order, because each later pass reads provider fields
 * set by an earlier one. Scoped bindings are memoized through DoubleCheck or SingleCheck, while
 * unscoped factories construct a new object on every get(). Android classes are injected either
 * through the component's own inject overloads or through a DispatchingAndroidInjector that maps
 * 34 classes to subcomponent factories. Each subcomponent keeps a reference to the parent
 * component and reads its shared providers through static accessors, so every screen sees the same
 * memoized managers, clients and APIs.
 */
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
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import com.google.android.gms.location.GeofencingClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.telvinor.driver.analyticsconsent.di.AnalyticsConsentFeatureDependencies;
import com.telvinor.driver.chat.sendbird.di.SendbirdLiveSupportFeatureDependencies;
import com.telvinor.driver.chat.sendbird.di.component.LiveSupportFeatureInjector;
import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.LoginStatusManager;
import com.telvinor.driver.commons.LogoutEventObserver;
import com.telvinor.driver.commons.OrientationProvider;
import com.telvinor.driver.commons.ThemeManager;
import com.telvinor.driver.commons.analytics.AnalyticsTracking;
import com.telvinor.driver.commons.api.DispatcherApi;
import com.telvinor.driver.commons.api.GeofenceApi;
import com.telvinor.driver.commons.api.HistoryApi;
import com.telvinor.driver.commons.api.JobListApi;
import com.telvinor.driver.commons.api.LoginApi;
import com.telvinor.driver.commons.api.NavigationApi;
import com.telvinor.driver.commons.api.NotificationApi;
import com.telvinor.driver.commons.api.ProfileApi;
import com.telvinor.driver.commons.api.ShiftPlanningApi;
import com.telvinor.driver.commons.api.ShiftPlanningApiV2;
import com.telvinor.driver.commons.api.TranslatorApi;
import com.telvinor.driver.commons.api.bonus.BonusApi;
import com.telvinor.driver.commons.api.joblist.routes.RoutesApi;
import com.telvinor.driver.commons.api.tips.TipsApi;
import com.telvinor.driver.commons.config.LocalFeatureToggleService;
import com.telvinor.driver.commons.config.optimitely.OptimizelyFeatureToggleSource;
import com.telvinor.driver.commons.connectivity.ConnectivityManager;
import com.telvinor.driver.commons.dependencyinjection.FeatureComponent;
import com.telvinor.driver.commons.dependencyinjection.FeatureComponentHolder;
import com.telvinor.driver.commons.notification.NotificationHelper;
import com.telvinor.driver.commons.notification.NotificationType;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.suppliers.LogOutEventSupplier;
import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier;
import com.telvinor.driver.commons.util.ThreadManager;
import com.telvinor.driver.di.featuredependencies.SendbirdFeatureDependencies;
import com.telvinor.driver.di.featuredependencies.SendbirdFeatureDependenciesProvider;
import com.telvinor.driver.history.tips.TipsClient;
import com.telvinor.driver.history.tips.TipsRepository;
import com.telvinor.driver.initializers.chat.LiveSupportFeatureInitializer;
import com.telvinor.driver.job_list.MapScreenViewModel;
import com.telvinor.driver.job_list.ShiftFlowStateController;
import com.telvinor.driver.job_list.notifications.SSEEventNotificationManager;
import com.telvinor.driver.job_list.notifications.SSEEventStreamNotifier;
import com.telvinor.driver.job_list.routes.RouteOverviewController;
import com.telvinor.driver.job_list.routes.RoutesRequestBodyMapper;
import com.telvinor.driver.job_list.routes.RoutesUseCase;
import com.telvinor.driver.job_list.use_case.MarkJobAsSeenUseCase;
import com.telvinor.driver.job_list.use_case.legacy.LegacyMarkJobAsSeenUseCase;
import com.telvinor.driver.job_list.util.MapViewUiModelProvider;
import com.telvinor.driver.joblist.JobListRepository;
import com.telvinor.driver.location.LocationInfoProviderImpl;
import com.telvinor.driver.login.LoginClient;
import com.telvinor.driver.logout.LogoutRepositoryImpl;
import com.telvinor.driver.logout.LogoutUseCase;
import com.telvinor.driver.navigation.NavigationManager;
import com.telvinor.driver.navigation.NavigationPreferences;
import com.telvinor.driver.navigation.NavigationTestClient;
import com.telvinor.driver.navigation.NavigationTracker;
import com.telvinor.driver.navigation.NavigationViewModel;
import com.telvinor.driver.notification.notificationhandler.NotificationHandlerImpl;
import com.telvinor.driver.notification.notificationhandler.strategies.NotificationHandlingStrategy;
import com.telvinor.driver.notification.notificationhandler.strategies.ReadyForPickUpNotificationHandlingStrategy;
import com.telvinor.driver.notification.notificationhandler.strategies.SendbirdNotificationHandlingStrategy;
import com.telvinor.driver.notification.notificationhandler.strategies.TippedNotificationHandlingStrategy;
import com.telvinor.driver.profile.ProfileClient;
import com.telvinor.driver.profile.ProfileRepository;
import com.telvinor.driver.profile.ProfileViewModel;
import com.telvinor.driver.profile.ProfileViewModelArgs;
import com.telvinor.driver.profile.referafriend.ReferAFriendUseCase;
import com.telvinor.driver.profile.referafriend.ReferAFriendViewModel;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.JwtAuthenticationService;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.SharedPreferencesRefreshTokenProvider;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.model.RefreshTokenRepositoryImpl;
import com.telvinor.driver.remotedatasource.jwtmigration.logout.LogoutApi;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.LocationUpdateApiV2;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApi;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApiChat;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.SSEConnectionController;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.SSEConnectionStatusManager;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.SSEInterceptor;
import com.telvinor.driver.settings.settings_helper.RingtoneHelper;
import com.telvinor.driver.settings.settings_helper.SettingsLegalItemsHelper;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_ShiftPlanningStatisticsActivity$shiftplanning_prodRelease$ShiftPlanningStatisticsActivitySubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_ShiftPlanningStatisticsFragment$shiftplanning_prodRelease$ShiftPlanningStatisticsFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_ShiftPlanningWeekFragment$shiftplanning_prodRelease$ShiftPlanningWeekFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.v2.controllers.ShiftPlanningController;
import com.telvinor.driver.shiftplanning.v2.data.ShiftPlanningRepository;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.v2.mapper.SuggestedAvailabilitiesMapper;
import com.telvinor.driver.shiftplanning.v2.usecase.LoadPlanningsUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.LoadVacationsUseCase;
import com.telvinor.driver.shiftplanning.v2.viewModel.ShiftPlanningViewModel;
import com.telvinor.driver.view.activity.ScooberFeatureService;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import com.google.common.collect.ImmutableMap;
import com.telvinor.driver.call.DispositionCallManager;
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier;
import com.telvinor.driver.commons.ViewModelFactory;
import com.telvinor.driver.commons.WorkingStatusManager;
import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.logging.DataDogLogger;
import com.telvinor.driver.history.tips.TipsViewModel;
import com.telvinor.driver.job_list.use_case.UpdateWorkingStatusUseCase;
import com.telvinor.driver.joblist.ageverification.AgeVerificationJobListUiHelper;
import com.telvinor.driver.joblist.inlinetranslation.Translator;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent;
import com.telvinor.driver.shiftplanning.v2.mapper.WorkingHoursBannerUiModelMapper;
import com.telvinor.driver.shiftplanning.v2.usecase.UpdateVacationUseCase;
import com.telvinor.driver.shiftplanning.v2.viewModel.VacationListViewModel;
import com.telvinor.driver.shiftplanning.v2.viewModel.VacationsViewModel;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier_Factory;
import com.telvinor.driver.commons.Config_Factory;
import com.telvinor.driver.commons.LoginStatusManager_Factory;
import com.telvinor.driver.commons.LogoutEventObserver_Factory;
import com.telvinor.driver.commons.WorkingStatusManager_Factory;
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier_Factory;
import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier_Factory;
import com.telvinor.driver.commons.config.FirebaseFeatureToggleService_Factory;
import com.telvinor.driver.commons.config.LocalFeatureToggleService_Factory;
import com.telvinor.driver.commons.config.optimitely.OptimizelyFeatureToggleSource_Factory;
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
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideConnectionPoolFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideCoroutineContextProviderFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideDispatcherApiServiceFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideGeofenceServiceFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideHttpClientFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideJobListApiServiceFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideNavigationApiServiceFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideShiftPlanningServiceV2Factory;
import com.telvinor.driver.commons.notification.NotificationHelper_Factory;
import com.telvinor.driver.commons.suppliers.ActiveShiftInfoProvider_Factory;
import com.telvinor.driver.commons.suppliers.LogOutEventSupplier_Factory;
import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier_Factory;
import com.telvinor.driver.commons.util.LocaleUtilImpl_Factory;
import com.telvinor.driver.joblist.JobAgeRestrictionManager_Factory;
import com.telvinor.driver.joblist.JobClient_Factory;
import com.telvinor.driver.joblist.JobStatusRepository_Factory;
import com.telvinor.driver.joblist.inlinetranslation.InlineTranslationsManager_Factory;
import com.telvinor.driver.joblist.inlinetranslation.Translator_Factory;
import com.telvinor.driver.location.geofences.ArrivalTimeUpdatesSupplier_Factory;
import com.telvinor.driver.location.geofences.GeoClient_Factory;
import com.telvinor.driver.location.geofences.GeofenceEventHandler_Factory;
import com.telvinor.driver.location.geofences.GeofenceEventRegistry_Factory;
import com.telvinor.driver.location.geofences.GeofencingClientModule_ProvideGeofencingClientFactory;
import com.telvinor.driver.location.geofences.GeofencingEventSupplier_Factory;
import com.telvinor.driver.location.geofences.GlobalGeofenceEventProxy_Factory;
import com.telvinor.driver.navigation.NavigationModule_ProvideNavigationManagerFactory;
import com.telvinor.driver.navigation.NavigationModule_ProvideNavigationTrackerFactory;
import com.telvinor.driver.navigation.NavigationModule_ProvidePreferencesManagerFactory;
import com.telvinor.driver.navigation.NavigationTestClient_Factory;
import com.telvinor.driver.notification.notificationhandler.HandlingStrategiesFactory_Factory;
import com.telvinor.driver.notification.notificationhandler.NotificationHandlerImpl_Factory;
import com.telvinor.driver.notification.notificationhandler.StrategyHandlingContext_Factory;
import com.telvinor.driver.notification.notificationhandler.strategies.BackRoutingNotificationHandlingStrategy_Factory;
import com.telvinor.driver.notification.notificationhandler.strategies.JobNotificationHandlingStrategyV2_Factory;
import com.telvinor.driver.notification.notificationhandler.strategies.JobNotificationHandlingStrategy_Factory;
import com.telvinor.driver.notification.notificationhandler.strategies.ReadyForPickUpNotificationHandlingStrategy_Factory;
import com.telvinor.driver.notification.notificationhandler.strategies.SendbirdNotificationHandlingStrategy_Factory;
import com.telvinor.driver.notification.notificationhandler.strategies.TippedNotificationHandlingStrategy_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.SharedPreferencesRefreshTokenProvider_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.SSEConnectionStatusManager_Factory;
import com.telvinor.driver.settings.SettingsPreferencesModule_ProvidesSettingsPreferencesFactory;
import com.telvinor.driver.settings.settings_helper.RingtoneHelper_Factory;
import com.telvinor.driver.settings.settings_helper.SettingsLegalItemsHelper_Factory;
import com.telvinor.driver.util.ApplicationLifecycleObserver_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;
import dagger.internal.DelegateFactory;
import com.telvinor.driver.commons.FCMTokenManager_Factory;
import com.telvinor.driver.commons.ViewModelFactory_Factory;
import com.telvinor.driver.commons.connectivity.FlowConnectivityManager_Factory;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule_ProvideClipboardManagerFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideBonusApiFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideHistoryApiServiceFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideProfileApiFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideShiftPlanningServiceFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideTipsApiFactory;
import com.telvinor.driver.commons.mapper.JobListSuccessResultToJobModelMapper_Factory;
import com.telvinor.driver.commons.util.UrlValidator_Factory;
import com.telvinor.driver.history.HistoryClient_Factory;
import com.telvinor.driver.history.HistoryListProvider_Factory;
import com.telvinor.driver.history.HistoryRepository_Factory;
import com.telvinor.driver.history.bonus.BonusClient_Factory;
import com.telvinor.driver.history.bonus.BonusRepository_Factory;
import com.telvinor.driver.history.bonus.BonusViewModel_Factory;
import com.telvinor.driver.history.tips.TipsClient_Factory;
import com.telvinor.driver.history.tips.TipsRepository_Factory;
import com.telvinor.driver.history.tips.TipsViewModel_Factory;
import com.telvinor.driver.history.viewmodel.HistoryViewModel_Factory;
import com.telvinor.driver.job_list.JobListRepositoryImpl_Factory;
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
import com.telvinor.driver.job_list.ui.mapper.JobListResponseToOrderDetailsUiModelMapper_Factory;
import com.telvinor.driver.job_list.ui.mapper.NewJobAssignedUiModelMapper_Factory;
import com.telvinor.driver.job_list.use_case.JobSeenUseCaseWrapper_Factory;
import com.telvinor.driver.job_list.use_case.MarkJobAsSeenUseCase_Factory;
import com.telvinor.driver.job_list.use_case.UpdateWorkingStatusUseCase_Factory;
import com.telvinor.driver.job_list.use_case.legacy.LegacyMarkJobAsSeenUseCase_Factory;
import com.telvinor.driver.job_list.util.CallUtilManager_Factory;
import com.telvinor.driver.job_list.util.ExternalNavigationOpener_Factory;
import com.telvinor.driver.job_list.util.MapViewUiModelProvider_Factory;
import com.telvinor.driver.joblist.JobDetailsViewModel_Factory;
import com.telvinor.driver.joblist.JobListModule_ProvideJobListRepositoryFactory;
import com.telvinor.driver.joblist.JobListViewModel_Factory;
import com.telvinor.driver.joblist.JobStatusViewModel_Factory;
import com.telvinor.driver.joblist.ageverification.AgeVerificationDataStore_Factory;
import com.telvinor.driver.joblist.ageverification.AgeVerificationRepository_Factory;
import com.telvinor.driver.joblist.ageverification.AgeVerificationViewModelDelegate_Factory;
import com.telvinor.driver.joblist.ageverification.AlcoholFlowContactLiveSupportViewModel_Factory;
import com.telvinor.driver.location.LocationInfoProviderImpl_Factory;
import com.telvinor.driver.logout.LogoutRepositoryImpl_Factory;
import com.telvinor.driver.logout.LogoutUseCase_Factory;
import com.telvinor.driver.navigation.NavigationViewModel_Factory;
import com.telvinor.driver.profile.ProfileClient_Factory;
import com.telvinor.driver.profile.ProfileRepository_Factory;
import com.telvinor.driver.profile.ProfileViewModelArgs_Factory;
import com.telvinor.driver.profile.ProfileViewModel_Factory;
import com.telvinor.driver.profile.referafriend.ReferAFriendUseCase_Factory;
import com.telvinor.driver.profile.referafriend.ReferAFriendViewModel_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager_AuthSessionDependencies_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthTokenInterceptor_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthTokenStorage_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.HeaderAppender_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.JwtTokenAuthenticator_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.model.RefreshTokenRepositoryImpl_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_JobListApiFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_ProvideHttpClient$remote_datasource_prodReleaseFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_ProvideJwtAuthenticationService$remote_datasource_prodReleaseFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_ProvideLogoutApiServiceFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_ProvideMigrationApiFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_ProvideRetrofit$remote_datasource_prodReleaseFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.OkHttpClientProvider_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.SSEConfigurationModule_ProvideGsonFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.SSEConfigurationModule_ProvideSSEClientFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.SSEConfigurationModule_ProvideSSERequestFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventIdComparator_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventIdLocalStorageManager_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventSourceListenerAssistedFactory_Impl;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.SSEConnectionController_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.SSEInterceptor_Factory;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.fallback.JobListRemoteDataSource_Factory;
import com.telvinor.driver.remotedatasource.routesapi.NetworkingRoutesModule_ProvideHttpClient$remote_datasource_prodReleaseFactory;
import com.telvinor.driver.remotedatasource.routesapi.NetworkingRoutesModule_ProvideRoutesApiFactory;
import com.telvinor.driver.remotedatasource.routesapi.RoutesInterceptor_Factory;
import com.telvinor.driver.shiftplanning.v2.controllers.AvailabilitiesController_Factory;
import com.telvinor.driver.shiftplanning.v2.controllers.ShiftPlanningController_Factory;
import com.telvinor.driver.shiftplanning.v2.data.ShiftPlanningRepository_Factory;
import com.telvinor.driver.shiftplanning.v2.mapper.SuggestedAvailabilitiesMapper_Factory;
import com.telvinor.driver.shiftplanning.v2.mapper.WorkingHoursBannerUiModelMapper_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.AcceptOpenShiftUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.ApplyForVacationUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.DeleteVacationUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.GetViolatingOrWorkingWeekByNumberUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.GetWorkingHoursAvailabilitiesUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.LoadPlanningsUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.LoadVacationsUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.UpdateVacationUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.AddAvailabilityUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.DeleteAvailabilityUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.EditAvailabilityUseCase_Factory;
import com.telvinor.driver.shiftplanning.v2.utils.ErrorMessageHelper_Factory;
import com.telvinor.driver.shiftplanning.v2.utils.WeeklyAvailabilitiesBannerTextHelper_Factory;
import com.telvinor.driver.shiftplanning.v2.viewModel.AddOrDeleteAvailabilityViewModel_Factory;
import com.telvinor.driver.shiftplanning.v2.viewModel.ShiftPlanningViewModel_Factory;
import com.telvinor.driver.shiftplanning.v2.viewModel.VacationListViewModel_Factory;
import com.telvinor.driver.shiftplanning.v2.viewModel.VacationsViewModel_Factory;
import com.telvinor.driver.DriverApplication;
import com.telvinor.driver.DriverApplication_MembersInjector;
import com.telvinor.driver.analyticsconsent.di.AnalyticsConsentComponent;
import com.telvinor.driver.analyticsconsent.di.AnalyticsConsentFeatureInjector_Factory;
import com.telvinor.driver.chat.sendbird.di.component.LiveSupportFeatureComponent;
import com.telvinor.driver.chat.sendbird.di.component.LiveSupportFeatureInjector_Factory;
import com.telvinor.driver.commons.BaseApplication;
import com.telvinor.driver.commons.BaseApplication_MembersInjector;
import com.telvinor.driver.commons.FCMTokenManager;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideLoginApiServiceFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideNotificationApiFactory;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule_ProvideTranslatorServiceFactory;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate_Factory;
import com.telvinor.driver.commons.notification.FCMService_MembersInjector;
import com.telvinor.driver.di.featuredependencies.AnalyticsConsentDependenciesProvider_Factory;
import com.telvinor.driver.di.featuredependencies.CommonFeatureDependenciesImpl_Factory;
import com.telvinor.driver.di.featuredependencies.SendbirdFeatureDependenciesProvider_Factory;
import com.telvinor.driver.di.featuredependencies.SendbirdFeatureDependencies_Factory;
import com.telvinor.driver.initializers.AnalyticsConsentInitializer_Factory;
import com.telvinor.driver.initializers.chat.LiveSupportFeatureInitializer_Factory;
import com.telvinor.driver.initializers.notifications.NotificationServiceSubscription_ChildInitializersContract_Companion_ProvideNotificationTypeArrayFactory;
import com.telvinor.driver.joblist.JobCardFragment_MembersInjector;
import com.telvinor.driver.joblist.JobCardLayout;
import com.telvinor.driver.joblist.JobCardLayout_MembersInjector;
import com.telvinor.driver.login.LoginClient_Factory;
import com.telvinor.driver.map.MapCardInfoFragment;
import com.telvinor.driver.map.MapCardInfoFragment_MembersInjector;
import com.telvinor.driver.navigation.NavigationTestClient_MembersInjector;
import com.telvinor.driver.notification.FCMListenerService;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_CourierProfileApiFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_ProvideLocationUpdateApiFactory;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule_ProvideMigrationApiChatFactory;
import com.telvinor.driver.settings.SettingsClient;
import com.telvinor.driver.settings.SettingsClient_MembersInjector;
import com.telvinor.driver.settings.SettingsFragment;
import com.telvinor.driver.settings.SettingsFragment_MembersInjector;
import com.telvinor.driver.view.activity.ScooberFeatureService_Factory;
import com.google.common.collect.ImmutableSet;
import com.telvinor.driver.LauncherActivity;
import com.telvinor.driver.commons.dependencyinjection.LogModule_ProvideLoggersFactory;
import com.telvinor.driver.commons.initializers.Initializer;
import com.telvinor.driver.commons.initializers.Subscription;
import com.telvinor.driver.commons.logging.CrashlyticsLogger;
import com.telvinor.driver.commons.logging.ILogger;
import com.telvinor.driver.commons.logging.LogcatLogger;
import com.telvinor.driver.commons.notification.ForegroundRemoteMessageView;
import com.telvinor.driver.commons.notification.GenericDialog;
import com.telvinor.driver.commons.ui.BaseActivity_MembersInjector;
import com.telvinor.driver.healthstatusquestioning.HealthSafeDeclarationDialogFragment;
import com.telvinor.driver.history.view.HistoryInfoFragment;
import com.telvinor.driver.history.view.JobHistoryFragment;
import com.telvinor.driver.initializers.InstaBugInitializer;
import com.telvinor.driver.initializers.StethoInitializer;
import com.telvinor.driver.initializers.ThreeTenInitializer;
import com.telvinor.driver.initializers.WorkLocaleInitializer;
import com.telvinor.driver.initializers.notifications.NotificationClientSubscription;
import com.telvinor.driver.initializers.notifications.NotificationServiceSubscription;
import com.telvinor.driver.initializers.notifications.TippingServiceSubscription;
import com.telvinor.driver.job_list.JobListFragmentV2;
import com.telvinor.driver.joblist.JobDetailsFragment;
import com.telvinor.driver.joblist.JobListFragment;
import com.telvinor.driver.location.geofences.GeofenceEventBroadcastReceiver;
import com.telvinor.driver.login.LoginActivity;
import com.telvinor.driver.map.MapViewActivity;
import com.telvinor.driver.navigation.NavigationFragment;
import com.telvinor.driver.passwordreset.ResetPasswordActivity;
import com.telvinor.driver.permission.LocationPermissionActivity;
import com.telvinor.driver.permission.PhonePermissionActivity;
import com.telvinor.driver.profile.ProfileEditEmailFragment;
import com.telvinor.driver.profile.ProfileEditNameFragment;
import com.telvinor.driver.profile.ProfileEditPhoneFragment;
import com.telvinor.driver.profile.ProfileFragment;
import com.telvinor.driver.region.RegionClient;
import com.telvinor.driver.region.RegionProvider;
import com.telvinor.driver.remotedatasource.jwtmigration.repository.NotificationServiceRepositoryImpl;
import com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityActivity;
import com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityDialogFragment;
import com.telvinor.driver.shiftplanning.v2.view.DeleteAvailabilityConfirmationFragment;
import com.telvinor.driver.shiftplanning.v2.view.ShiftPlanningFragment;
import com.telvinor.driver.shiftplanning.view.AddAvailabilityFragment;
import com.telvinor.driver.shiftplanning.view.AddAvailabilityVacationActivity;
import com.telvinor.driver.shiftplanning.view.EditVacationActivity;
import com.telvinor.driver.shiftplanning.view.ShiftPlanningStatisticsActivity;
import com.telvinor.driver.shiftplanning.view.ShiftPlanningStatisticsFragment;
import com.telvinor.driver.shiftplanning.view.ShiftPlanningWeekFragment;
import com.telvinor.driver.shiftplanning.view.VacationsActivity;
import com.telvinor.driver.tutorial.TutorialActivity;
import com.telvinor.driver.view.WebViewFragment;
import com.telvinor.driver.view.activity.MainActivity;
import com.telvinor.driver.workingstatus.WorkingStatusClient;
import com.telvinor.driver.workingstatus.WorkingStatusClient_MembersInjector;
import dagger.android.AndroidInjector;
import java.util.Set;
import com.telvinor.driver.commons.ui.DaggerBaseActivity_MembersInjector;
import com.telvinor.driver.location.LegacyLocationUpdateUseCase;
import com.telvinor.driver.location.LegacyLocationUpdateUseCase_Factory;
import com.telvinor.driver.location.LocationActivity;
import com.telvinor.driver.location.LocationActivity_LocationServiceConnection_MembersInjector;
import com.telvinor.driver.location.LocationComponent;
import com.telvinor.driver.location.LocationModule;
import com.telvinor.driver.location.LocationModule_ProvidesLocationProviderFactory;
import com.telvinor.driver.location.LocationProvider;
import com.telvinor.driver.location.LocationTrackingService;
import com.telvinor.driver.location.LocationTrackingService_MembersInjector;
import com.telvinor.driver.location.LocationUpdateClient;
import com.telvinor.driver.location.LocationUpdateUseCase;
import com.telvinor.driver.location.LocationUpdateUseCase_Factory;
import com.telvinor.driver.location.geofences.GeofenceEventBroadcastReceiver_MembersInjector;
import com.telvinor.driver.settings.SettingsActivity;
import com.telvinor.driver.settings.SettingsActivity_MembersInjector;
import com.telvinor.driver.settings.SettingsComponent;
import com.telvinor.driver.settings.SettingsModule;
import com.telvinor.driver.settings.SettingsModule_ProvidesSettingsFragmentFactory;
import com.telvinor.driver.shiftplanning.ShiftPlanningNavigator_Factory;
import com.telvinor.driver.shiftplanning.v2.mapper.AvailabilityMenuUiModelMapper;
import com.telvinor.driver.shiftplanning.v2.mapper.AvailabilityMenuUiModelMapper_Factory;
import com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityActivity_MembersInjector;
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.HandlersChainBuilder;
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.handlers.AvailabilitiesEventHandler;
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.handlers.CommonEventsHandler;
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.handlers.ShiftPlanningControllerEventHandler;
import com.telvinor.driver.sidemenu.SideMenuListAdapter;
import com.telvinor.driver.LauncherActivity_MembersInjector;
import com.telvinor.driver.call.TextToSpeechManager;
import com.telvinor.driver.commons.config.FeatureToggleService;
import com.telvinor.driver.commons.config.optimitely.OptimizelyToggleService;
import com.telvinor.driver.commons.persistence.UserPlugin;
import com.telvinor.driver.healthstatusquestioning.HealthStateQuestioningManager;
import com.telvinor.driver.healthstatusquestioning.HealthStatusConfirmationRequirementChecker;
import com.telvinor.driver.joblist.JobListFlowConfigFactory;
import com.telvinor.driver.joblist.JobListFlowConfigFactory_Factory;
import com.telvinor.driver.location.LocationActivity_MembersInjector;
import com.telvinor.driver.login.LoginActivity_MembersInjector;
import com.telvinor.driver.login.LoginModule;
import com.telvinor.driver.login.LoginModule_ProvideViewModelFactory;
import com.telvinor.driver.login.LoginModule_ProvidesLoginPreferenceManagerFactory;
import com.telvinor.driver.login.LoginPreferencesManager;
import com.telvinor.driver.login.LoginViewModel;
import com.telvinor.driver.login.mapper.LoginResponseBodyToDriverMapper;
import com.telvinor.driver.map.MapViewActivity_MembersInjector;
import com.telvinor.driver.passwordreset.ResetPasswordActivity_MembersInjector;
import com.telvinor.driver.passwordreset.ResetPasswordModule;
import com.telvinor.driver.passwordreset.ResetPasswordModule_ProvideViewModelFactory;
import com.telvinor.driver.passwordreset.ResetPasswordViewModel;
import com.telvinor.driver.shiftplanning.CityRulesProvider;
import com.telvinor.driver.shiftplanning.ShiftPlanningClient;
import com.telvinor.driver.shiftplanning.ShiftPlanningNavigator;
import com.telvinor.driver.shiftplanning.v2.view.ShiftPlanningFragment_MembersInjector;
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.ShiftPlanningUiEventHandler;
import com.telvinor.driver.view.activity.MainActivity_MembersInjector;
import com.telvinor.driver.healthstatusquestioning.HealthQuestioningAnalyticsHelper;
import com.telvinor.driver.healthstatusquestioning.HealthSafeDeclarationConfig;
import com.telvinor.driver.healthstatusquestioning.HealthSafeDeclarationDialogFragment_MembersInjector;
import com.telvinor.driver.healthstatusquestioning.HealthStatusQuestioningModule;
import com.telvinor.driver.healthstatusquestioning.HealthStatusQuestioningModule_ProvideHealthStatusDeclarationConfigFactory;
import com.telvinor.driver.healthstatusquestioning.HealthStatusQuestioningUiModelSupplier;
import com.telvinor.driver.healthstatusquestioning.LogHealthStatusInfoUseCase;
import com.telvinor.driver.joblist.JobDetailsFragment_MembersInjector;
import com.telvinor.driver.navigation.NavigationFragment_MembersInjector;
import com.telvinor.driver.profile.BaseProfileEditFragment_MembersInjector;
import com.telvinor.driver.profile.ProfileFragment_MembersInjector;
import com.telvinor.driver.upcomingshift.di.UpcomingShiftUIModule;
import com.telvinor.driver.job_list.JobListFragmentV2_MembersInjector;
import com.telvinor.driver.joblist.JobListAdapter;
import com.telvinor.driver.joblist.JobListFragment_MembersInjector;
import com.telvinor.driver.shiftplanning.adapter.ShiftAdapter;
import com.telvinor.driver.shiftplanning.v2.mapper.NonDeliveryShiftSubTypeToStringResourceMapper;
import com.telvinor.driver.shiftplanning.v2.mapper.NonDeliveryShiftSubTypeToStringResourceMapper_Factory;
import com.telvinor.driver.shiftplanning.view.AddAvailabilityFragment_MembersInjector;
import com.telvinor.driver.shiftplanning.view.AddAvailabilityVacationActivity_MembersInjector;
import com.telvinor.driver.shiftplanning.view.EditVacationActivity_MembersInjector;
import com.telvinor.driver.shiftplanning.view.ShiftPlanningStatisticsFragment_MembersInjector;
import com.telvinor.driver.shiftplanning.view.ShiftPlanningWeekFragment_MembersInjector;
import com.telvinor.driver.shiftplanning.view.VacationsActivity_MembersInjector;
import com.telvinor.driver.upcomingshift.di.UpcomingShiftUIModule_ProvideUpcomingShiftSummaryCompositionProviderFactory;
import com.telvinor.driver.commons.notification.ForegroundRemoteMessageView_MembersInjector;
import com.telvinor.driver.commons.notification.GenericDialog_MembersInjector;
import com.telvinor.driver.commons.notification.MediaPlayerManager;
import com.telvinor.driver.commons.notification.VibratorHelper;
import com.telvinor.driver.history.view.HistoryInfoFragment_MembersInjector;
import com.telvinor.driver.history.view.JobHistoryFragment_MembersInjector;

/*
 * Dagger-generated application component. Its implementation class holds the
 * provider fields that supply the app's subcomponent factories, APIs,
 * repositories, use cases and view models.
 */
public final class DaggerApplicationComponent {
  /**
   * Entry point for building the graph. Every call returns a new, empty Builder, and a graph built
   * from it shares nothing with graphs built from other builders. Of its modules only
   * baseApplicationModule must be set before build(); the other nine either have setters with
   * defaults or are always default-created.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before any provider exists. Only four modules have setters here
   * (base application, network, navigation and settings preferences), so the remaining six fields
   * (log, networking, SSE configuration, networking routes, job list and geofencing client) are
   * always null until build() fills them with freshly constructed default modules.
   */
  public static final class Builder {
    /**
     * The one required module: build() refuses to continue while it is null. The component keeps a
     * reference to it after construction, because namedInteger() calls it again at each minimum
     * age request.
     */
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
     * Private so that instances only come from DaggerApplicationComponent.builder(); there is no
     * other way to start a graph from this class.
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module, so a null can
     * never be stored and later mistaken for an unset one. Each setter returns this for chaining,
     * and calling the same setter twice simply keeps the last module passed.
     */
    public Builder baseApplicationModule(BaseApplicationModule baseApplicationModule) {
      this.baseApplicationModule = Preconditions.checkNotNull(baseApplicationModule);
      return this;
    }

    /**
     * Replaces the default NetworkModule. That single instance is handed to every NetworkModule
     * factory in the passes below, so the plain HTTP client, the connection pool, the coroutine
     * context provider and all API services built on the plain client come from the same module
     * object.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Replaces the default NavigationModule, which the graph uses for the navigation preferences,
     * the navigation tracker and the memoized navigation manager.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * Replaces the default SettingsPreferencesModule, which turns the shared raw SharedPreferences
     * into the memoized SettingsPreferences binding read by settings, notification strategies and
     * many activities.
     */
    public Builder settingsPreferencesModule(SettingsPreferencesModule settingsPreferencesModule) {
      this.settingsPreferencesModule = Preconditions.checkNotNull(settingsPreferencesModule);
      return this;
    }

    /**
     * Completes the module set and constructs the component. Each call creates a new
     * ApplicationComponentImpl with its own memoized providers, so a "singleton" here is only
     * unique within one built component; building twice would give, for example, two separate HTTP
     * clients and two auth session managers.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException when baseApplicationModule was never set; it is the only
      // module here without a default, so a missing application module fails immediately instead
      // of at the first provider call.
      Preconditions.checkBuilderRequirement(baseApplicationModule, BaseApplicationModule.class);
      // Each optional module left null is replaced by a default-constructed instance; a module set
      // explicitly through a setter is kept unchanged. The same null-check pattern repeats for the
      // remaining eight modules below.
      if (logModule == null) {
        this.logModule = new LogModule();
      }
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
      // Passes all ten modules positionally. The constructor stores only the base application and
      // log modules in fields and hands every module to the three initialize passes, which capture
      // them inside the factories they create.
      return new ApplicationComponentImpl(baseApplicationModule, logModule, networkModule, networkingModule, sSEConfigurationModule, networkingRoutesModule, settingsPreferencesModule, navigationModule, jobListModule, geofencingClientModule);
    }
  }

  /**
   * Concrete ApplicationComponent holding every application-level provider as a field. Provider
   * fields are non-final because they are assigned inside initialize, initialize2 and initialize3
   * rather than in field initializers; code that reads a field before its pass has run would see
   * null. Nested subcomponent classes keep a reference to this object and reach its providers
   * through the static accessors further down.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Memoized tracking status supplier on the application scope. One instance is shared by the
     * AnalyticsTracking binding, SettingsFragment, the InstaBug initializer, the analytics consent
     * dependencies and MainActivity, so all of them observe the same status object.
     */
    private Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider;

    /**
     * Not memoized itself. In the wiring shown it is only passed into the memoized
     * LocalFeatureToggleService, so in practice one Firebase toggle service is created, the first
     * time the local service is requested.
     */
    private Provider<FirebaseFeatureToggleService> firebaseFeatureToggleServiceProvider;

    private Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider;

    /**
     * Unscoped bundle of the application scope, preferences, coroutine context provider, context
     * and Config. Both the Sendbird and the analytics consent dependency providers take it, each
     * receiving its own instance over the same memoized inputs.
     */
    private Provider<CommonFeatureDependenciesImpl> commonFeatureDependenciesImplProvider;

    private Provider<AnalyticsConsentDependenciesProvider> analyticsConsentDependenciesProvider;

    private Provider<AnalyticsConsentFeatureInjector> analyticsConsentFeatureInjectorProvider;

    private Provider<AnalyticsConsentInitializer> analyticsConsentInitializerProvider;

    /**
     * Unscoped provider of active shift information built on the v2 shift planning service; the
     * memoized WorkingStatusManager takes its factory, so effectively one instance lives inside
     * that manager.
     */
    private Provider<ActiveShiftInfoProvider> activeShiftInfoProvider;

    /**
     * Memoized token store with no inputs; the auth session dependencies read it, so all session
     * work in this component goes through one storage object.
     */
    private Provider<AuthTokenStorage> authTokenStorageProvider;

    /**
     * Unscoped authenticator over the session manager. The authenticated HTTP client is memoized,
     * so this factory is invoked once, when that client is first built.
     */
    private Provider<JwtTokenAuthenticator> jwtTokenAuthenticatorProvider;

    /**
     * Unscoped Config provider: each get() constructs a new Config, but every Config wraps the
     * single memoized LocalFeatureToggleService. For example, two screens injected one after
     * another hold two different Config objects that still read the same toggle service.
     */
    private Provider<Config> configProvider;

    private Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

    private Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

    private Provider<CourierProfileApi> courierProfileApiProvider;

    /**
     * Unscoped holder of the refresh token provider, JWT authentication service, a header
     * appender, preferences, token storage and event id storage; the memoized AuthSessionManager
     * consumes it once.
     */
    private Provider<AuthSessionManager.AuthSessionDependencies> authSessionDependenciesProvider;

    /**
     * One session manager shared by the token interceptor, the JWT authenticator, the SSE
     * interceptor, the SSE connection controller and the refresh token repository, so all of them
     * act on the same session.
     */
    private Provider<AuthSessionManager> authSessionManagerProvider;

    private Provider<ExternalNavigationOpener> externalNavigationOpenerProvider;

    private Provider<FlowConnectivityManager> flowConnectivityManagerProvider;

    private Provider<BackRoutingNotificationHandlingStrategy> backRoutingNotificationHandlingStrategyProvider;

    /**
     * v2 job list API built on the authenticated client from the networking module, not on the
     * plain NetworkModule client; mark-as-seen and the remote data source use it.
     */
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
     * Typed as the concrete listener factory because
     * EventSourceListenerAssistedFactory_Impl.create takes that type. It supplies the injected
     * half of each listener: event id storage, Gson, a comparator and the application scope.
     */
    private FlowEventSourceListener_Factory flowEventSourceListenerProvider;

    /**
     * Assisted factory handed to SSEConnectionController, which combines runtime arguments with
     * the injected parts of each listener when it asks for one.
     */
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
     * Memoizes one ViewModelFactory over the view model map, so all screens receive the same
     * factory instance. The view model providers inside the map are unscoped, so each get() on one
     * of them constructs a new view model.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$app_prodReleaseProvider;

    private Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider;

    /**
     * Memoized NotificationHandler shared by FCMListenerService and the SSE event stream notifier,
     * so push messages and server-sent events reach the same handler and the same strategy
     * factory.
     */
    private Provider<NotificationHandler> bindsNotificationHandlerProvider;

    /**
     * Unscoped event id storage over preferences. The auth session dependencies, the SSE listener
     * factory and the job list remote data source each get separate instances, all backed by the
     * single memoized PreferencesManager.
     */
    private Provider<EventIdLocalStorageManager> eventIdLocalStorageManagerProvider;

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

    /**
     * Memoized LocaleUtil implementation shared by the translator and the notification service
     * repository.
     */
    private Provider<LocaleUtil> bindLocaleUtilProvider;

    private Provider<CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent.Factory> genericDialogSubcomponentFactoryProvider;

    private Provider<JobNotificationHandlingStrategy> jobNotificationHandlingStrategyProvider;

    private Provider<JobNotificationHandlingStrategyV2> jobNotificationHandlingStrategyV2Provider;

    private Provider<HandlingStrategiesFactory> handlingStrategiesFactoryProvider;

    /**
     * SingleCheck-cached RefreshTokenProvider backed by SharedPreferences; the auth session
     * dependencies take it. It is set at the start of initialize2 from a factory created at the
     * end of initialize.
     */
    private Provider<RefreshTokenProvider> bindsRefreshTokenProvider$remote_datasource_prodReleaseProvider;

    private Provider<GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent.Factory> geofenceEventBroadcastReceiverSubcomponentFactoryProvider;

    private Provider<GeofenceEventHandler> geofenceEventHandlerProvider;

    private Provider<GeofencingEventSupplier> geofencingEventSupplierProvider;

    private Provider<GeofenceEventRegistry> geofenceEventRegistryProvider;

    private Provider<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider;

    private Provider<GlobalGeofenceEventProxy> globalGeofenceEventProxyProvider;

    /**
     * Memoized Application from the base module. Context, the connectivity manager, the
     * orientation provider, the navigation manager, the geofence registry and the InstaBug and
     * ThreeTen initializers all derive from it.
     */
    private Provider<Application> provideApplicationProvider;

    /**
     * Memoized Context derived from the Application; the most widely used provider here, read by
     * API services, notification strategies, helpers, mappers and subcomponents alike.
     */
    private Provider<Context> provideContextProvider;

    private Provider<ThreadManager> provideThreadManagerProvider;

    /**
     * Memoized PreferencesManager over the shared SharedPreferences. Many helpers, API services
     * and nearly all subcomponent injections read this single instance.
     */
    private Provider<PreferencesManager> providePreferencesManagerProvider;

    /**
     * Memoized application coroutine scope built on the coroutine context provider; long-lived
     * suppliers, managers and controllers below run on it.
     */
    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private Provider<OrientationProvider> provideOrientationProvider;

    /**
     * Memoized NetworkModule client built with connectivity manager, preferences and the shared
     * connection pool, and without the JWT interceptor. The dispatcher, job list v1, navigation,
     * geofence, shift planning, bonus, tips, history, profile, login, notification and translator
     * services are all built on it.
     */
    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<LogoutEventObserver> logoutEventObserverProvider;

    private Provider<LoginStatusManager> loginStatusManagerProvider;

    private Provider<GeofencingClient> provideGeofencingClientProvider;

    private Provider<NotificationHelper> notificationHelperProvider;

    private Provider<NotificationType[]> provideNotificationTypeArrayProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SettingsPreferences> providesSettingsPreferencesProvider;

    private Provider<ThemeManager> provideThemeManagerProvider;

    private Provider<ConnectionPool> provideConnectionPoolProvider;

    /**
     * Authenticated client. It starts as an empty DelegateFactory and receives its real client
     * (token interceptor, JWT authenticator, shared pool) later in initialize2. Retrofit, the v2
     * job list, logout, migration, chat, courier profile and location update APIs use it.
     */
    private Provider<OkHttpClient> provideHttpClient$remote_datasource_prodReleaseProvider;

    /**
     * Routes client with its own routes interceptor and no JWT interceptor, sharing only the
     * connection pool with the other clients; the routes API is its only user.
     */
    private Provider<OkHttpClient> provideHttpClient$remote_datasource_prodReleaseProvider2;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<LocalFeatureToggleService> localFeatureToggleServiceProvider;

    private Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider;

    private Provider<OptimizelyFeatureToggleSource> optimizelyFeatureToggleSourceProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<ShiftFlowStateController> shiftFlowStateControllerProvider;

    private Provider<NavigationViewModel> navigationViewModelProvider;

    private Provider<JwtAuthenticationService> provideJwtAuthenticationService$remote_datasource_prodReleaseProvider;

    private Provider<LogOutEventSupplier> logOutEventSupplierProvider;

    private Provider<SharedPreferencesRefreshTokenProvider> sharedPreferencesRefreshTokenProvider;

    private Provider<RefreshTokenRepositoryImpl> refreshTokenRepositoryImplProvider;

    private Provider<NotificationHandlerImpl> notificationHandlerImplProvider;

    private Provider<SendbirdNotificationHandlingStrategy> sendbirdNotificationHandlingStrategyProvider;

    private Provider<TippedNotificationHandlingStrategy> tippedNotificationHandlingStrategyProvider;

    private Provider<ReadyForPickUpNotificationHandlingStrategy> readyForPickUpNotificationHandlingStrategyProvider;

    /**
     * Six-entry map from strategy class to an unscoped strategy provider, given to
     * HandlingStrategiesFactory. Because the providers are unscoped, each get() on an entry
     * constructs a new strategy object.
     */
    private Provider<Map<Class<? extends NotificationHandlingStrategy>, Provider<NotificationHandlingStrategy>>> mapOfClassOfAndProviderOfNotificationHandlingStrategyProvider;

    private Provider<Retrofit> provideRetrofit$remote_datasource_prodReleaseProvider;

    private Provider<DispatcherApi> provideDispatcherApiServiceProvider;

    private Provider<RoutesRequestBodyMapper> routesRequestBodyMapperProvider;

    private Provider<RouteOverviewController> routeOverviewControllerProvider;

    private Provider<RoutesUseCase> routesUseCaseProvider;

    private Provider<JobListApi> provideJobListApiServiceProvider;

    private Provider<LegacyMarkJobAsSeenUseCase> legacyMarkJobAsSeenUseCaseProvider;

    private Provider<RoutesApi> provideRoutesApiProvider;

    private Provider<LoginApi> provideLoginApiServiceProvider;

    private Provider<HistoryApi> provideHistoryApiServiceProvider;

    private Provider<TipsApi> provideTipsApiProvider;

    private Provider<TipsClient> tipsClientProvider;

    private Provider<TipsRepository> tipsRepositoryProvider;

    private Provider<ProfileApi> provideProfileApiProvider;

    private Provider<Request> provideSSERequestProvider;

    private Provider<SSEInterceptor> sSEInterceptorProvider;

    private Provider<OkHttpClient> provideSSEClientProvider;

    private Provider<SSEEventNotificationManager> sSEEventNotificationManagerProvider;

    private Provider<SSEConnectionStatusManager> sSEConnectionStatusManagerProvider;

    private Provider<MigrationApiChat> provideMigrationApiChatProvider;

    private Provider<SSEConnectionController> sSEConnectionControllerProvider;

    private Provider<SSEEventStreamNotifier> sSEEventStreamNotifierProvider;

    private Provider<TranslatorApi> provideTranslatorServiceProvider;

    private Provider<GeofenceApi> provideGeofenceServiceProvider;

    private Provider<NotificationApi> provideNotificationApiProvider;

    private Provider<LocationUpdateApiV2> provideLocationUpdateApiProvider;

    private Provider<MigrationApi> provideMigrationApiProvider;

    private Provider<JobListRepository> provideJobListRepositoryProvider;

    private Provider<AnalyticsTracking> provideTrackingProvider;

    private Provider<BonusApi> provideBonusApiProvider;

    private Provider<MarkJobAsSeenUseCase> markJobAsSeenUseCaseProvider;

    private Provider<MapViewUiModelProvider> mapViewUiModelProvider;

    private Provider<MapScreenViewModel> mapScreenViewModelProvider;

    private Provider<ShiftPlanningApi> provideShiftPlanningServiceProvider;

    private Provider<ShiftPlanningApiV2> provideShiftPlanningServiceV2Provider;

    private Provider<SuggestedAvailabilitiesMapper> suggestedAvailabilitiesMapperProvider;

    private Provider<ShiftPlanningRepository> shiftPlanningRepositoryProvider;

    private Provider<ShiftPlanningController> shiftPlanningControllerProvider;

    private Provider<LoadPlanningsUseCase> loadPlanningsUseCaseProvider;

    private Provider<LoadVacationsUseCase> loadVacationsUseCaseProvider;

    private Provider<ShiftPlanningViewModel> shiftPlanningViewModelProvider;

    private Provider<LogoutApi> provideLogoutApiServiceProvider;

    private Provider<LogoutRepositoryImpl> logoutRepositoryImplProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<LoginClient> loginClientProvider;

    private Provider<ProfileClient> profileClientProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ProfileViewModelArgs> profileViewModelArgsProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    /**
     * Fifteen-entry map from ViewModel class to an unscoped view model provider; ViewModelFactory
     * is constructed over it.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Despite the field name this is the NavigationPreferences binding, produced by
     * NavigationModule from the main PreferencesManager and memoized.
     */
    private Provider<NavigationPreferences> providePreferencesManagerProvider2;

    private Provider<NavigationManager> provideNavigationManagerProvider;

    private Provider<NavigationTracker> provideNavigationTrackerProvider;

    private Provider<NavigationApi> provideNavigationApiServiceProvider;

    private Provider<NavigationTestClient> navigationTestClientProvider;

    private Provider<ScooberFeatureService> scooberFeatureServiceProvider;

    /**
     * Memoized factory built on the two-entry feature component holder map; the live support and
     * analytics consent initializers both receive this single instance.
     */
    private Provider<ScooberComponentFactory> scooberComponentFactoryProvider;

    private Provider<AnalyticsConsentFeatureDependencies> provideAnalyticsConsentFeatureDependenciesProvider;

    private Provider<SendbirdLiveSupportFeatureDependencies> provideSendbirdLiveSupportFeatureDependenciesProvider;

    private Provider<SendbirdFeatureDependencies> sendbirdFeatureDependenciesProvider;

    private Provider<SendbirdFeatureDependenciesProvider> sendbirdFeatureDependenciesProvider2;

    private Provider<LiveSupportFeatureInitializer> liveSupportFeatureInitializerProvider;

    private Provider<ActivityBindingModule_LoginActivity$LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ResetPasswordActivity$ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MapViewActivity$app_prodRelease$MapViewActivitySubcomponent.Factory> mapViewActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MainActivity$app_prodRelease$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_LauncherActivity$app_prodRelease$LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

    private Provider<ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent.Factory> shiftPlanningFragmentSubcomponentFactoryProvider;

    private Provider<LiveSupportFeatureInjector> liveSupportFeatureInjectorProvider;

    /**
     * Maps LiveSupportFeatureComponent and AnalyticsConsentComponent to their memoized injectors;
     * exactly two entries.
     */
    private Provider<Map<Class<? extends FeatureComponent>, Provider<FeatureComponentHolder>>> mapOfClassOfAndProviderOfFeatureComponentHolderProvider;

    private Provider<ActivityFragmentBindingModule_ShiftPlanningWeekFragment$shiftplanning_prodRelease$ShiftPlanningWeekFragmentSubcomponent.Factory> shiftPlanningWeekFragmentSubcomponentFactoryProvider;

    private Provider<ActivityFragmentBindingModule_ShiftPlanningStatisticsFragment$shiftplanning_prodRelease$ShiftPlanningStatisticsFragmentSubcomponent.Factory> shiftPlanningStatisticsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityFragmentBindingModule_ShiftPlanningStatisticsActivity$shiftplanning_prodRelease$ShiftPlanningStatisticsActivitySubcomponent.Factory> shiftPlanningStatisticsActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ProfileFragment$ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ProfileEditEmailFragment$ProfileEditEmailFragmentSubcomponent.Factory> profileEditEmailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_MapCardInfoFragment$app_prodRelease$MapCardInfoFragmentSubcomponent.Factory> mapCardInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_LocationPermissionActivity$app_prodRelease$LocationPermissionActivitySubcomponent.Factory> locationPermissionActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ProfileEditNameFragment$ProfileEditNameFragmentSubcomponent.Factory> profileEditNameFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ProfileEditPhoneFragment$ProfileEditPhoneFragmentSubcomponent.Factory> profileEditPhoneFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_PhonePermissionActivity$app_prodRelease$PhonePermissionActivitySubcomponent.Factory> phonePermissionActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_NavigationFragment$app_prodRelease$NavigationFragmentSubcomponent.Factory> navigationFragmentSubcomponentFactoryProvider;

    private Provider<LocationInfoProviderImpl> locationInfoProviderImplProvider;

    private Provider<ReferAFriendUseCase> referAFriendUseCaseProvider;

    private Provider<ReferAFriendViewModel> referAFriendViewModelProvider;

    private Provider<com.telvinor.driver.settings.settings_helper.RingtoneHelper> ringtoneHelperProvider;

    private Provider<SettingsLegalItemsHelper> settingsLegalItemsHelperProvider;

    private Provider<ClipboardManager> provideClipboardManagerProvider;

    /**
     * Kept after construction because namedInteger() calls getMinimumAgeRequiredMock on this
     * module at every request rather than caching the value.
     */
    private final BaseApplicationModule baseApplicationModule;

    /**
     * Kept because provideLoggers() passes it to the logger set factory each time
     * DriverApplication is injected.
     */
    private final LogModule logModule;

    /**
     * Self reference passed to the location and settings component builders so child components
     * can reach this component's providers.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider;

    private Provider<ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent.Factory> vacationsActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    /**
     * Unscoped factory over the view model map; it is only read through the memoized
     * bindViewModelFactory provider.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<Translator> translatorProvider;

    private Provider<WorkingHoursBannerUiModelMapper> workingHoursBannerUiModelMapperProvider;

    private Provider<UpdateVacationUseCase> updateVacationUseCaseProvider;

    private Provider<VacationListViewModel> vacationListViewModelProvider;

    private Provider<UpdateWorkingStatusUseCase> updateWorkingStatusUseCaseProvider;

    private Provider<VacationsViewModel> vacationsViewModelProvider;

    private Provider<TipsViewModel> tipsViewModelProvider;

    /**
     * Memoized working status manager over preferences, active shift info and the application
     * scope. The navigation manager, job list repository, map screen view model, notification
     * subscription, location provider and MainActivity share it.
     */
    private Provider<WorkingStatusManager> workingStatusManagerProvider;

    /**
     * Builds a new DispatchingAndroidInjector on every call from the 34-entry class map and an
     * empty string-keyed map, so lookups go by class only. Each caller gets its own injector
     * object, yet all injectors share the same subcomponent factory providers, so behaviour is the
     * same whichever one is used.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * New delegate per call over the memoized RemoteMessageInputSupplier; each activity holds its
     * own delegate while all delegates read the same supplier instance.
     */
    private AppGenericDialogDelegate appGenericDialogDelegate() {
      return new AppGenericDialogDelegate(remoteMessageInputSupplierProvider.get());
    }

    /**
     * Builds a fresh Config around the memoized LocalFeatureToggleService. It mirrors
     * configProvider and is used where members are filled directly rather than through a provider.
     */
    private Config config() {
      return new Config(localFeatureToggleServiceProvider.get());
    }

    /**
     * New delegate per call, always over the memoized AgeVerificationRepository and therefore over
     * one AgeVerificationDataStore.
     */
    private AgeVerificationViewModelDelegate ageVerificationViewModelDelegate() {
      return new AgeVerificationViewModelDelegate(ageVerificationRepositoryProvider.get());
    }

    /**
     * Combines a new Config with the minimum age value, which namedInteger() fetches from the base
     * module at this moment; nothing is cached between calls.
     */
    private AgeVerificationJobListUiHelper ageVerificationJobListUiHelper() {
      return new AgeVerificationJobListUiHelper(config(), namedInteger());
    }

    /**
     * Builds the availability view model around a freshly built AvailabilitiesController, outside
     * the view model map; AddOrDeleteAvailabilityActivity receives this instance in addition to
     * the shared view model factory.
     */
    private AddOrDeleteAvailabilityViewModel addOrDeleteAvailabilityViewModel() {
      return new AddOrDeleteAvailabilityViewModel(availabilitiesController());
    }

    /**
     * Assembles three new availability use cases and a DoubleCheck.lazy over the error helper; the
     * helper is constructed on the first Lazy.get() and then reused by this controller only.
     */
    private AvailabilitiesController availabilitiesController() {
      return new AvailabilitiesController(addAvailabilityUseCase(), deleteAvailabilityUseCase(), editAvailabilityUseCase(), DoubleCheck.lazy(errorMessageHelperProvider));
    }

    /**
     * Each call builds a new use case, but over the SingleCheck ShiftPlanningRepository and the
     * memoized coroutine context provider, so all use cases act on the same repository.
     */
    private AddAvailabilityUseCase addAvailabilityUseCase() {
      return new AddAvailabilityUseCase(shiftPlanningRepositoryProvider.get(), provideCoroutineContextProvider.get());
    }

    /**
     * Same repository and coroutine context as the add use case; only the operation differs.
     */
    private DeleteAvailabilityUseCase deleteAvailabilityUseCase() {
      return new DeleteAvailabilityUseCase(shiftPlanningRepositoryProvider.get(), provideCoroutineContextProvider.get());
    }

    /**
     * Third use case the controller receives, again over the shared repository.
     */
    private EditAvailabilityUseCase editAvailabilityUseCase() {
      return new EditAvailabilityUseCase(shiftPlanningRepositoryProvider.get(), provideCoroutineContextProvider.get());
    }

    /**
     * New call manager per call. It builds a fresh RegionProvider, which in turn builds a fresh
     * RegionClient on the dispatcher API, so each job card or location activity gets its own
     * chain.
     */
    private DispositionCallManager dispositionCallManager() {
      return new DispositionCallManager(providePreferencesManagerProvider.get(), regionProvider());
    }

    /**
     * New receiver per call over the memoized preferences and connectivity manager; every base
     * activity holds its own receiver object.
     */
    private ConnectivityReceiver connectivityReceiver() {
      return new ConnectivityReceiver(providePreferencesManagerProvider.get(), provideConnectivityManagerProvider.get());
    }

    /**
     * Constructed only when provideLoggers() runs; it needs the application scope, context, login
     * status and preferences, so those providers must already be wired by the time
     * DriverApplication is injected.
     */
    private DataDogLogger dataDogLogger() {
      return new DataDogLogger(provideApplicationScopeProvider.get(), provideContextProvider.get(), loginStatusManagerProvider.get(), providePreferencesManagerProvider.get());
    }

    /**
     * First wiring pass. It creates the 34 subcomponent factory providers, then the base
     * application, network, notification, navigation, geofence and translation bindings. Every
     * statement reads only providers assigned above it; for example configProvider is created
     * before the job strategy and navigation tracker that take it. initialize2 in turn relies on
     * fields set here, such as provideConnectionPoolProvider and
     * sharedPreferencesRefreshTokenProvider.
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
          // get() builds a new factory on every call instead of caching one; the factory only
          // stores this component, and every subcomponent it produces shares the same parent.
          // applicationComponentImplOf returns its argument unchanged.
          return new ForegroundRemoteMessageViewSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for GenericDialog; the resulting subcomponent adds settings preferences
      // and a media player manager with its own vibrator helper.
      genericDialogSubcomponentFactoryProvider = new Provider<CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent.Factory>() {
        @Override
        public CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent.Factory get() {
          return new GenericDialogSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for JobHistoryFragment, whose subcomponent sets the view model factory, a
      // new Config, the toggle service and preferences.
      jobHistoryFragmentSubcomponentFactoryProvider = new Provider<ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent.Factory>() {
        @Override
        public ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent.Factory get() {
          return new JobHistoryFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for HistoryInfoFragment, which only receives a new Config and
      // preferences.
      historyInfoFragmentSubcomponentFactoryProvider = new Provider<ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent.Factory>() {
        @Override
        public ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent.Factory get() {
          return new HistoryInfoFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for AddAvailabilityVacationActivity; base activity members plus a new v1
      // ShiftPlanningClient and the view model factory.
      addAvailabilityVacationActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent.Factory get() {
          return new AddAvailabilityVacationActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for AddAvailabilityFragment, which gets only preferences and Config.
      addAvailabilityFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent.Factory get() {
          return new AddAvailabilityFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for EditVacationActivity; base activity members and the shared view model
      // factory.
      editVacationActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent.Factory get() {
          return new EditVacationActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for ShiftPlanningStatisticsActivity, which gets base activity members and
      // a dispatching injector only.
      shiftPlanningStatisticsActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentBindingModule_ShiftPlanningStatisticsActivity$shiftplanning_prodRelease$ShiftPlanningStatisticsActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentBindingModule_ShiftPlanningStatisticsActivity$shiftplanning_prodRelease$ShiftPlanningStatisticsActivitySubcomponent.Factory get() {
          return new ShiftPlanningStatisticsActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for ShiftPlanningStatisticsFragment: Config, a new v1 client and the
      // local toggle service.
      shiftPlanningStatisticsFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentBindingModule_ShiftPlanningStatisticsFragment$shiftplanning_prodRelease$ShiftPlanningStatisticsFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentBindingModule_ShiftPlanningStatisticsFragment$shiftplanning_prodRelease$ShiftPlanningStatisticsFragmentSubcomponent.Factory get() {
          return new ShiftPlanningStatisticsFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for ShiftPlanningWeekFragment, whose subcomponent caches its own
      // non-delivery sub type mapper.
      shiftPlanningWeekFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentBindingModule_ShiftPlanningWeekFragment$shiftplanning_prodRelease$ShiftPlanningWeekFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentBindingModule_ShiftPlanningWeekFragment$shiftplanning_prodRelease$ShiftPlanningWeekFragmentSubcomponent.Factory get() {
          return new ShiftPlanningWeekFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for VacationsActivity; base activity members and a new v1
      // ShiftPlanningClient.
      vacationsActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent.Factory get() {
          return new VacationsActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for JobListFragment, which receives job card members and a new adapter.
      jobListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_JobListFragment$app_prodRelease$JobListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_JobListFragment$app_prodRelease$JobListFragmentSubcomponent.Factory get() {
          return new JobListFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for JobListFragmentV2; its factory adds a new UpcomingShiftUIModule per
      // subcomponent.
      jobListFragmentV2SubcomponentFactoryProvider = new Provider<FragmentBindingModule_JobListFragmentV2$app_prodRelease$JobListFragmentV2Subcomponent.Factory>() {
        @Override
        public FragmentBindingModule_JobListFragmentV2$app_prodRelease$JobListFragmentV2Subcomponent.Factory get() {
          return new JobListFragmentV2SubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for JobDetailsFragment: Config, job client and view model factory.
      jobDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_JobDetailsFragment$app_prodRelease$JobDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_JobDetailsFragment$app_prodRelease$JobDetailsFragmentSubcomponent.Factory get() {
          return new JobDetailsFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for MapCardInfoFragment, filled with the same members as the component's
      // direct injectMapCardInfoFragment.
      mapCardInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_MapCardInfoFragment$app_prodRelease$MapCardInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_MapCardInfoFragment$app_prodRelease$MapCardInfoFragmentSubcomponent.Factory get() {
          return new MapCardInfoFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for NavigationFragment, which also receives the minimum age value at
      // injection time.
      navigationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_NavigationFragment$app_prodRelease$NavigationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_NavigationFragment$app_prodRelease$NavigationFragmentSubcomponent.Factory get() {
          return new NavigationFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for ProfileFragment; its factory adds a new ProfileFragmentModule for the
      // barcode generator.
      profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ProfileFragment$ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ProfileFragment$ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory providers for the three profile edit fragments follow; each sets the view model
      // factory and a new ProfileClient.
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
      // Factory provider for WebViewFragment, whose subcomponent holds only the parent reference.
      webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_WebViewFragment$WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for HealthSafeDeclarationDialogFragment; its factory adds a new
      // HealthStatusQuestioningModule.
      healthSafeDeclarationDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesHealthSafeDeclarationFragment$app_prodRelease$HealthSafeDeclarationDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ContributesHealthSafeDeclarationFragment$app_prodRelease$HealthSafeDeclarationDialogFragmentSubcomponent.Factory get() {
          return new HealthSafeDeclarationDialogFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory providers for the phone and location permission activities; both subcomponents set
      // only base activity members and a dispatching injector.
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
      // Factory provider for MapViewActivity, which adds text-to-speech, Optimizely toggles and a
      // lazy feature service.
      mapViewActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MapViewActivity$app_prodRelease$MapViewActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MapViewActivity$app_prodRelease$MapViewActivitySubcomponent.Factory get() {
          return new MapViewActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for MainActivity, the largest injection in the graph.
      mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity$app_prodRelease$MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MainActivity$app_prodRelease$MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for LauncherActivity, which only receives the preferences manager.
      launcherActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LauncherActivity$app_prodRelease$LauncherActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_LauncherActivity$app_prodRelease$LauncherActivitySubcomponent.Factory get() {
          return new LauncherActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for LoginActivity; its factory adds a new LoginModule and keeps the
      // activity for view model creation.
      loginActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LoginActivity$LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_LoginActivity$LoginActivitySubcomponent.Factory get() {
          return new LoginActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for ResetPasswordActivity; same pattern as login with a new
      // ResetPasswordModule.
      resetPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ResetPasswordActivity$ResetPasswordActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ResetPasswordActivity$ResetPasswordActivitySubcomponent.Factory get() {
          return new ResetPasswordActivitySubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory provider for the v2 ShiftPlanningFragment, whose subcomponent wires a mapper
      // provider and an event handler chain.
      shiftPlanningFragmentSubcomponentFactoryProvider = new Provider<ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent.Factory>() {
        @Override
        public ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent.Factory get() {
          return new ShiftPlanningFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Factory providers for the add-or-delete availability activity, its dialog fragment and the
      // delete confirmation fragment follow.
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
      // Factory provider for GeofenceEventBroadcastReceiver, the only non-UI class in the injector
      // map.
      geofenceEventBroadcastReceiverSubcomponentFactoryProvider = new Provider<GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent.Factory get() {
          return new GeofenceEventBroadcastReceiverSubcomponentFactory(ApplicationComponentImpl.applicationComponentImplOf(ApplicationComponentImpl.this));
        }
      };
      // Application-wide bindings; scoped ones are wrapped in DoubleCheck or SingleCheck.
      applicationLifecycleObserverProvider = DoubleCheck.provider(ApplicationLifecycleObserver_Factory.create());
      // SingleCheck memoizes without locking: if threads race on the first get(), more than one
      // supplier may be constructed. The geofence proxy and the broadcast receiver subcomponent
      // both read this field.
      geofencingEventSupplierProvider = SingleCheck.provider(GeofencingEventSupplier_Factory.create());
      // Same SingleCheck caching for arrival time updates, read by the geofence proxy and by the
      // navigation and job list view models.
      arrivalTimeUpdatesSupplierProvider = SingleCheck.provider(ArrivalTimeUpdatesSupplier_Factory.create());
      // SharedPreferences is memoized inline and wrapped by the PreferencesManager, so both share
      // one SharedPreferences object; settings preferences, the refresh token provider and login
      // preferences later read the same field.
      providePreferencesManagerProvider = DoubleCheck.provider(BaseApplicationModule_ProvidePreferencesManagerFactory.create(baseApplicationModule,
          provideSharedPreferencesProvider = DoubleCheck.provider(BaseApplicationModule_ProvideSharedPreferencesFactory.create(baseApplicationModule))));
      // The Application is memoized inline and the Context derived from it; the connectivity
      // manager on the next statement reuses that Application provider rather than creating
      // another.
      provideContextProvider = DoubleCheck.provider(BaseApplicationModule_ProvideContextFactory.create(baseApplicationModule,
          provideApplicationProvider = DoubleCheck.provider(BaseApplicationModule_ProvideApplicationFactory.create(baseApplicationModule))));
      provideConnectivityManagerProvider = DoubleCheck.provider(BaseApplicationModule_ProvideConnectivityManagerFactory.create(baseApplicationModule,
          provideApplicationProvider));
      // One connection pool is memoized here and later handed to three OkHttp clients (this plain
      // client, the authenticated client and the routes client), so they share pooled connections.
      // The local variable is just an alias of the field.
      Provider connectionPool = provideConnectionPoolProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionPoolFactory.create(networkModule));
      // The plain client depends on connectivity, preferences and the shared pool; every
      // NetworkModule API service below is built on this single memoized client.
      provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(networkModule,
          provideConnectivityManagerProvider, providePreferencesManagerProvider, connectionPool));
      // Thread manager memoized once; the dispatcher, job list, bonus, tips, history, profile and
      // v1 shift planning services take it, while login, navigation, geofence, notification and
      // translator services do not.
      Provider threadManager = provideThreadManagerProvider = DoubleCheck.provider(BaseApplicationModule_ProvideThreadManagerFactory.create(baseApplicationModule));
      // Dispatcher API memoized; the job client, navigation test client, settings client, working
      // status client and region client all call through this single instance.
      provideDispatcherApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDispatcherApiServiceFactory.create(networkModule,
          provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider, threadManager));
      // v1 job list service on the plain client; the job client, the legacy mark-as-seen use case
      // and the update working status use case use it, while the v2 API lives on the authenticated
      // client.
      Provider jobListApiService = provideJobListApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideJobListApiServiceFactory.create(networkModule,
          provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider,
          provideThreadManagerProvider));
      // Job client memoized over the dispatcher and job list services; geofence handling, job
      // status, the job list repository, the job details view model and the job card fragments
      // share it.
      Provider jobClient = jobClientProvider = DoubleCheck.provider(JobClient_Factory.create(provideDispatcherApiServiceProvider, jobListApiService));
      // Left unscoped; in this graph only the memoized GlobalGeofenceEventProxy reads it, so a
      // single handler ends up inside that proxy.
      geofenceEventHandlerProvider = GeofenceEventHandler_Factory.create(providePreferencesManagerProvider, jobClient);
      // The coroutine context provider is memoized inline and the application scope built on it;
      // many later bindings take both, so they share one scope and one context provider.
      Provider applicationScope = provideApplicationScopeProvider = DoubleCheck.provider(BaseApplicationModule_ProvideApplicationScopeFactory.create(baseApplicationModule,
          provideCoroutineContextProvider = DoubleCheck.provider(NetworkModule_ProvideCoroutineContextProviderFactory.create(networkModule))));
      // Memoized proxy combining geofencing events, arrival time updates and the handler on the
      // application scope; DriverApplication receives it when injected.
      globalGeofenceEventProxyProvider = DoubleCheck.provider(GlobalGeofenceEventProxy_Factory.create(geofencingEventSupplierProvider,
          arrivalTimeUpdatesSupplierProvider, geofenceEventHandlerProvider, applicationScope,
          provideCoroutineContextProvider));
      // FirebaseRemoteConfig comes from a companion factory with no module argument and is
      // memoized once.
      provideFirebaseRemoteConfigProvider = DoubleCheck.provider(CoreBindingModule_Companion_ProvideFirebaseRemoteConfigFactory.create());
      // Fetch status supplier on the application scope, shared by the Firebase toggle service, the
      // map screen view model, the feature service, the notification subscription and
      // MainActivity.
      featureToggleFetchStatusSupplierProvider = DoubleCheck.provider(FeatureToggleFetchStatusSupplier_Factory.create(provideApplicationScopeProvider));
      // The LogOutEventSupplier is memoized inline, so the observer and ProfileViewModelArgs read
      // the same supplier; the observer also takes the application scope and coroutine context
      // provider.
      Provider logoutEventObserver = logoutEventObserverProvider = DoubleCheck.provider(LogoutEventObserver_Factory.create(logOutEventSupplierProvider = DoubleCheck.provider(LogOutEventSupplier_Factory.create()),
          provideApplicationScopeProvider, provideCoroutineContextProvider));
      // The local toggle service wraps an inline, unscoped Firebase toggle service that depends on
      // remote config, fetch status and the logout observer. Memoizing the outer service means the
      // inner one is built once, on first use.
      localFeatureToggleServiceProvider = DoubleCheck.provider(LocalFeatureToggleService_Factory.create(firebaseFeatureToggleServiceProvider = FirebaseFeatureToggleService_Factory.create(provideFirebaseRemoteConfigProvider,
          featureToggleFetchStatusSupplierProvider, logoutEventObserver), providePreferencesManagerProvider));
      // Tracking status supplier memoized on the application scope; the tracking binding and
      // analytics consent dependencies read it.
      analyticsTrackingStatusSupplierProvider = DoubleCheck.provider(AnalyticsTrackingStatusSupplier_Factory.create(provideApplicationScopeProvider));
      // Optimizely source memoized over context and preferences; the same object serves as an
      // Initializer in the application set and as the toggle service for the job details view
      // model, MapViewActivity and JobListFragment.
      optimizelyFeatureToggleSourceProvider = DoubleCheck.provider(OptimizelyFeatureToggleSource_Factory.create(provideContextProvider,
          providePreferencesManagerProvider));
      // Login status memoized on the application scope and shared by the DataDog logger,
      // ProfileViewModelArgs and MainActivity.
      loginStatusManagerProvider = DoubleCheck.provider(LoginStatusManager_Factory.create(provideApplicationScopeProvider));
      // AnalyticsTracking memoized from context, preferences, tracking status and scope;
      // DriverApplication receives the single instance.
      provideTrackingProvider = DoubleCheck.provider(BaseApplicationModule_ProvideTrackingFactory.create(baseApplicationModule,
          provideContextProvider, providePreferencesManagerProvider, analyticsTrackingStatusSupplierProvider,
          provideApplicationScopeProvider));
      // SettingsPreferences is derived from the raw SharedPreferences, not from the
      // PreferencesManager, and memoized; ringtone helper, strategies and many activities read it.
      Provider settingsPreferences = providesSettingsPreferencesProvider = DoubleCheck.provider(SettingsPreferencesModule_ProvidesSettingsPreferencesFactory.create(settingsPreferencesModule,
          provideSharedPreferencesProvider));
      // NotificationHelper under SingleCheck; five of the six notification strategies take it, the
      // v1 job strategy being the exception.
      notificationHelperProvider = SingleCheck.provider(NotificationHelper_Factory.create(provideContextProvider, settingsPreferences));
      // Remote message supplier memoized on the application scope; the strategies and every
      // generic dialog delegate share this one supplier.
      Provider remoteMessageInputSupplier = remoteMessageInputSupplierProvider = DoubleCheck.provider(RemoteMessageInputSupplier_Factory.create(provideApplicationScopeProvider));
      // Notification strategies are unscoped; the strategy map below hands their providers to
      // HandlingStrategiesFactory, so each get() constructs a new strategy object.
      tippedNotificationHandlingStrategyProvider = TippedNotificationHandlingStrategy_Factory.create(provideContextProvider,
          notificationHelperProvider, remoteMessageInputSupplier, applicationLifecycleObserverProvider,
          providesSettingsPreferencesProvider);
      // Back-routing strategy takes the same five inputs as the tipped strategy above.
      backRoutingNotificationHandlingStrategyProvider = BackRoutingNotificationHandlingStrategy_Factory.create(provideContextProvider,
          notificationHelperProvider, remoteMessageInputSupplierProvider,
          applicationLifecycleObserverProvider, providesSettingsPreferencesProvider);
      // configProvider is created unscoped from the raw local toggle provider. The cast keeps a
      // typed handle for the v1 job strategy below, while the field serves every later binding
      // that takes Config.
      Config_Factory configFactory = (Config_Factory) (configProvider = Config_Factory.create((Provider) localFeatureToggleServiceProvider));
      // Unlike the other strategies this one takes Config and no NotificationHelper.
      jobNotificationHandlingStrategyProvider = JobNotificationHandlingStrategy_Factory.create(provideContextProvider,
          applicationLifecycleObserverProvider, remoteMessageInputSupplierProvider,
          providesSettingsPreferencesProvider, configFactory);
      // SSE connection status memoized on the application scope, so the v2 job strategy and
      // SSEConnectionController observe the same status object.
      Provider sseConnectionStatusManager = sSEConnectionStatusManagerProvider = DoubleCheck.provider(SSEConnectionStatusManager_Factory.create(provideApplicationScopeProvider));
      // The v2 job strategy additionally reads SSE connection status besides the helper, supplier,
      // observer and settings.
      jobNotificationHandlingStrategyV2Provider = JobNotificationHandlingStrategyV2_Factory.create(provideContextProvider,
          notificationHelperProvider, remoteMessageInputSupplierProvider, sseConnectionStatusManager,
          applicationLifecycleObserverProvider, providesSettingsPreferencesProvider);
      // Unread messages notifier memoized; the Sendbird strategy and the Sendbird feature
      // dependencies share it.
      Provider unreadMessagesNotifier = unreadMessagesNotifierProvider = DoubleCheck.provider(UnreadMessagesNotifier_Factory.create(provideApplicationScopeProvider,
          provideCoroutineContextProvider));
      sendbirdNotificationHandlingStrategyProvider = SendbirdNotificationHandlingStrategy_Factory.create(provideContextProvider,
          notificationHelperProvider, unreadMessagesNotifier);
      // Ready-for-pickup strategy takes the same five inputs as the tipped and back-routing
      // strategies.
      readyForPickUpNotificationHandlingStrategyProvider = ReadyForPickUpNotificationHandlingStrategy_Factory.create(provideContextProvider,
          notificationHelperProvider, remoteMessageInputSupplierProvider,
          applicationLifecycleObserverProvider, providesSettingsPreferencesProvider);
      // The strategy map has six entries, one per strategy class; the builder argument is only a
      // capacity hint. Raw casts let typed strategy providers enter a map whose values are
      // Provider of NotificationHandlingStrategy.
      handlingStrategiesFactoryProvider = HandlingStrategiesFactory_Factory.create(mapOfClassOfAndProviderOfNotificationHandlingStrategyProvider = MapProviderFactory.builder(6)
          .put(TippedNotificationHandlingStrategy.class, (Provider) tippedNotificationHandlingStrategyProvider)
          .put(BackRoutingNotificationHandlingStrategy.class, (Provider) backRoutingNotificationHandlingStrategyProvider)
          .put(JobNotificationHandlingStrategy.class, (Provider) jobNotificationHandlingStrategyProvider)
          .put(JobNotificationHandlingStrategyV2.class, (Provider) jobNotificationHandlingStrategyV2Provider)
          .put(SendbirdNotificationHandlingStrategy.class, (Provider) sendbirdNotificationHandlingStrategyProvider)
          .put(ReadyForPickUpNotificationHandlingStrategy.class,
          (Provider) readyForPickUpNotificationHandlingStrategyProvider).build());
      // NotificationHandlerImpl gets a new StrategyHandlingContext factory and the strategies
      // factory; wrapping it in DoubleCheck makes the NotificationHandler binding a single
      // instance, although notificationHandlerImplProvider itself stays unscoped.
      bindsNotificationHandlerProvider = DoubleCheck.provider((Provider) (notificationHandlerImplProvider = NotificationHandlerImpl_Factory.create(StrategyHandlingContext_Factory.create(),
          handlingStrategiesFactoryProvider)));
      // NavigationPreferences built from the main PreferencesManager and memoized; the navigation
      // manager, settings fragment, region provider, text-to-speech manager and navigation
      // fragment read it.
      providePreferencesManagerProvider2 = DoubleCheck.provider(NavigationModule_ProvidePreferencesManagerFactory.create(navigationModule,
          providePreferencesManagerProvider));
      // Legal items helper under SingleCheck; SettingsFragment gets it lazily and analytics
      // consent directly.
      settingsLegalItemsHelperProvider = SingleCheck.provider(SettingsLegalItemsHelper_Factory.create(provideContextProvider));
      // Unscoped ringtone helper; SettingsFragment receives a DoubleCheck.lazy over it, so one
      // helper is built per fragment on its first use.
      ringtoneHelperProvider = RingtoneHelper_Factory.create(providesSettingsPreferencesProvider,
          providePreferencesManagerProvider);
      // Navigation tracker memoized over Config; it must come after configProvider is assigned,
      // which is why Config is wired earlier in this pass.
      provideNavigationTrackerProvider = DoubleCheck.provider(NavigationModule_ProvideNavigationTrackerFactory.create(navigationModule,
          configProvider));
      // The geofence service on the plain client is memoized inline and wrapped by a memoized
      // GeoClient.
      geoClientProvider = DoubleCheck.provider(GeoClient_Factory.create(provideGeofenceServiceProvider = DoubleCheck.provider(NetworkModule_ProvideGeofenceServiceFactory.create(networkModule,
          provideHttpClientProvider))));
      // Navigation API service memoized; the navigation test client provider and
      // injectNavigationTestClient both use it.
      Provider navigationApiService = provideNavigationApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideNavigationApiServiceFactory.create(networkModule,
          provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider));
      // NavigationTestClient stays unscoped; the cast gives the typed factory that
      // JobStatusRepository_Factory takes, while the field keeps the provider view.
      NavigationTestClient_Factory navigationTestClientFactory = (NavigationTestClient_Factory) (navigationTestClientProvider = NavigationTestClient_Factory.create(provideDispatcherApiServiceProvider,
          navigationApiService, configProvider));
      // Job status repository memoized over the job client, geo client and navigation test client;
      // the navigation manager, age restriction manager and job status view model share it.
      jobStatusRepositoryProvider = DoubleCheck.provider(JobStatusRepository_Factory.create(jobClientProvider,
          geoClientProvider, navigationTestClientFactory));
      // The v2 shift planning service is memoized inline and reused later by
      // ShiftPlanningRepository; ActiveShiftInfoProvider stays unscoped and is cast to the factory
      // type WorkingStatusManager_Factory takes.
      ActiveShiftInfoProvider_Factory activeShiftInfoProviderFactory = (ActiveShiftInfoProvider_Factory) (activeShiftInfoProvider = ActiveShiftInfoProvider_Factory.create(provideShiftPlanningServiceV2Provider = DoubleCheck.provider(NetworkModule_ProvideShiftPlanningServiceV2Factory.create(networkModule,
          provideHttpClientProvider))));
      // WorkingStatusManager memoized over preferences, active shift info and the application
      // scope.
      Provider workingStatusManager = workingStatusManagerProvider = DoubleCheck.provider(WorkingStatusManager_Factory.create(providePreferencesManagerProvider,
          activeShiftInfoProviderFactory, provideApplicationScopeProvider));
      // Navigation manager memoized over seven providers: application, main and navigation
      // preferences, tracker, job status repository, Config and working status manager, all
      // assigned above.
      provideNavigationManagerProvider = DoubleCheck.provider(NavigationModule_ProvideNavigationManagerFactory.create(navigationModule,
          provideApplicationProvider, providePreferencesManagerProvider, providePreferencesManagerProvider2,
          provideNavigationTrackerProvider, jobStatusRepositoryProvider, configProvider, workingStatusManager));
      // Age restriction manager memoized over preferences and job status; job card fragments
      // receive it.
      jobAgeRestrictionManagerProvider = DoubleCheck.provider(JobAgeRestrictionManager_Factory.create(providePreferencesManagerProvider,
          jobStatusRepositoryProvider));
      // Theme manager memoized with no provider inputs; MainActivity and the navigation view model
      // read it.
      provideThemeManagerProvider = DoubleCheck.provider(BaseApplicationModule_ProvideThemeManagerFactory.create(baseApplicationModule));
      // Orientation provider derived from the Application and memoized; only the navigation view
      // model uses it here.
      provideOrientationProvider = DoubleCheck.provider(BaseApplicationModule_ProvideOrientationProviderFactory.create(baseApplicationModule,
          provideApplicationProvider));
      // GeofencingClient is created inline without caching, so each GeofenceEventRegistry built
      // from this unscoped factory asks the module for a client again; the memoized job list
      // repository takes the registry.
      geofenceEventRegistryProvider = GeofenceEventRegistry_Factory.create(provideGeofencingClientProvider = GeofencingClientModule_ProvideGeofencingClientFactory.create(geofencingClientModule,
          provideContextProvider), provideApplicationProvider, configProvider);
      // LocaleUtilImpl is memoized behind the LocaleUtil type, the Translator is unscoped on top
      // of it, and InlineTranslationsManager combines the translator with connectivity and
      // coroutine context.
      inlineTranslationsManagerProvider = InlineTranslationsManager_Factory.create(translatorProvider = Translator_Factory.create(bindLocaleUtilProvider = DoubleCheck.provider((Provider) LocaleUtilImpl_Factory.create())),
          provideConnectivityManagerProvider, provideCoroutineContextProvider);
      // Created at the end of this pass because initialize2 immediately wraps it in SingleCheck
      // for the RefreshTokenProvider binding; it reads the shared SharedPreferences.
      sharedPreferencesRefreshTokenProvider = SharedPreferencesRefreshTokenProvider_Factory.create(provideSharedPreferencesProvider);
    }

    // Wires the authenticated networking, job list, routes, SSE, history, profile and shift planning providers.
    private void initialize2(final BaseApplicationModule baseApplicationModuleParam,
        final LogModule logModuleParam, final NetworkModule networkModuleParam,
        final NetworkingModule networkingModuleParam,
        final SSEConfigurationModule sSEConfigurationModuleParam,
        final NetworkingRoutesModule networkingRoutesModuleParam,
        final SettingsPreferencesModule settingsPreferencesModuleParam,
        final NavigationModule navigationModuleParam, final JobListModule jobListModuleParam,
        final GeofencingClientModule geofencingClientModuleParam) {
      // SingleCheck binds the SharedPreferences-backed refresh token provider to the
      // RefreshTokenProvider type; it relies on initialize having created the underlying factory.
      this.bindsRefreshTokenProvider$remote_datasource_prodReleaseProvider = SingleCheck.provider((Provider) sharedPreferencesRefreshTokenProvider);
      // The HTTP client depends on the session manager, which itself needs a service built on that client.
      this.provideHttpClient$remote_datasource_prodReleaseProvider = new DelegateFactory<>();
      // Retrofit is built on the still-empty DelegateFactory; get() on that delegate before
      // setDelegate below would throw IllegalStateException, but nothing calls get() during
      // wiring, so the order is safe as written.
      this.provideRetrofit$remote_datasource_prodReleaseProvider = DoubleCheck.provider(NetworkingModule_ProvideRetrofit$remote_datasource_prodReleaseFactory.create(networkingModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider));
      // The JWT authentication service comes from that Retrofit instance, which is the half of the
      // cycle that runs through the HTTP client.
      this.provideJwtAuthenticationService$remote_datasource_prodReleaseProvider = DoubleCheck.provider(NetworkingModule_ProvideJwtAuthenticationService$remote_datasource_prodReleaseFactory.create(networkingModuleParam, provideRetrofit$remote_datasource_prodReleaseProvider));
      // Token storage memoized with no inputs.
      this.authTokenStorageProvider = DoubleCheck.provider(AuthTokenStorage_Factory.create());
      // Event id storage over preferences, unscoped; the session dependencies, SSE listener
      // factory and remote data source each receive separate instances.
      this.eventIdLocalStorageManagerProvider = EventIdLocalStorageManager_Factory.create(providePreferencesManagerProvider);
      // Session dependencies bundle six inputs, including a new HeaderAppender factory; this
      // provider is unscoped but only the memoized session manager reads it.
      this.authSessionDependenciesProvider = AuthSessionManager_AuthSessionDependencies_Factory.create(bindsRefreshTokenProvider$remote_datasource_prodReleaseProvider, provideJwtAuthenticationService$remote_datasource_prodReleaseProvider, HeaderAppender_Factory.create(), providePreferencesManagerProvider, authTokenStorageProvider, eventIdLocalStorageManagerProvider);
      // Single session manager, which also takes the shared LogoutEventObserver alongside its
      // dependencies.
      this.authSessionManagerProvider = DoubleCheck.provider(AuthSessionManager_Factory.create(authSessionDependenciesProvider, logoutEventObserverProvider));
      // Token interceptor memoized over the session manager; it becomes part of the authenticated
      // client.
      this.authTokenInterceptorProvider = DoubleCheck.provider(AuthTokenInterceptor_Factory.create(authSessionManagerProvider));
      // Authenticator left unscoped; the memoized client reads it once when built.
      this.jwtTokenAuthenticatorProvider = JwtTokenAuthenticator_Factory.create(authSessionManagerProvider);
      // Completes the cycle: the authenticated client becomes the delegate, built from the
      // interceptor, authenticator, shared pool and a new OkHttpClientProvider factory.
      // setDelegate may be called only once per DelegateFactory; a second call throws.
      DelegateFactory.setDelegate(provideHttpClient$remote_datasource_prodReleaseProvider, DoubleCheck.provider(NetworkingModule_ProvideHttpClient$remote_datasource_prodReleaseFactory.create(networkingModuleParam, authTokenInterceptorProvider, jwtTokenAuthenticatorProvider, provideConnectionPoolProvider, OkHttpClientProvider_Factory.create())));
      // v2 job list API on the authenticated client; mark-as-seen and the remote data source use
      // it.
      this.jobListApiProvider = DoubleCheck.provider(NetworkingModule_JobListApiFactory.create(networkingModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider));
      // Mark-as-seen on the v2 API with the coroutine context provider.
      this.markJobAsSeenUseCaseProvider = MarkJobAsSeenUseCase_Factory.create(jobListApiProvider, provideCoroutineContextProvider);
      // Legacy mark-as-seen on the v1 job list service of the plain client.
      this.legacyMarkJobAsSeenUseCaseProvider = LegacyMarkJobAsSeenUseCase_Factory.create(provideJobListApiServiceProvider, provideCoroutineContextProvider);
      // The wrapper receives both mark-as-seen use cases together with Config.
      this.jobSeenUseCaseWrapperProvider = JobSeenUseCaseWrapper_Factory.create(configProvider, markJobAsSeenUseCaseProvider, legacyMarkJobAsSeenUseCaseProvider);
      // Job list repository memoized from JobListModule; it joins the job client, geofence
      // registry, inline translations, working status, a new result-to-model mapper factory and
      // the seen wrapper.
      this.provideJobListRepositoryProvider = DoubleCheck.provider(JobListModule_ProvideJobListRepositoryFactory.create(jobListModuleParam, jobClientProvider, geofenceEventRegistryProvider, inlineTranslationsManagerProvider, workingStatusManagerProvider, JobListSuccessResultToJobModelMapper_Factory.create(), jobSeenUseCaseWrapperProvider));
      // Age verification store and repository are memoized, so every age verification delegate
      // shares one store.
      this.ageVerificationDataStoreProvider = DoubleCheck.provider(AgeVerificationDataStore_Factory.create());
      this.ageVerificationRepositoryProvider = DoubleCheck.provider(AgeVerificationRepository_Factory.create(ageVerificationDataStoreProvider));
      // Unscoped delegate provider; the navigation and job list view models each get a new
      // delegate over the shared repository.
      this.ageVerificationViewModelDelegateProvider = AgeVerificationViewModelDelegate_Factory.create(ageVerificationRepositoryProvider);
      // View model providers from here on are unscoped; they go into the view model map, and each
      // get() builds a new view model from the listed inputs.
      this.navigationViewModelProvider = NavigationViewModel_Factory.create(provideNavigationManagerProvider, provideThemeManagerProvider, providePreferencesManagerProvider, provideOrientationProvider, provideJobListRepositoryProvider, arrivalTimeUpdatesSupplierProvider, provideCoroutineContextProvider, ageVerificationViewModelDelegateProvider);
      // Job list view model shares the repository, arrival time supplier and delegate inputs with
      // the navigation view model.
      this.jobListViewModelProvider = JobListViewModel_Factory.create(provideJobListRepositoryProvider, arrivalTimeUpdatesSupplierProvider, ageVerificationViewModelDelegateProvider, provideCoroutineContextProvider);
      // Job details view model takes the job client and the Optimizely source through a raw cast.
      this.jobDetailsViewModelProvider = JobDetailsViewModel_Factory.create(jobClientProvider, (Provider) optimizelyFeatureToggleSourceProvider);
      this.jobStatusViewModelProvider = JobStatusViewModel_Factory.create(jobStatusRepositoryProvider);
      // Alcohol flow live support view model reads only Config and connectivity.
      this.alcoholFlowContactLiveSupportViewModelProvider = AlcoholFlowContactLiveSupportViewModel_Factory.create(configProvider, provideConnectivityManagerProvider);
      // Routes client memoized with the shared pool, a routes interceptor and a new
      // OkHttpClientProvider factory, separate from the JWT client.
      this.provideHttpClient$remote_datasource_prodReleaseProvider2 = DoubleCheck.provider(NetworkingRoutesModule_ProvideHttpClient$remote_datasource_prodReleaseFactory.create(networkingRoutesModuleParam, provideConnectionPoolProvider, RoutesInterceptor_Factory.create(), OkHttpClientProvider_Factory.create()));
      // Routes API memoized on that client; only the routes use case calls it.
      this.provideRoutesApiProvider = DoubleCheck.provider(NetworkingRoutesModule_ProvideRoutesApiFactory.create(networkingRoutesModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider2));
      // Request body mapper reads preferences and uses a coordinates way point mapper.
      this.routesRequestBodyMapperProvider = RoutesRequestBodyMapper_Factory.create(providePreferencesManagerProvider, CoordinatesWayPointMapper_Factory.create());
      // Routes use case combines the routes API, coroutine context and body mapper.
      this.routesUseCaseProvider = RoutesUseCase_Factory.create(provideRoutesApiProvider, provideCoroutineContextProvider, routesRequestBodyMapperProvider);
      // Location info from preferences and context feeds the map view UI model provider.
      this.locationInfoProviderImplProvider = LocationInfoProviderImpl_Factory.create(providePreferencesManagerProvider, provideContextProvider);
      this.mapViewUiModelProvider = MapViewUiModelProvider_Factory.create(locationInfoProviderImplProvider, provideContextProvider);
      // Route overview controller on the application scope, combining the routes use case, map UI
      // model provider and two response mappers, one for SSE responses and one for route
      // responses.
      this.routeOverviewControllerProvider = RouteOverviewController_Factory.create(routesUseCaseProvider, provideApplicationScopeProvider, provideCoroutineContextProvider, mapViewUiModelProvider, SSEResponseToRoutesMapper_Factory.create(), RoutesResponseMapper_Factory.create());
      // Order details mapper needs context and Config.
      this.jobListResponseToOrderDetailsUiModelMapperProvider = JobListResponseToOrderDetailsUiModelMapper_Factory.create(provideContextProvider, configProvider);
      this.externalNavigationOpenerProvider = ExternalNavigationOpener_Factory.create(provideContextProvider);
      // Shift flow state controller memoized on the application scope; it takes the seen wrapper,
      // two UI mappers and the external navigation opener.
      this.shiftFlowStateControllerProvider = DoubleCheck.provider(ShiftFlowStateController_Factory.create(jobSeenUseCaseWrapperProvider, provideApplicationScopeProvider, provideCoroutineContextProvider, jobListResponseToOrderDetailsUiModelMapperProvider, NewJobAssignedUiModelMapper_Factory.create(), externalNavigationOpenerProvider));
      // SSE request and SSE client are not cached here, so each SSEConnectionController built
      // receives what the module methods return on that call.
      this.provideSSERequestProvider = SSEConfigurationModule_ProvideSSERequestFactory.create(sSEConfigurationModuleParam);
      // SSE interceptor memoized over the same session manager the JWT client uses.
      this.sSEInterceptorProvider = DoubleCheck.provider(SSEInterceptor_Factory.create(authSessionManagerProvider));
      this.provideSSEClientProvider = SSEConfigurationModule_ProvideSSEClientFactory.create(sSEConfigurationModuleParam, sSEInterceptorProvider);
      // Gson from the SSE configuration module, unscoped.
      this.provideGsonProvider = SSEConfigurationModule_ProvideGsonFactory.create(sSEConfigurationModuleParam);
      // Listener factory pieces: event id storage, Gson, a new event id comparator factory and the
      // application scope.
      this.flowEventSourceListenerProvider = FlowEventSourceListener_Factory.create(eventIdLocalStorageManagerProvider, provideGsonProvider, EventIdComparator_Factory.create(), provideApplicationScopeProvider);
      // Wraps the listener factory so the controller can request listeners at runtime.
      this.eventSourceListenerAssistedFactoryProvider = EventSourceListenerAssistedFactory_Impl.create(flowEventSourceListenerProvider);
      // SSE connection controller, unscoped, built from request, client, session manager, context
      // provider, listener factory and the shared status manager.
      this.sSEConnectionControllerProvider = SSEConnectionController_Factory.create(provideSSERequestProvider, provideSSEClientProvider, authSessionManagerProvider, provideCoroutineContextProvider, eventSourceListenerAssistedFactoryProvider, sSEConnectionStatusManagerProvider);
      // Remote data source over the v2 API, event id storage and preferences.
      this.jobListRemoteDataSourceProvider = JobListRemoteDataSource_Factory.create(jobListApiProvider, eventIdLocalStorageManagerProvider, providePreferencesManagerProvider);
      // Update working status uses the v1 job list service.
      this.updateWorkingStatusUseCaseProvider = UpdateWorkingStatusUseCase_Factory.create(provideJobListApiServiceProvider, provideCoroutineContextProvider);
      // Refresh token repository over the shared session manager.
      this.refreshTokenRepositoryImplProvider = RefreshTokenRepositoryImpl_Factory.create(authSessionManagerProvider, provideCoroutineContextProvider);
      // Stream notifier takes the single NotificationHandler binding.
      this.sSEEventStreamNotifierProvider = SSEEventStreamNotifier_Factory.create(bindsNotificationHandlerProvider);
      // Notification manager on context and that notifier.
      this.sSEEventNotificationManagerProvider = SSEEventNotificationManager_Factory.create(provideContextProvider, sSEEventStreamNotifierProvider);
      // JobListRepositoryImpl joins the SSE controller, remote data source, working status use
      // case, refresh token repository and SSE notification manager; four of these pass through
      // raw casts.
      this.jobListRepositoryImplProvider = JobListRepositoryImpl_Factory.create((Provider) sSEConnectionControllerProvider, (Provider) jobListRemoteDataSourceProvider, updateWorkingStatusUseCaseProvider, (Provider) refreshTokenRepositoryImplProvider, sSEEventNotificationManagerProvider);
      // Clipboard manager from context, unscoped.
      this.provideClipboardManagerProvider = BaseApplicationModule_ProvideClipboardManagerFactory.create(baseApplicationModuleParam, provideContextProvider);
      this.callUtilManagerProvider = CallUtilManager_Factory.create(provideContextProvider);
      // Flow connectivity manager under SingleCheck.
      this.flowConnectivityManagerProvider = SingleCheck.provider(FlowConnectivityManager_Factory.create(provideContextProvider));
      // Map screen view model takes nine inputs, including the memoized shift flow state
      // controller, an unscoped route overview controller and the job list repository
      // implementation.
      this.mapScreenViewModelProvider = MapScreenViewModel_Factory.create(workingStatusManagerProvider, configProvider, routeOverviewControllerProvider, shiftFlowStateControllerProvider, (Provider) jobListRepositoryImplProvider, provideClipboardManagerProvider, featureToggleFetchStatusSupplierProvider, callUtilManagerProvider, flowConnectivityManagerProvider);
      // Bonus API, client and repository are all memoized, so every bonus view model shares one
      // repository.
      this.provideBonusApiProvider = DoubleCheck.provider(NetworkModule_ProvideBonusApiFactory.create(networkModuleParam, provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider, provideThreadManagerProvider));
      this.bonusClientProvider = DoubleCheck.provider(BonusClient_Factory.create(provideBonusApiProvider));
      this.bonusRepositoryProvider = DoubleCheck.provider(BonusRepository_Factory.create(bonusClientProvider, provideCoroutineContextProvider));
      this.bonusViewModelProvider = BonusViewModel_Factory.create(bonusRepositoryProvider);
      // Tips follows the same memoized API, client and repository chain as bonus.
      this.provideTipsApiProvider = DoubleCheck.provider(NetworkModule_ProvideTipsApiFactory.create(networkModuleParam, provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider, provideThreadManagerProvider));
      this.tipsClientProvider = DoubleCheck.provider(TipsClient_Factory.create(provideTipsApiProvider));
      this.tipsRepositoryProvider = DoubleCheck.provider(TipsRepository_Factory.create(tipsClientProvider, provideCoroutineContextProvider));
      this.tipsViewModelProvider = TipsViewModel_Factory.create(tipsRepositoryProvider);
      // History API and client memoized; the history list provider and repository are single
      // instances too, and the repository also reads Config.
      this.provideHistoryApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideHistoryApiServiceFactory.create(networkModuleParam, provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider, provideThreadManagerProvider));
      this.historyClientProvider = DoubleCheck.provider(HistoryClient_Factory.create(provideHistoryApiServiceProvider));
      this.historyListProvider = DoubleCheck.provider(HistoryListProvider_Factory.create());
      this.historyRepositoryProvider = DoubleCheck.provider(HistoryRepository_Factory.create(historyClientProvider, historyListProvider, configProvider));
      this.historyViewModelProvider = HistoryViewModel_Factory.create(historyRepositoryProvider, provideCoroutineContextProvider);
      // Profile API memoized, but ProfileClient and ProfileRepository here are unscoped;
      // profileClient() builds yet another client for the edit fragments.
      this.provideProfileApiProvider = DoubleCheck.provider(NetworkModule_ProvideProfileApiFactory.create(networkModuleParam, provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider, provideThreadManagerProvider));
      this.profileClientProvider = ProfileClient_Factory.create(provideProfileApiProvider);
      this.profileRepositoryProvider = ProfileRepository_Factory.create(profileClientProvider, providePreferencesManagerProvider, provideCoroutineContextProvider);
      // Logout API on the authenticated client; repository and use case stay unscoped, and the use
      // case takes a new FCMTokenManager factory.
      this.provideLogoutApiServiceProvider = DoubleCheck.provider(NetworkingModule_ProvideLogoutApiServiceFactory.create(networkingModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider));
      this.logoutRepositoryImplProvider = LogoutRepositoryImpl_Factory.create(provideLogoutApiServiceProvider);
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(logoutRepositoryImplProvider, FCMTokenManager_Factory.create(), provideCoroutineContextProvider);
      // Profile view model arguments gather seven inputs: repository, Config, local toggle
      // service, logout supplier, login status, logout use case and connectivity.
      this.profileViewModelArgsProvider = ProfileViewModelArgs_Factory.create(profileRepositoryProvider, configProvider, (Provider) localFeatureToggleServiceProvider, logOutEventSupplierProvider, loginStatusManagerProvider, logoutUseCaseProvider, provideConnectivityManagerProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(profileViewModelArgsProvider);
      // Migration API on the authenticated client, memoized; refer-a-friend, the notification
      // service repository and health status logging use it.
      this.provideMigrationApiProvider = DoubleCheck.provider(NetworkingModule_ProvideMigrationApiFactory.create(networkingModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider));
      this.referAFriendUseCaseProvider = ReferAFriendUseCase_Factory.create(provideMigrationApiProvider, provideCoroutineContextProvider);
      // Refer-a-friend view model also takes a new UrlValidator factory.
      this.referAFriendViewModelProvider = ReferAFriendViewModel_Factory.create(referAFriendUseCaseProvider, UrlValidator_Factory.create());
      // Shift planning repository under SingleCheck on the v2 service; every shift planning use
      // case below shares it.
      this.shiftPlanningRepositoryProvider = SingleCheck.provider(ShiftPlanningRepository_Factory.create(provideShiftPlanningServiceV2Provider, providePreferencesManagerProvider, configProvider));
      // Availability use cases are unscoped, so each controller built gets its own three use cases
      // over the shared repository.
      this.addAvailabilityUseCaseProvider = AddAvailabilityUseCase_Factory.create(shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      this.deleteAvailabilityUseCaseProvider = DeleteAvailabilityUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      this.editAvailabilityUseCaseProvider = EditAvailabilityUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      // Error message helper, unscoped, taken by controllers and vacation view models.
      this.errorMessageHelperProvider = ErrorMessageHelper_Factory.create(provideContextProvider, providePreferencesManagerProvider);
      // Availabilities controller provider used by three view models; each view model gets its own
      // controller.
      this.availabilitiesControllerProvider = AvailabilitiesController_Factory.create(addAvailabilityUseCaseProvider, deleteAvailabilityUseCaseProvider, editAvailabilityUseCaseProvider, errorMessageHelperProvider);
      // Suggested availabilities mapper reads preferences and feeds the plannings loader.
      this.suggestedAvailabilitiesMapperProvider = SuggestedAvailabilitiesMapper_Factory.create(providePreferencesManagerProvider);
      // Plannings load through the shared repository with the suggested availabilities mapper.
      this.loadPlanningsUseCaseProvider = LoadPlanningsUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider, suggestedAvailabilitiesMapperProvider);
      this.acceptOpenShiftUseCaseProvider = AcceptOpenShiftUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      this.getWorkingHoursAvailabilitiesUseCaseProvider = GetWorkingHoursAvailabilitiesUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      this.getViolatingOrWorkingWeekByNumberUseCaseProvider = GetViolatingOrWorkingWeekByNumberUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      // Banner mapper built on a new weekly availabilities text helper factory.
      this.workingHoursBannerUiModelMapperProvider = WorkingHoursBannerUiModelMapper_Factory.create(WeeklyAvailabilitiesBannerTextHelper_Factory.create());
      // Shift planning controller combines plannings, open shift acceptance, working hours, week
      // lookup, banner mapping and error messages.
      this.shiftPlanningControllerProvider = ShiftPlanningController_Factory.create(loadPlanningsUseCaseProvider, acceptOpenShiftUseCaseProvider, getWorkingHoursAvailabilitiesUseCaseProvider, getViolatingOrWorkingWeekByNumberUseCaseProvider, workingHoursBannerUiModelMapperProvider, errorMessageHelperProvider);
      // Shift planning view model joins the availabilities controller, the shift planning
      // controller and Config.
      this.shiftPlanningViewModelProvider = ShiftPlanningViewModel_Factory.create(availabilitiesControllerProvider, shiftPlanningControllerProvider, configProvider);
      // Vacation use cases also share the single repository.
      this.applyForVacationUseCaseProvider = ApplyForVacationUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      this.deleteVacationUseCaseProvider = DeleteVacationUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      this.updateVacationUseCaseProvider = UpdateVacationUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      // Vacations view model takes the three vacation use cases, the error helper and an
      // availabilities controller.
      this.vacationsViewModelProvider = VacationsViewModel_Factory.create(applyForVacationUseCaseProvider, deleteVacationUseCaseProvider, updateVacationUseCaseProvider, errorMessageHelperProvider, availabilitiesControllerProvider);
      this.loadVacationsUseCaseProvider = LoadVacationsUseCase_Factory.create((Provider) shiftPlanningRepositoryProvider, provideCoroutineContextProvider);
      this.vacationListViewModelProvider = VacationListViewModel_Factory.create(loadVacationsUseCaseProvider, errorMessageHelperProvider);
      this.addOrDeleteAvailabilityViewModelProvider = AddOrDeleteAvailabilityViewModel_Factory.create(availabilitiesControllerProvider);
      // Fifteen view model classes keyed to their unscoped providers; the builder size matches the
      // entry count, and raw casts let concrete view model providers enter a map of Provider of
      // ViewModel.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(15).put(NavigationViewModel.class, (Provider) navigationViewModelProvider).put(JobListViewModel.class, (Provider) jobListViewModelProvider).put(JobDetailsViewModel.class, (Provider) jobDetailsViewModelProvider).put(JobStatusViewModel.class, (Provider) jobStatusViewModelProvider).put(AlcoholFlowContactLiveSupportViewModel.class, (Provider) alcoholFlowContactLiveSupportViewModelProvider).put(MapScreenViewModel.class, (Provider) mapScreenViewModelProvider).put(BonusViewModel.class, (Provider) bonusViewModelProvider).put(TipsViewModel.class, (Provider) tipsViewModelProvider).put(HistoryViewModel.class, (Provider) historyViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(ReferAFriendViewModel.class, (Provider) referAFriendViewModelProvider).put(ShiftPlanningViewModel.class, (Provider) shiftPlanningViewModelProvider).put(VacationsViewModel.class, (Provider) vacationsViewModelProvider).put(VacationListViewModel.class, (Provider) vacationListViewModelProvider).put(AddOrDeleteAvailabilityViewModel.class, (Provider) addOrDeleteAvailabilityViewModelProvider).build();
      // ViewModelFactory over that map, unscoped.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Memoized under the ViewModelProvider.Factory type, so every screen shares one factory.
      this.bindViewModelFactory$app_prodReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      // v1 shift planning service on the plain client; the ShiftPlanningClient instances built in
      // several subcomponents read it through this field.
      this.provideShiftPlanningServiceProvider = DoubleCheck.provider(NetworkModule_ProvideShiftPlanningServiceFactory.create(networkModuleParam, provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider, provideThreadManagerProvider));
    }

    /**
     * Third pass: live support and analytics consent features, then the login, notification,
     * location update and translator APIs. It reads providers from both earlier passes, such as
     * the authenticated client and settingsLegalItemsHelperProvider, so it must run last.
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
      // Common feature dependencies, unscoped; both feature dependency providers take it.
      this.commonFeatureDependenciesImplProvider = CommonFeatureDependenciesImpl_Factory.create(provideApplicationScopeProvider, providePreferencesManagerProvider, provideCoroutineContextProvider, provideContextProvider, configProvider);
      // Chat API on the authenticated client, memoized.
      this.provideMigrationApiChatProvider = DoubleCheck.provider(NetworkingModule_ProvideMigrationApiChatFactory.create(networkingModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider));
      // Unscoped provider form of appGenericDialogDelegate(); the Sendbird dependencies use it.
      this.appGenericDialogDelegateProvider = AppGenericDialogDelegate_Factory.create(remoteMessageInputSupplierProvider);
      // Sendbird dependencies combine the chat API, connectivity, unread notifier, dialog delegate
      // and Config.
      this.sendbirdFeatureDependenciesProvider = SendbirdFeatureDependencies_Factory.create(provideMigrationApiChatProvider, provideConnectivityManagerProvider, unreadMessagesNotifierProvider, appGenericDialogDelegateProvider, configProvider);
      this.sendbirdFeatureDependenciesProvider2 = SendbirdFeatureDependenciesProvider_Factory.create(commonFeatureDependenciesImplProvider, sendbirdFeatureDependenciesProvider);
      // The dependencies provider is memoized, so the live support feature sees one dependencies
      // object.
      this.provideSendbirdLiveSupportFeatureDependenciesProvider = DoubleCheck.provider(sendbirdFeatureDependenciesProvider2);
      // Live support injector memoized over those dependencies.
      this.liveSupportFeatureInjectorProvider = DoubleCheck.provider(LiveSupportFeatureInjector_Factory.create(provideSendbirdLiveSupportFeatureDependenciesProvider));
      // Courier profile API on the authenticated client, used by analytics consent.
      this.courierProfileApiProvider = DoubleCheck.provider(NetworkingModule_CourierProfileApiFactory.create(networkingModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider));
      // Analytics consent dependencies take common dependencies, the courier profile API, tracking
      // status and the legal items helper.
      this.analyticsConsentDependenciesProvider = AnalyticsConsentDependenciesProvider_Factory.create(commonFeatureDependenciesImplProvider, courierProfileApiProvider, analyticsTrackingStatusSupplierProvider, settingsLegalItemsHelperProvider);
      // Memoized like the Sendbird dependencies, so the consent injector has one dependencies
      // object.
      this.provideAnalyticsConsentFeatureDependenciesProvider = DoubleCheck.provider(analyticsConsentDependenciesProvider);
      this.analyticsConsentFeatureInjectorProvider = DoubleCheck.provider(AnalyticsConsentFeatureInjector_Factory.create(provideAnalyticsConsentFeatureDependenciesProvider));
      // Two feature holders keyed by component class, both memoized injectors.
      this.mapOfClassOfAndProviderOfFeatureComponentHolderProvider = MapProviderFactory.<Class<? extends FeatureComponent>, FeatureComponentHolder>builder(2).put(LiveSupportFeatureComponent.class, (Provider) liveSupportFeatureInjectorProvider).put(AnalyticsConsentComponent.class, (Provider) analyticsConsentFeatureInjectorProvider).build();
      // One component factory shared by both feature initializers.
      this.scooberComponentFactoryProvider = DoubleCheck.provider(ScooberComponentFactory_Factory.create(mapOfClassOfAndProviderOfFeatureComponentHolderProvider));
      // Both initializers are unscoped and take Config plus the shared component factory.
      this.liveSupportFeatureInitializerProvider = LiveSupportFeatureInitializer_Factory.create(configProvider, scooberComponentFactoryProvider);
      this.analyticsConsentInitializerProvider = AnalyticsConsentInitializer_Factory.create(configProvider, scooberComponentFactoryProvider);
      // Feature service memoized on the application scope with fetch status and both initializers;
      // MainActivity gets it directly and MapViewActivity lazily.
      this.scooberFeatureServiceProvider = DoubleCheck.provider(ScooberFeatureService_Factory.create(provideApplicationScopeProvider, featureToggleFetchStatusSupplierProvider, liveSupportFeatureInitializerProvider, analyticsConsentInitializerProvider));
      // Notification API on the plain client, used by NotificationClientSubscription.
      this.provideNotificationApiProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationApiFactory.create(networkModuleParam, provideHttpClientProvider));
      // Notification type array is not cached; each get() calls the module method again with
      // Config.
      this.provideNotificationTypeArrayProvider = NotificationServiceSubscription_ChildInitializersContract_Companion_ProvideNotificationTypeArrayFactory.create(configProvider);
      // Login API and client memoized; the login and reset password view models read the client.
      this.provideLoginApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideLoginApiServiceFactory.create(networkModuleParam, provideContextProvider, providePreferencesManagerProvider, provideHttpClientProvider));
      this.loginClientProvider = DoubleCheck.provider(LoginClient_Factory.create(provideLoginApiServiceProvider));
      // Location update API on the authenticated client, used by the location component.
      this.provideLocationUpdateApiProvider = DoubleCheck.provider(NetworkingModule_ProvideLocationUpdateApiFactory.create(networkingModuleParam, provideHttpClient$remote_datasource_prodReleaseProvider));
      // Translator service on the plain client; the legacy location update use case reads it.
      this.provideTranslatorServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTranslatorServiceFactory.create(networkModuleParam, provideHttpClientProvider));
    }

    /**
     * Fills DriverApplication with a new dispatching injector, the lifecycle observer, the
     * geofence proxy, the initializer set, the logger set and the tracker. Building the sets
     * constructs those initializers and loggers during this call.
     */
    private DriverApplication injectDriverApplication(DriverApplication instance) {
      BaseApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DriverApplication_MembersInjector.injectApplicationLifecycleObserver(instance, applicationLifecycleObserverProvider.get());
      DriverApplication_MembersInjector.injectGlobalGeofenceEventProxy(instance, globalGeofenceEventProxyProvider.get());
      // ImmutableSet keeps insertion order: InstaBug, ThreeTen, Optimizely, Stetho, WorkLocale.
      DriverApplication_MembersInjector.injectRunInitializers(instance, setOfInitializer());
      // Crashlytics, Logcat and DataDog loggers, copied into an ImmutableSet.
      DriverApplication_MembersInjector.injectInitLogger(instance, setOfILogger());
      DriverApplication_MembersInjector.injectInitAnalyticsTracker(instance, provideTrackingProvider.get());
      return instance;
    }

    /**
     * SettingsFragment is filled directly by the component; the legal items and ringtone helpers
     * arrive as Lazy, so each is built only when the fragment first reads it.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
      SettingsFragment_MembersInjector.injectSettingsPreferences(instance, providesSettingsPreferencesProvider.get());
      SettingsFragment_MembersInjector.injectNavigationPreferences(instance, providePreferencesManagerProvider2.get());
      SettingsFragment_MembersInjector.injectConfig(instance, config());
      SettingsFragment_MembersInjector.injectFeatureToggleService(instance, localFeatureToggleServiceProvider.get());
      SettingsFragment_MembersInjector.injectAnalyticsTrackingStatusSupplier(instance, analyticsTrackingStatusSupplierProvider.get());
      SettingsFragment_MembersInjector.injectSettingsLegalItemsHelper(instance, DoubleCheck.lazy(settingsLegalItemsHelperProvider));
      SettingsFragment_MembersInjector.injectRingtoneHelper(instance, DoubleCheck.lazy(ringtoneHelperProvider));
      return instance;
    }

    /**
     * Fills an existing NavigationTestClient with the dispatcher API, navigation API and a new
     * Config.
     */
    private NavigationTestClient injectNavigationTestClient(NavigationTestClient instance) {
      NavigationTestClient_MembersInjector.injectDispatcherApi(instance, provideDispatcherApiServiceProvider.get());
      NavigationTestClient_MembersInjector.injectNavigationApi(instance, provideNavigationApiServiceProvider.get());
      NavigationTestClient_MembersInjector.injectConfig(instance, config());
      return instance;
    }

    /**
     * A plain BaseApplication only receives the dispatching injector.
     */
    private BaseApplication injectBaseApplication(BaseApplication instance) {
      BaseApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Direct-injection variant of MapCardInfoFragment; the subcomponent further down fills the
     * same members in the same order.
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
     * Custom view injection: each call builds a new DispositionCallManager, and with it a new
     * RegionProvider and RegionClient.
     */
    private JobCardLayout injectJobCardLayout(JobCardLayout instance) {
      JobCardLayout_MembersInjector.injectDispositionCallManager(instance, dispositionCallManager());
      JobCardLayout_MembersInjector.injectConfig(instance, config());
      JobCardLayout_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
      return instance;
    }

    /**
     * FCM service receives the single NotificationHandler, a new FCMTokenManager and preferences.
     */
    private FCMListenerService injectFCMListenerService(FCMListenerService instance) {
      FCMService_MembersInjector.injectNotificationMHandler(instance, bindsNotificationHandlerProvider.get());
      FCMService_MembersInjector.injectFcmTokenManager(instance, new FCMTokenManager());
      FCMService_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
      return instance;
    }

    /**
     * The settings client needs only the dispatcher API; the working status client below is filled
     * the same way.
     */
    private SettingsClient injectSettingsClient(SettingsClient instance) {
      SettingsClient_MembersInjector.injectDispatcherApi(instance, provideDispatcherApiServiceProvider.get());
      return instance;
    }

    /**
     * TutorialActivity gets only base activity members, without a dispatching injector.
     */
    private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
      BaseActivity_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
      BaseActivity_MembersInjector.injectSettingsPreferences(instance, providesSettingsPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAppGenericDialogDelegate(instance, appGenericDialogDelegate());
      BaseActivity_MembersInjector.injectConnectivityReceiver(instance, connectivityReceiver());
      return instance;
    }

    private WorkingStatusClient injectWorkingStatusClient(WorkingStatusClient instance) {
      WorkingStatusClient_MembersInjector.injectDispatcherApi(instance, provideDispatcherApiServiceProvider.get());
      return instance;
    }

    /**
     * Built each time the initializer set is assembled, from the Application, a new Config,
     * tracking status and scope.
     */
    private InstaBugInitializer instaBugInitializer() {
      return new InstaBugInitializer(provideApplicationProvider.get(), config(), analyticsTrackingStatusSupplierProvider.get(), provideApplicationScopeProvider.get());
    }

    /**
     * Static accessors like this return the provider field itself, not an instance, so callers
     * resolve the shared memoized object with get().
     */
    static Provider getLoginClientProvider(ApplicationComponentImpl impl) {
      return impl.loginClientProvider;
    }

    static Provider getLoginStatusManagerProvider(ApplicationComponentImpl impl) {
      return impl.loginStatusManagerProvider;
    }

    static Provider getLogoutEventObserverProvider(ApplicationComponentImpl impl) {
      return impl.logoutEventObserverProvider;
    }

    static Provider getOptimizelyFeatureToggleSourceProvider(ApplicationComponentImpl impl) {
      return impl.optimizelyFeatureToggleSourceProvider;
    }

    /**
     * Builds the class-to-factory map again on each call; ImmutableMap.Builder.build throws if a
     * class appears twice, and the expected size of 34 matches the entry count.
     * DispatchingAndroidInjector fails for any class not listed here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(34)
          .put(ForegroundRemoteMessageView.class, foregroundRemoteMessageViewSubcomponentFactoryProvider)
          .put(GenericDialog.class, genericDialogSubcomponentFactoryProvider)
          .put(JobHistoryFragment.class, jobHistoryFragmentSubcomponentFactoryProvider)
          .put(HistoryInfoFragment.class, historyInfoFragmentSubcomponentFactoryProvider)
          .put(AddAvailabilityVacationActivity.class, addAvailabilityVacationActivitySubcomponentFactoryProvider)
          .put(AddAvailabilityFragment.class, addAvailabilityFragmentSubcomponentFactoryProvider)
          .put(EditVacationActivity.class, editVacationActivitySubcomponentFactoryProvider)
          .put(ShiftPlanningStatisticsActivity.class, shiftPlanningStatisticsActivitySubcomponentFactoryProvider)
          .put(ShiftPlanningStatisticsFragment.class, shiftPlanningStatisticsFragmentSubcomponentFactoryProvider)
          .put(ShiftPlanningWeekFragment.class, shiftPlanningWeekFragmentSubcomponentFactoryProvider)
          .put(VacationsActivity.class, vacationsActivitySubcomponentFactoryProvider)
          .put(JobListFragment.class, jobListFragmentSubcomponentFactoryProvider)
          .put(JobListFragmentV2.class, jobListFragmentV2SubcomponentFactoryProvider)
          .put(JobDetailsFragment.class, jobDetailsFragmentSubcomponentFactoryProvider)
          .put(MapCardInfoFragment.class, mapCardInfoFragmentSubcomponentFactoryProvider)
          .put(NavigationFragment.class, navigationFragmentSubcomponentFactoryProvider)
          .put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider)
          .put(ProfileEditEmailFragment.class, profileEditEmailFragmentSubcomponentFactoryProvider)
          .put(ProfileEditPhoneFragment.class, profileEditPhoneFragmentSubcomponentFactoryProvider)
          .put(ProfileEditNameFragment.class, profileEditNameFragmentSubcomponentFactoryProvider)
          .put(WebViewFragment.class, webViewFragmentSubcomponentFactoryProvider)
          .put(HealthSafeDeclarationDialogFragment.class, healthSafeDeclarationDialogFragmentSubcomponentFactoryProvider)
          .put(PhonePermissionActivity.class, phonePermissionActivitySubcomponentFactoryProvider)
          .put(LocationPermissionActivity.class, locationPermissionActivitySubcomponentFactoryProvider)
          .put(MapViewActivity.class, mapViewActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, mainActivitySubcomponentFactoryProvider)
          .put(LauncherActivity.class, launcherActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, loginActivitySubcomponentFactoryProvider)
          .put(ResetPasswordActivity.class, resetPasswordActivitySubcomponentFactoryProvider)
          .put(ShiftPlanningFragment.class, shiftPlanningFragmentSubcomponentFactoryProvider)
          .put(AddOrDeleteAvailabilityActivity.class, addOrDeleteAvailabilityActivitySubcomponentFactoryProvider)
          .put(AddOrDeleteAvailabilityDialogFragment.class, addOrDeleteAvailabilityDialogFragmentSubcomponentFactoryProvider)
          .put(DeleteAvailabilityConfirmationFragment.class, deleteAvailabilityConfirmationFragmentSubcomponentFactoryProvider)
          .put(GeofenceEventBroadcastReceiver.class, geofenceEventBroadcastReceiverSubcomponentFactoryProvider)
          .build();
    }

    static Provider getProvideApplicationScopeProvider(ApplicationComponentImpl impl) {
      return impl.provideApplicationScopeProvider;
    }

    /**
     * Not cached: every call asks the base module for the minimum age value, using the memoized
     * PreferencesManager.
     */
    private Integer namedInteger() {
      return baseApplicationModule.getMinimumAgeRequiredMock(providePreferencesManagerProvider.get());
    }

    /**
     * Two child subscriptions, notification client and tipping service, both built new per call.
     */
    private Set<Subscription.Child<String>> namedSetOfChildOfString() {
      return ImmutableSet.of(notificationClientSubscription(), tippingServiceSubscription());
    }

    private NotificationClientSubscription notificationClientSubscription() {
      return new NotificationClientSubscription(provideNotificationApiProvider.get());
    }

    /**
     * Repository built on the migration API and the shared locale util.
     */
    private NotificationServiceRepositoryImpl notificationServiceRepositoryImpl() {
      return new NotificationServiceRepositoryImpl(provideMigrationApiProvider.get(), bindLocaleUtilProvider.get());
    }

    /**
     * Each call builds a new subscription with a new FCMTokenManager and a new child set;
     * MainActivity receives one per injection.
     */
    private NotificationServiceSubscription notificationServiceSubscription() {
      return new NotificationServiceSubscription(new FCMTokenManager(), workingStatusManagerProvider.get(), namedSetOfChildOfString(), featureToggleFetchStatusSupplierProvider.get(), config(), provideApplicationScopeProvider.get());
    }

    static Provider getProvideContextProvider(ApplicationComponentImpl impl) {
      return impl.provideContextProvider;
    }

    static Provider getProvideCoroutineContextProvider(ApplicationComponentImpl impl) {
      return impl.provideCoroutineContextProvider;
    }

    /**
     * Separate from profileClientProvider: this builds a new client per call for the profile edit
     * fragments.
     */
    private ProfileClient profileClient() {
      return new ProfileClient(provideProfileApiProvider.get());
    }

    /**
     * Passes the log module three newly built loggers; building DataDog pulls scope, context,
     * login status and preferences.
     */
    private Set<ILogger> provideLoggers() {
      return LogModule_ProvideLoggersFactory.provideLoggers(logModule, new CrashlyticsLogger(), new LogcatLogger(), dataDogLogger());
    }

    static Provider getProvideLocationUpdateApiProvider(ApplicationComponentImpl impl) {
      return impl.provideLocationUpdateApiProvider;
    }

    static Provider getProvideMigrationApiProvider(ApplicationComponentImpl impl) {
      return impl.provideMigrationApiProvider;
    }

    /**
     * Each call makes a new RegionClient on the dispatcher API.
     */
    private RegionClient regionClient() {
      return new RegionClient(provideDispatcherApiServiceProvider.get());
    }

    /**
     * RegionProvider combines a new RegionClient with the main and navigation preferences.
     */
    private RegionProvider regionProvider() {
      return new RegionProvider(regionClient(), providePreferencesManagerProvider.get(), providePreferencesManagerProvider2.get());
    }

    static Provider getProvideNavigationManagerProvider(ApplicationComponentImpl impl) {
      return impl.provideNavigationManagerProvider;
    }

    private Set<ILogger> setOfILogger() {
      return ImmutableSet.copyOf(provideLoggers());
    }

    /**
     * Four new initializers plus the memoized Optimizely source, which doubles as an Initializer.
     */
    private Set<Initializer> setOfInitializer() {
      return ImmutableSet.of(instaBugInitializer(), threeTenInitializer(), optimizelyFeatureToggleSourceProvider.get(), stethoInitializer(), workLocaleInitializer());
    }

    private StethoInitializer stethoInitializer() {
      return new StethoInitializer(provideContextProvider.get());
    }

    static Provider getProvidePreferencesManagerProvider(ApplicationComponentImpl impl) {
      return impl.providePreferencesManagerProvider;
    }

    private ThreeTenInitializer threeTenInitializer() {
      return new ThreeTenInitializer(provideApplicationProvider.get());
    }

    /**
     * Tipping subscription gets the unscoped provider of notification types, so the types are
     * obtained when it calls get(), not now.
     */
    private TippingServiceSubscription tippingServiceSubscription() {
      return new TippingServiceSubscription(notificationServiceRepositoryImpl(), provideNotificationTypeArrayProvider);
    }

    static Provider getProvidePreferencesManagerProvider2(ApplicationComponentImpl impl) {
      return impl.providePreferencesManagerProvider2;
    }

    static Provider getProvideSharedPreferencesProvider(ApplicationComponentImpl impl) {
      return impl.provideSharedPreferencesProvider;
    }

    static Provider getProvideShiftPlanningServiceProvider(ApplicationComponentImpl impl) {
      return impl.provideShiftPlanningServiceProvider;
    }

    private WorkLocaleInitializer workLocaleInitializer() {
      return new WorkLocaleInitializer(providePreferencesManagerProvider.get());
    }

        static Provider getProvideThemeManagerProvider(ApplicationComponentImpl impl) {
            return impl.provideThemeManagerProvider;
        }

        static Provider getProvideTranslatorServiceProvider(ApplicationComponentImpl impl) {
            return impl.provideTranslatorServiceProvider;
        }

        static Provider getProvidesSettingsPreferencesProvider(ApplicationComponentImpl impl) {
            return impl.providesSettingsPreferencesProvider;
        }

        /**
         * Returns its argument unchanged; the subcomponent factory providers pass this component
         * through it.
         */
        private static ApplicationComponentImpl applicationComponentImplOf(ApplicationComponentImpl impl) {
            return impl;
        }

        private static Provider getGeofencingEventSupplierProvider(ApplicationComponentImpl impl) {
            return impl.geofencingEventSupplierProvider;
        }

        /**
         * Each call through this accessor builds a new dispatching injector.
         */
        private static DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(ApplicationComponentImpl impl) {
            return impl.dispatchingAndroidInjectorOfObject();
        }

        /**
         * Both this accessor and the one below build a new delegate per call.
         */
        private static AppGenericDialogDelegate getAppGenericDialogDelegate(ApplicationComponentImpl impl) {
            return impl.appGenericDialogDelegate();
        }

        private static AppGenericDialogDelegate appGenericDialogDelegate(ApplicationComponentImpl impl) {
            return impl.appGenericDialogDelegate();
        }

        /**
         * Both connectivity receiver accessors build a new receiver per call.
         */
        private static ConnectivityReceiver getConnectivityReceiver(ApplicationComponentImpl impl) {
            return impl.connectivityReceiver();
        }

        private static ConnectivityReceiver connectivityReceiver(ApplicationComponentImpl impl) {
            return impl.connectivityReceiver();
        }

        /**
         * Returns the memoized view model factory provider; the next accessor returns the same
         * field.
         */
        private static Provider getBindViewModelFactoryProvider(ApplicationComponentImpl impl) {
            return impl.bindViewModelFactory$app_prodReleaseProvider;
        }

        private static Provider bindViewModelFactoryProvider(ApplicationComponentImpl impl) {
            return impl.bindViewModelFactory$app_prodReleaseProvider;
        }

        /**
         * Builds a new availability view model with its own controller on each call.
         */
        private static AddOrDeleteAvailabilityViewModel getAddOrDeleteAvailabilityViewModel(ApplicationComponentImpl impl) {
            return impl.addOrDeleteAvailabilityViewModel();
        }

        /**
         * New Config per call, over the shared toggle service.
         */
        private static Config getConfig(ApplicationComponentImpl impl) {
            return impl.config();
        }

        private static Provider getWorkingStatusManagerProvider(ApplicationComponentImpl impl) {
            return impl.workingStatusManagerProvider;
        }

        private static Provider provideSharedPreferencesProvider(ApplicationComponentImpl impl) {
            return impl.provideSharedPreferencesProvider;
        }

        private static Provider providePreferencesManagerProvider(ApplicationComponentImpl impl) {
            return impl.providePreferencesManagerProvider;
        }

        private static Provider loginClientProvider(ApplicationComponentImpl impl) {
            return impl.loginClientProvider;
        }

        private static Provider provideCoroutineContextProvider(ApplicationComponentImpl impl) {
            return impl.provideCoroutineContextProvider;
        }

        private static Provider providesSettingsPreferencesProvider(ApplicationComponentImpl impl) {
            return impl.providesSettingsPreferencesProvider;
        }

        private static NotificationServiceSubscription getNotificationServiceSubscription(ApplicationComponentImpl impl) {
            return impl.notificationServiceSubscription();
        }

        private static ProfileClient getProfileClient(ApplicationComponentImpl impl) {
            return impl.profileClient();
        }

        private static Provider getJobClientProvider(ApplicationComponentImpl impl) {
            return impl.jobClientProvider;
        }

        /**
         * Reads the minimum age value anew on each call.
         */
        private static Integer getNamedInteger(ApplicationComponentImpl impl) {
            return impl.namedInteger();
        }

        private static Provider getLocalFeatureToggleServiceProvider(ApplicationComponentImpl impl) {
            return impl.localFeatureToggleServiceProvider;
        }

        /**
         * Stores the two modules that helper methods read later, then runs the three passes in
         * order; initialize2 reads fields set by initialize and initialize3 reads fields from
         * both, so reordering them would pass still-null fields into factories.
         */
        private ApplicationComponentImpl(BaseApplicationModule baseApplicationModuleParam,
                LogModule logModuleParam, NetworkModule networkModule,
                NetworkingModule networkingModule, SSEConfigurationModule sseConfigurationModule,
                NetworkingRoutesModule networkingRoutesModule,
                SettingsPreferencesModule settingsPreferencesModule,
                NavigationModule navigationModule, JobListModule jobListModuleParam,
                GeofencingClientModule geofencingClientModuleParam) {

            this.logModule = logModuleParam;
            this.baseApplicationModule = baseApplicationModuleParam;
            initialize(baseApplicationModuleParam, logModuleParam, networkModule, networkingModule, sseConfigurationModule, networkingRoutesModule, settingsPreferencesModule, navigationModule, jobListModuleParam, geofencingClientModuleParam);
            initialize2(baseApplicationModuleParam, logModuleParam, networkModule, networkingModule, sseConfigurationModule, networkingRoutesModule, settingsPreferencesModule, navigationModule, jobListModuleParam, geofencingClientModuleParam);
            initialize3(baseApplicationModuleParam, logModuleParam, networkModule, networkingModule, sseConfigurationModule, networkingRoutesModule, settingsPreferencesModule, navigationModule, jobListModuleParam, geofencingClientModuleParam);

        }

        /**
         * Each public inject overload forwards to the matching private injection method.
         */
        @Override
        public void inject(BaseApplication application) {
            injectBaseApplication(application);
        }

        @Override
        public void inject(DriverApplication application) {
            injectDriverApplication(application);
        }

        @Override
        public void inject(FCMListenerService service) {
            injectFCMListenerService(service);
        }

        @Override
        public void inject(WorkingStatusClient workingStatusClient) {
            injectWorkingStatusClient(workingStatusClient);
        }

        @Override
        public void inject(SettingsClient settingsClient) {
            injectSettingsClient(settingsClient);
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        @Override
        public void inject(GeoClient geoClient) {
        }

        @Override
        public void inject(MapCardInfoFragment mapCardInfoFragment) {
            injectMapCardInfoFragment(mapCardInfoFragment);
        }

        @Override
        public void inject(NavigationTestClient navigationTestClient) {
            injectNavigationTestClient(navigationTestClient);
        }

        /**
         * Returns a new location component builder each call; every component built from it shares
         * this component's providers.
         */
        @Override
        public LocationComponent.Builder locationComponent() {
            return new LocationComponentBuilder(applicationComponentImpl);
        }

        /**
         * Settings component builder; its module may be omitted.
         */
        @Override
        public SettingsComponent.Builder settingsComponent() {
            return new SettingsComponentBuilder(applicationComponentImpl);
        }

        @Override
        public void inject(JobCardLayout jobCardLayout) {
            injectJobCardLayout(jobCardLayout);
        }

        @Override
        public void inject(SideMenuListAdapter sideMenuListAdapter) {
        }

        @Override
        public void inject(TutorialActivity tutorialActivity) {
            injectTutorialActivity(tutorialActivity);
        }
  }

    /**
     * Receiver subcomponent injecting the geofencing event supplier and the application scope, so
     * the receiver works with the same supplier object as the geofence proxy.
     */
    private static final class GeofenceEventBroadcastReceiverSubcomponentImpl implements GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final GeofenceEventBroadcastReceiverSubcomponentImpl geofenceEventBroadcastReceiverSubcomponentImpl = this;

        /**
         * The receiver argument is not stored; injection works on the instance passed to inject.
         */
        private GeofenceEventBroadcastReceiverSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                GeofenceEventBroadcastReceiver eventBroadcastReceiver) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(GeofenceEventBroadcastReceiver broadcastReceiver) {
            injectGeofenceEventBroadcastReceiver(broadcastReceiver);
        }

        private GeofenceEventBroadcastReceiver injectGeofenceEventBroadcastReceiver(
            GeofenceEventBroadcastReceiver instance) {
            // Casts are needed because the static accessor returns a raw Provider.
            GeofenceEventBroadcastReceiver_MembersInjector.injectGeofencingEventSupplier(instance, (GeofencingEventSupplier) ApplicationComponentImpl.getGeofencingEventSupplierProvider(applicationComponentImpl).get());
            GeofenceEventBroadcastReceiver_MembersInjector.injectApplicationScope(instance, (CoroutineScope) ApplicationComponentImpl.getProvideApplicationScopeProvider(applicationComponentImpl).get());
            return instance;
        }
    }

    /**
     * Subcomponent for DeleteAvailabilityConfirmationFragment; it stores only the parent and
     * builds a new dispatching injector at each injection.
     */
    private static final class DeleteAvailabilityConfirmationFragmentSubcomponentImpl implements ShiftPlanningModule_ContributesDeleteAvailabilityConfirmationFragment$DeleteAvailabilityConfirmationFragmentSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final DeleteAvailabilityConfirmationFragmentSubcomponentImpl deleteAvailabilityConfirmationFragmentSubcomponentImpl = this;

        private DeleteAvailabilityConfirmationFragmentSubcomponentImpl(
            ApplicationComponentImpl applicationComponentImpl,
            DeleteAvailabilityConfirmationFragment fragment) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(DeleteAvailabilityConfirmationFragment fragment) {
            injectDeleteAvailabilityConfirmationFragment(fragment);
        }

        private DeleteAvailabilityConfirmationFragment injectDeleteAvailabilityConfirmationFragment(
            DeleteAvailabilityConfirmationFragment instance) {
            dagger.android.support.c_2.a(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
            return instance;
        }
    }

    /**
     * Same shape for the add-or-delete availability dialog fragment.
     */
    private static final class AddOrDeleteAvailabilityDialogFragmentSubcomponentImpl implements ShiftPlanningModule_ContributesAddOrDeleteAvailabilityDialogFragment$AddOrDeleteAvailabilityDialogFragmentSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final AddOrDeleteAvailabilityDialogFragmentSubcomponentImpl addOrDeleteAvailabilityDialogFragmentSubcomponentImpl = this;

        private AddOrDeleteAvailabilityDialogFragmentSubcomponentImpl(
            ApplicationComponentImpl applicationComponentImpl,
            AddOrDeleteAvailabilityDialogFragment fragment) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(AddOrDeleteAvailabilityDialogFragment fragment) {
            injectAddOrDeleteAvailabilityDialogFragment(fragment);
        }

        private AddOrDeleteAvailabilityDialogFragment injectAddOrDeleteAvailabilityDialogFragment(
            AddOrDeleteAvailabilityDialogFragment instance) {
            dagger.android.support.c_2.a(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
            return instance;
        }
    }

    /**
     * Injects base activity members, a dispatching injector, the shared view model factory, a
     * separately built AddOrDeleteAvailabilityViewModel and a lazy ShiftPlanningNavigator.
     */
    private static final class AddOrDeleteAvailabilityActivitySubcomponentImpl implements ShiftPlanningModule_ContributesAddOrDeleteAvailabilityActivity$AddOrDeleteAvailabilityActivitySubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final AddOrDeleteAvailabilityActivitySubcomponentImpl addOrDeleteAvailabilityActivitySubcomponentImpl = this;

        private AddOrDeleteAvailabilityActivitySubcomponentImpl(
            ApplicationComponentImpl applicationComponentImpl,
            AddOrDeleteAvailabilityActivity activity) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(AddOrDeleteAvailabilityActivity activity) {
            injectAddOrDeleteAvailabilityActivity(activity);
        }

        private AddOrDeleteAvailabilityActivity injectAddOrDeleteAvailabilityActivity(
            AddOrDeleteAvailabilityActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.getProvidesSettingsPreferencesProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectAppGenericDialogDelegate(instance, ApplicationComponentImpl.getAppGenericDialogDelegate(applicationComponentImpl));
            BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ApplicationComponentImpl.getConnectivityReceiver(applicationComponentImpl));
            DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
            AddOrDeleteAvailabilityActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(applicationComponentImpl).get());
            // This view model is built directly, outside the view model map, with its own
            // controller.
            AddOrDeleteAvailabilityActivity_MembersInjector.injectViewModel(instance, ApplicationComponentImpl.getAddOrDeleteAvailabilityViewModel(applicationComponentImpl));
            // DoubleCheck.lazy over a new factory: the navigator is constructed on the first
            // Lazy.get() and then kept by this activity.
            AddOrDeleteAvailabilityActivity_MembersInjector.injectShiftPlanningNavigator(instance, DoubleCheck.lazy(ShiftPlanningNavigator_Factory.create()));
            return instance;
        }
    }

    /**
     * Adds a per-fragment mapper provider and a UI event handler chain to the shared view model
     * factory.
     */
    private static final class ShiftPlanningFragmentSubcomponentImpl implements ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final ShiftPlanningFragmentSubcomponentImpl shiftPlanningFragmentSubcomponentImpl = this;

        /**
         * Assigned in initialize from the constructor; the fragment receives it lazily.
         */
        private Provider<AvailabilityMenuUiModelMapper> availabilityMenuUiModelMapperProvider;

        /**
         * Each call builds new common, availabilities and shift planning controller handlers,
         * passed in that order.
         */
        private HandlersChainBuilder handlersChainBuilder() {
            return new HandlersChainBuilder(new CommonEventsHandler(), new AvailabilitiesEventHandler(), new ShiftPlanningControllerEventHandler());
        }

        /**
         * Binds the mapper to the parent's preferences provider.
         */
        private void initialize(final ShiftPlanningFragment shiftPlanningFragment) {
            availabilityMenuUiModelMapperProvider = AvailabilityMenuUiModelMapper_Factory.create(ApplicationComponentImpl.getProvidePreferencesManagerProvider(applicationComponentImpl));
        }

    /**
     * A new event handler with a new handler chain per injection.
     */
    private ShiftPlanningUiEventHandler shiftPlanningUiEventHandler() {
      return new ShiftPlanningUiEventHandler(handlersChainBuilder());
    }

    private ShiftPlanningFragment injectShiftPlanningFragment(ShiftPlanningFragment instance) {
      ShiftPlanningFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.bindViewModelFactoryProvider(applicationComponentImpl).get());
      ShiftPlanningFragment_MembersInjector.injectUiEventHandler(instance, shiftPlanningUiEventHandler());
      // Lazy mapper: built on the fragment's first get() and cached in that Lazy.
      ShiftPlanningFragment_MembersInjector.injectAvailabilityMenuUiModelMapper(instance, DoubleCheck.lazy(availabilityMenuUiModelMapperProvider));
      // The navigator is created directly with new, not through a provider.
      ShiftPlanningFragment_MembersInjector.injectNavigator(instance, new ShiftPlanningNavigator());
      return instance;
    }

    /**
     * Stores the parent, then wires the mapper provider.
     */
    private ShiftPlanningFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ShiftPlanningFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(fragment);

    }

    @Override
    public void inject(ShiftPlanningFragment fragment) {
      injectShiftPlanningFragment(fragment);
    }
    }

    /**
     * Location child component created through LocationComponentBuilder; it needs a LocationModule
     * and reuses the parent's preferences, navigation manager, Config, working status, scope and
     * APIs.
     */
    private static final class LocationComponentImpl implements LocationComponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final LocationModule locationModule;

        private final LocationComponentImpl locationComponentImpl = this;

        /**
         * Unscoped use case providers wired in initialize; LocationUpdateClient receives both as
         * Lazy.
         */
        private Provider<LegacyLocationUpdateUseCase> legacyLocationUpdateUseCaseProvider;

        private Provider<LocationUpdateUseCase> locationUpdateUseCaseProvider;

        /**
         * Stores parent and module, then wires the use cases; the builder guarantees the module is
         * non-null.
         */
        private LocationComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                LocationModule locationModule) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.locationModule = locationModule;
            initialize(locationModule);
        }

        @Override
        public void inject(LocationActivity.LocationServiceConnection connection) {
            injectLocationServiceConnection(connection);
        }

        @Override
        public void inject(LocationTrackingService service) {
            injectLocationTrackingService(service);
        }

        /**
         * Each call asks the module for a LocationProvider from preferences, navigation manager, a
         * new Config and working status, so the connection and the service each get their own.
         */
        private LocationProvider locationProvider() {
            return LocationModule_ProvidesLocationProviderFactory.providesLocationProvider(locationModule, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(applicationComponentImpl).get(), (NavigationManager) ApplicationComponentImpl.getProvideNavigationManagerProvider(applicationComponentImpl).get(), ApplicationComponentImpl.getConfig(applicationComponentImpl), (WorkingStatusManager) ApplicationComponentImpl.getWorkingStatusManagerProvider(applicationComponentImpl).get());
        }

        /**
         * Both use cases are wrapped in DoubleCheck.lazy, so only the one the client reads is
         * constructed, once per client.
         */
        private LocationUpdateClient locationUpdateClient() {
            return new LocationUpdateClient(ApplicationComponentImpl.getConfig(applicationComponentImpl), DoubleCheck.lazy(locationUpdateUseCaseProvider), DoubleCheck.lazy(legacyLocationUpdateUseCaseProvider));
        }

        private void initialize(final LocationModule locationModule) {
            // New location updates go through the v2 location update API on the authenticated
            // client.
            this.locationUpdateUseCaseProvider = LocationUpdateUseCase_Factory.create(ApplicationComponentImpl.getProvideLocationUpdateApiProvider(applicationComponentImpl), ApplicationComponentImpl.getProvideCoroutineContextProvider(applicationComponentImpl));
            // The legacy use case uses the translator service on the plain client plus
            // preferences.
            this.legacyLocationUpdateUseCaseProvider = LegacyLocationUpdateUseCase_Factory.create(ApplicationComponentImpl.getProvideTranslatorServiceProvider(applicationComponentImpl), ApplicationComponentImpl.getProvideCoroutineContextProvider(applicationComponentImpl), ApplicationComponentImpl.getProvidePreferencesManagerProvider(applicationComponentImpl));
        }

        private LocationActivity.LocationServiceConnection injectLocationServiceConnection(
            LocationActivity.LocationServiceConnection instance) {
            LocationActivity_LocationServiceConnection_MembersInjector.injectLocationProvider(instance, locationProvider());
            return instance;
        }

        /**
         * The tracking service gets preferences, its own LocationProvider, a new Config, the
         * update client, the application scope and the coroutine context provider.
         */
        private LocationTrackingService injectLocationTrackingService(LocationTrackingService instance) {
            LocationTrackingService_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(applicationComponentImpl).get());
            LocationTrackingService_MembersInjector.injectLocationProvider(instance, locationProvider());
            LocationTrackingService_MembersInjector.injectConfig(instance, ApplicationComponentImpl.getConfig(applicationComponentImpl));
            LocationTrackingService_MembersInjector.injectLocationUpdateClient(instance, locationUpdateClient());
            LocationTrackingService_MembersInjector.injectApplicationScope(instance, (CoroutineScope) ApplicationComponentImpl.getProvideApplicationScopeProvider(applicationComponentImpl).get());
            LocationTrackingService_MembersInjector.injectCoroutineContextProvider(instance, (CoroutineContextProvider) ApplicationComponentImpl.getProvideCoroutineContextProvider(applicationComponentImpl).get());
            return instance;
        }
    }

    /**
     * Settings child component whose only injection target is SettingsActivity.
     */
    private static final class SettingsComponentImpl implements SettingsComponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final SettingsModule settingsModule;

        private final SettingsComponentImpl settingsComponentImpl = this;

        private SettingsComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                SettingsModule settingsModule) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.settingsModule = settingsModule;
        }

        @Override
        public void inject(SettingsActivity settingsActivity) {
            injectSettingsActivity(settingsActivity);
        }

        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.getProvidesSettingsPreferencesProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectAppGenericDialogDelegate(instance, ApplicationComponentImpl.getAppGenericDialogDelegate(applicationComponentImpl));
            BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ApplicationComponentImpl.getConnectivityReceiver(applicationComponentImpl));
            // The fragment comes from SettingsModule on each injection.
            SettingsActivity_MembersInjector.injectSettingsFragment(instance, SettingsModule_ProvidesSettingsFragmentFactory.providesSettingsFragment(settingsModule));
            return instance;
        }
    }

  /**
   * Injects only base activity members plus a dispatching injector.
   */
  private static final class LocationPermissionActivitySubcomponentImpl
      implements FragmentBindingModule_LocationPermissionActivity$app_prodRelease$LocationPermissionActivitySubcomponent {
    private final LocationPermissionActivitySubcomponentImpl locationPermissionActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * The activity argument is not stored.
         */
        private LocationPermissionActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, LocationPermissionActivity locationPermissionActivity) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(LocationPermissionActivity locationPermissionActivity) {
            injectLocationPermissionActivity(locationPermissionActivity);
        }

        private LocationPermissionActivity injectLocationPermissionActivity(LocationPermissionActivity locationPermissionActivity) {
            BaseActivity_MembersInjector.injectPreferencesManager(locationPermissionActivity, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(this.applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsPreferences(locationPermissionActivity, (SettingsPreferences) ApplicationComponentImpl.getProvidesSettingsPreferencesProvider(this.applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectAppGenericDialogDelegate(locationPermissionActivity, ApplicationComponentImpl.getAppGenericDialogDelegate(this.applicationComponentImpl));
            BaseActivity_MembersInjector.injectConnectivityReceiver(locationPermissionActivity, ApplicationComponentImpl.getConnectivityReceiver(this.applicationComponentImpl));
            DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(locationPermissionActivity, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(this.applicationComponentImpl));
            return locationPermissionActivity;
        }
  }

  /**
   * Login subcomponent holding its own LoginModule and the activity captured at creation; the view
   * model is built through the module with that activity.
   */
  private static final class LoginActivitySubcomponentImpl
      implements ActivityBindingModule_LoginActivity$LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoginModule loginModule;

    private final LoginActivity loginActivity;

    /**
     * Login preferences from the module over raw SharedPreferences and the PreferencesManager
     * typed as UserPlugin.
     */
    private LoginPreferencesManager loginPreferencesManager() {
      return LoginModule_ProvidesLoginPreferenceManagerFactory.providesLoginPreferenceManager(loginModule, (SharedPreferences) ApplicationComponentImpl.provideSharedPreferencesProvider(applicationComponentImpl).get(), (UserPlugin) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
    }

    /**
     * Each call builds a view model from the captured activity, the shared LoginClient and context
     * provider, login preferences and a new response mapper.
     */
    private LoginViewModel loginViewModel() {
      return LoginModule_ProvideViewModelFactory.provideViewModel(loginModule, loginActivity, (LoginClient) ApplicationComponentImpl.loginClientProvider(applicationComponentImpl).get(), (CoroutineContextProvider) ApplicationComponentImpl.provideCoroutineContextProvider(applicationComponentImpl).get(), loginPreferencesManager(), new LoginResponseBodyToDriverMapper());
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectAppGenericDialogDelegate(instance, ApplicationComponentImpl.appGenericDialogDelegate(applicationComponentImpl));
      BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ApplicationComponentImpl.connectivityReceiver(applicationComponentImpl));
      DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
      LoginActivity_MembersInjector.injectViewModel(instance, loginViewModel());
      return instance;
    }

    /**
     * Module and activity come from LoginActivitySubcomponentFactory, which passes a new
     * LoginModule each time.
     */
    private LoginActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LoginModule loginModuleParam, LoginActivity loginActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      loginModule = loginModuleParam;
      loginActivity = loginActivityParam;

    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }

  /**
   * MainActivity subcomponent pulling many shared managers plus several helpers built new per
   * injection.
   */
  private static final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_prodRelease$MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * SingleCheck per subcomponent: one JobListFlowConfigFactory for the activity this
     * subcomponent serves.
     */
    private Provider<JobListFlowConfigFactory> jobListFlowConfigFactoryProvider;

    /**
     * City rules use a new ShiftPlanningClient, distinct from the one injected directly into
     * MainActivity.
     */
    private CityRulesProvider cityRulesProvider() {
      return new CityRulesProvider(shiftPlanningClient(), (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
    }

    /**
     * Health questioning manager with its own requirement checker, preferences and a new Config.
     */
    private HealthStateQuestioningManager healthStateQuestioningManager() {
      return new HealthStateQuestioningManager(healthStatusConfirmationRequirementChecker(), (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get(), ApplicationComponentImpl.getConfig(applicationComponentImpl));
    }

    private HealthStatusConfirmationRequirementChecker healthStatusConfirmationRequirementChecker(
        ) {
      return new HealthStatusConfirmationRequirementChecker((PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
    }

    /**
     * Text-to-speech manager over navigation manager, navigation preferences and settings
     * preferences; MapViewActivity builds its own copy the same way.
     */
    private TextToSpeechManager textToSpeechManager() {
      return new TextToSpeechManager((NavigationManager) ApplicationComponentImpl.provideNavigationManagerProvider(applicationComponentImpl).get(), (NavigationPreferences) ApplicationComponentImpl.providePreferencesManagerProvider2(applicationComponentImpl).get(), (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
    }

    /**
     * One-element set holding a new NotificationServiceSubscription.
     */
    private Set<Subscription> setOfSubscription() {
      return ImmutableSet.<Subscription>of(ApplicationComponentImpl.getNotificationServiceSubscription(applicationComponentImpl));
    }

    /**
     * v1 shift planning client over preferences and the plain shift planning API.
     */
    private ShiftPlanningClient shiftPlanningClient() {
      return new ShiftPlanningClient((PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get(), (ShiftPlanningApi) ApplicationComponentImpl.provideShiftPlanningServiceProvider(applicationComponentImpl).get());
    }

    /**
     * The parent's Config provider feeds the flow config factory.
     */
    private void initialize(final MainActivity activity) {
      this.jobListFlowConfigFactoryProvider = SingleCheck.provider(JobListFlowConfigFactory_Factory.create(ApplicationComponentImpl.configProvider(applicationComponentImpl)));
    }

    /**
     * Fills base activity, location activity and MainActivity members in that order; the
     * dispatching injector is built twice, once for the base class and once for MainActivity, as
     * separate objects.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectAppGenericDialogDelegate(instance, ApplicationComponentImpl.appGenericDialogDelegate(applicationComponentImpl));
      BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ApplicationComponentImpl.connectivityReceiver(applicationComponentImpl));
      DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
      LocationActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.bindViewModelFactoryProvider(applicationComponentImpl).get());
      // New DispositionCallManager, region provider and region client per injection.
      LocationActivity_MembersInjector.injectDispositionCallManager(instance, ApplicationComponentImpl.dispositionCallManager(applicationComponentImpl));
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
      MainActivity_MembersInjector.injectThemeManager(instance, (ThemeManager) ApplicationComponentImpl.provideThemeManagerProvider(applicationComponentImpl).get());
      MainActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
      MainActivity_MembersInjector.injectRegionProvider(instance, ApplicationComponentImpl.getRegionProvider(applicationComponentImpl));
      MainActivity_MembersInjector.injectNavigationManager(instance, (NavigationManager) ApplicationComponentImpl.provideNavigationManagerProvider(applicationComponentImpl).get());
      MainActivity_MembersInjector.injectWorkingStatusManager(instance, (WorkingStatusManager) ApplicationComponentImpl.workingStatusManagerProvider(applicationComponentImpl).get());
      MainActivity_MembersInjector.injectShiftPlanningClient(instance, shiftPlanningClient());
      MainActivity_MembersInjector.injectConfig(instance, ApplicationComponentImpl.getConfig(applicationComponentImpl));
      MainActivity_MembersInjector.injectCityRulesProvider(instance, cityRulesProvider());
      MainActivity_MembersInjector.injectTextToSpeechManager(instance, textToSpeechManager());
      MainActivity_MembersInjector.injectFeatureToggleService(instance, (FeatureToggleService) ApplicationComponentImpl.localFeatureToggleServiceProvider(applicationComponentImpl).get());
      MainActivity_MembersInjector.injectHealthStateQuestioningManager(instance, healthStateQuestioningManager());
      MainActivity_MembersInjector.injectLogoutEventObserver(instance, (LogoutEventObserver) ApplicationComponentImpl.logoutEventObserverProvider(applicationComponentImpl).get());
      MainActivity_MembersInjector.injectLoginStatusManager(instance, (LoginStatusManager) ApplicationComponentImpl.loginStatusManagerProvider(applicationComponentImpl).get());
      MainActivity_MembersInjector.injectSubscriptionsSet(instance, setOfSubscription());
      MainActivity_MembersInjector.injectFeatureService(instance, (ScooberFeatureService) ApplicationComponentImpl.scooberFeatureServiceProvider(applicationComponentImpl).get());
      MainActivity_MembersInjector.injectFeatureToggleFetchStatusSupplier(instance, (FeatureToggleFetchStatusSupplier) ApplicationComponentImpl.featureToggleFetchStatusSupplierProvider(applicationComponentImpl).get());
      // Resolves this subcomponent's SingleCheck provider.
      MainActivity_MembersInjector.injectJobListConfigFactory(instance, jobListFlowConfigFactoryProvider.get());
      MainActivity_MembersInjector.injectAnalyticsTrackingStatusSupplier(instance, (AnalyticsTrackingStatusSupplier) ApplicationComponentImpl.analyticsTrackingStatusSupplierProvider(applicationComponentImpl).get());
      MainActivity_MembersInjector.injectCoroutineScope(instance, (CoroutineScope) ApplicationComponentImpl.provideApplicationScopeProvider(applicationComponentImpl).get());
      return instance;
    }

    private MainActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(activity);

    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  /**
   * Launcher subcomponent only sets the preferences manager.
   */
  private static final class LauncherActivitySubcomponentImpl
      implements ActivityBindingModule_LauncherActivity$app_prodRelease$LauncherActivitySubcomponent {
    private final LauncherActivitySubcomponentImpl launcherActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      LauncherActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
      return instance;
    }

    private LauncherActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LauncherActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(LauncherActivity activity) {
      injectLauncherActivity(activity);
    }
  }

  /**
   * Shares the location activity members with MainActivity and adds text-to-speech, Optimizely
   * toggles and a lazy feature service.
   */
  private static final class MapViewActivitySubcomponentImpl
      implements ActivityBindingModule_MapViewActivity$app_prodRelease$MapViewActivitySubcomponent {
    private final MapViewActivitySubcomponentImpl mapViewActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private TextToSpeechManager textToSpeechManager() {
      return new TextToSpeechManager((NavigationManager) ApplicationComponentImpl.provideNavigationManagerProvider(applicationComponentImpl).get(), (NavigationPreferences) ApplicationComponentImpl.providePreferencesManagerProvider2(applicationComponentImpl).get(), (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
    }

    private MapViewActivity injectMapViewActivity(MapViewActivity instance) {
      BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectAppGenericDialogDelegate(instance, ApplicationComponentImpl.appGenericDialogDelegate(applicationComponentImpl));
      BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ApplicationComponentImpl.connectivityReceiver(applicationComponentImpl));
      DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
      LocationActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.bindViewModelFactoryProvider(applicationComponentImpl).get());
      LocationActivity_MembersInjector.injectDispositionCallManager(instance, ApplicationComponentImpl.dispositionCallManager(applicationComponentImpl));
      MapViewActivity_MembersInjector.injectTextToSpeechManager(instance, textToSpeechManager());
      MapViewActivity_MembersInjector.injectOptimizelyToggleService(instance, (OptimizelyToggleService) ApplicationComponentImpl.optimizelyFeatureToggleSourceProvider(applicationComponentImpl).get());
      // Lazy feature service: the memoized ScooberFeatureService is not requested until the
      // activity first reads it.
      MapViewActivity_MembersInjector.injectFeatureServiceLazy(instance, DoubleCheck.lazy(ApplicationComponentImpl.scooberFeatureServiceProvider(applicationComponentImpl)));
      return instance;
    }

    private MapViewActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MapViewActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(MapViewActivity activity) {
      injectMapViewActivity(activity);
    }
  }

  /**
   * Same pattern as login: a new ResetPasswordModule and the captured activity build the view
   * model.
   */
  private static final class ResetPasswordActivitySubcomponentImpl
      implements ActivityBindingModule_ResetPasswordActivity$ResetPasswordActivitySubcomponent {
    private final ResetPasswordActivitySubcomponentImpl resetPasswordActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final ResetPasswordModule resetPasswordModule;

    private final ResetPasswordActivity resetPasswordActivity;

    /**
     * The view model only needs the activity and the shared LoginClient.
     */
    private ResetPasswordViewModel resetPasswordViewModel() {
      return ResetPasswordModule_ProvideViewModelFactory.provideViewModel(resetPasswordModule, resetPasswordActivity, (LoginClient) ApplicationComponentImpl.loginClientProvider(applicationComponentImpl).get());
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectAppGenericDialogDelegate(instance, ApplicationComponentImpl.appGenericDialogDelegate(applicationComponentImpl));
      BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ApplicationComponentImpl.connectivityReceiver(applicationComponentImpl));
      DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
      ResetPasswordActivity_MembersInjector.injectViewModel(instance, resetPasswordViewModel());
      return instance;
    }

    private ResetPasswordActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ResetPasswordModule resetPasswordModuleParam, ResetPasswordActivity resetPasswordActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      resetPasswordModule = resetPasswordModuleParam;
      resetPasswordActivity = resetPasswordActivityParam;

    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }
  }

    /**
     * Injects only base activity members and a dispatching injector.
     */
    private static final class PhonePermissionActivitySubcomponentImpl implements FragmentBindingModule_PhonePermissionActivity$app_prodRelease$PhonePermissionActivitySubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final PhonePermissionActivitySubcomponentImpl phonePermissionActivitySubcomponentImpl;

        private PhonePermissionActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, PhonePermissionActivity phonePermissionActivity) {
            this.phonePermissionActivitySubcomponentImpl = this;
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(PhonePermissionActivity phonePermissionActivity) {
            injectPhonePermissionActivity(phonePermissionActivity);
        }

        private PhonePermissionActivity injectPhonePermissionActivity(PhonePermissionActivity phonePermissionActivity) {
            BaseActivity_MembersInjector.injectPreferencesManager(phonePermissionActivity, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(this.applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsPreferences(phonePermissionActivity, (SettingsPreferences) ApplicationComponentImpl.getProvidesSettingsPreferencesProvider(this.applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectAppGenericDialogDelegate(phonePermissionActivity, ApplicationComponentImpl.getAppGenericDialogDelegate(this.applicationComponentImpl));
            BaseActivity_MembersInjector.injectConnectivityReceiver(phonePermissionActivity, ApplicationComponentImpl.getConnectivityReceiver(this.applicationComponentImpl));
            DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(phonePermissionActivity, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(this.applicationComponentImpl));
            return phonePermissionActivity;
        }
    }

    /**
     * Health declaration dialog subcomponent with its own HealthStatusQuestioningModule; config
     * and analytics helper are built per injection.
     */
    private static final class HealthSafeDeclarationDialogFragmentSubcomponentImpl implements FragmentBindingModule_ContributesHealthSafeDeclarationFragment$app_prodRelease$HealthSafeDeclarationDialogFragmentSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final HealthSafeDeclarationDialogFragmentSubcomponentImpl healthSafeDeclarationDialogFragmentSubcomponentImpl;

        private final HealthStatusQuestioningModule healthStatusQuestioningModule;

        private HealthSafeDeclarationDialogFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, HealthStatusQuestioningModule healthStatusQuestioningModule, HealthSafeDeclarationDialogFragment healthSafeDeclarationDialogFragment) {
            this.healthSafeDeclarationDialogFragmentSubcomponentImpl = this;
            this.applicationComponentImpl = applicationComponentImpl;
            this.healthStatusQuestioningModule = healthStatusQuestioningModule;
        }

        @Override
        public void inject(HealthSafeDeclarationDialogFragment healthSafeDeclarationDialogFragment) {
            injectHealthSafeDeclarationDialogFragment(healthSafeDeclarationDialogFragment);
        }

        private HealthSafeDeclarationDialogFragment injectHealthSafeDeclarationDialogFragment(HealthSafeDeclarationDialogFragment healthSafeDeclarationDialogFragment) {
            dagger.android.support.c_2.a(healthSafeDeclarationDialogFragment, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(this.applicationComponentImpl));
            HealthSafeDeclarationDialogFragment_MembersInjector.injectHealthQuestioningAnalyticsHelper(healthSafeDeclarationDialogFragment, healthQuestioningAnalyticsHelper());
            HealthSafeDeclarationDialogFragment_MembersInjector.injectHealthSafeDeclarationConfig(healthSafeDeclarationDialogFragment, healthSafeDeclarationConfig());
            return healthSafeDeclarationDialogFragment;
        }

        /**
         * Declaration config comes from the module, fed a new UI model supplier over preferences.
         */
        private HealthSafeDeclarationConfig healthSafeDeclarationConfig() {
            return HealthStatusQuestioningModule_ProvideHealthStatusDeclarationConfigFactory.provideHealthStatusDeclarationConfig(this.healthStatusQuestioningModule, healthStatusQuestioningUiModelSupplier());
        }

        private HealthStatusQuestioningUiModelSupplier healthStatusQuestioningUiModelSupplier() {
            return new HealthStatusQuestioningUiModelSupplier((PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(this.applicationComponentImpl).get());
        }

        /**
         * Analytics helper takes a new logging use case, preferences and the application scope.
         */
        private HealthQuestioningAnalyticsHelper healthQuestioningAnalyticsHelper() {
            return new HealthQuestioningAnalyticsHelper(logHealthStatusInfoUseCase(), (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(this.applicationComponentImpl).get(), (CoroutineScope) ApplicationComponentImpl.getProvideApplicationScopeProvider(this.applicationComponentImpl).get());
        }

        /**
         * Use case on the migration API of the authenticated client and the coroutine context
         * provider.
         */
        private LogHealthStatusInfoUseCase logHealthStatusInfoUseCase() {
            return new LogHealthStatusInfoUseCase((MigrationApi) ApplicationComponentImpl.getProvideMigrationApiProvider(this.applicationComponentImpl).get(), (CoroutineContextProvider) ApplicationComponentImpl.getProvideCoroutineContextProvider(this.applicationComponentImpl).get());
        }
    }

    /**
     * Subcomponent for WebViewFragment holding only the parent reference.
     */
    private static final class WebViewFragmentSubcomponentImpl implements FragmentBindingModule_WebViewFragment$WebViewFragmentSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl;

        private WebViewFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, WebViewFragment webViewFragment) {
            this.webViewFragmentSubcomponentImpl = this;
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(WebViewFragment webViewFragment) {
        }
    }

    /**
     * Profile edit subcomponents set the shared view model factory and a new ProfileClient from
     * profileClient().
     */
    private static final class ProfileEditNameFragmentSubcomponentImpl implements FragmentBindingModule_ProfileEditNameFragment$ProfileEditNameFragmentSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final ProfileEditNameFragmentSubcomponentImpl profileEditNameFragmentSubcomponentImpl;

        private ProfileEditNameFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, ProfileEditNameFragment profileEditNameFragment) {
            this.profileEditNameFragmentSubcomponentImpl = this;
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(ProfileEditNameFragment profileEditNameFragment) {
            injectProfileEditNameFragment(profileEditNameFragment);
        }

        private ProfileEditNameFragment injectProfileEditNameFragment(ProfileEditNameFragment profileEditNameFragment) {
            BaseProfileEditFragment_MembersInjector.injectViewModelFactory(profileEditNameFragment, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(this.applicationComponentImpl).get());
            BaseProfileEditFragment_MembersInjector.injectProfileClient(profileEditNameFragment, ApplicationComponentImpl.getProfileClient(this.applicationComponentImpl));
            return profileEditNameFragment;
        }
    }

    /**
     * Same members for the phone edit fragment.
     */
    private static final class ProfileEditPhoneFragmentSubcomponentImpl implements FragmentBindingModule_ProfileEditPhoneFragment$ProfileEditPhoneFragmentSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final ProfileEditPhoneFragmentSubcomponentImpl profileEditPhoneFragmentSubcomponentImpl;

        private ProfileEditPhoneFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, ProfileEditPhoneFragment profileEditPhoneFragment) {
            this.profileEditPhoneFragmentSubcomponentImpl = this;
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(ProfileEditPhoneFragment profileEditPhoneFragment) {
            injectProfileEditPhoneFragment(profileEditPhoneFragment);
        }

        private ProfileEditPhoneFragment injectProfileEditPhoneFragment(ProfileEditPhoneFragment profileEditPhoneFragment) {
            BaseProfileEditFragment_MembersInjector.injectViewModelFactory(profileEditPhoneFragment, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(this.applicationComponentImpl).get());
            BaseProfileEditFragment_MembersInjector.injectProfileClient(profileEditPhoneFragment, ApplicationComponentImpl.getProfileClient(this.applicationComponentImpl));
            return profileEditPhoneFragment;
        }
    }

    /**
     * Same members for the email edit fragment.
     */
    private static final class ProfileEditEmailFragmentSubcomponentImpl implements FragmentBindingModule_ProfileEditEmailFragment$ProfileEditEmailFragmentSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final ProfileEditEmailFragmentSubcomponentImpl profileEditEmailFragmentSubcomponentImpl;

        private ProfileEditEmailFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, ProfileEditEmailFragment profileEditEmailFragment) {
            this.profileEditEmailFragmentSubcomponentImpl = this;
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(ProfileEditEmailFragment profileEditEmailFragment) {
            injectProfileEditEmailFragment(profileEditEmailFragment);
        }

        private ProfileEditEmailFragment injectProfileEditEmailFragment(ProfileEditEmailFragment profileEditEmailFragment) {
            BaseProfileEditFragment_MembersInjector.injectViewModelFactory(profileEditEmailFragment, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(this.applicationComponentImpl).get());
            BaseProfileEditFragment_MembersInjector.injectProfileClient(profileEditEmailFragment, ApplicationComponentImpl.getProfileClient(this.applicationComponentImpl));
            return profileEditEmailFragment;
        }
    }

    /**
     * Profile fragment subcomponent with a new ProfileFragmentModule supplying the barcode
     * generator.
     */
    private static final class ProfileFragmentSubcomponentImpl implements FragmentBindingModule_ProfileFragment$ProfileFragmentSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final ProfileFragmentModule profileFragmentModule;

        private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl;

        private ProfileFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, ProfileFragmentModule profileFragmentModule, ProfileFragment profileFragment) {
            this.profileFragmentSubcomponentImpl = this;
            this.applicationComponentImpl = applicationComponentImpl;
            this.profileFragmentModule = profileFragmentModule;
        }

        @Override
        public void inject(ProfileFragment profileFragment) {
            injectProfileFragment(profileFragment);
        }

        private ProfileFragment injectProfileFragment(ProfileFragment profileFragment) {
            ProfileFragment_MembersInjector.injectViewModelFactory(profileFragment, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(this.applicationComponentImpl).get());
            ProfileFragment_MembersInjector.injectPreferencesManager(profileFragment, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(this.applicationComponentImpl).get());
            // The barcode generator comes from the module on each injection.
            ProfileFragment_MembersInjector.injectProfileBarcodeGenerator(profileFragment, ProfileFragmentModule_ProvideBarcodeGeneratorFactory.provideBarcodeGenerator(this.profileFragmentModule));
            return profileFragment;
        }
    }

    /**
     * NavigationFragment gets preferences, navigation preferences and manager, a new Config, job
     * client, view model factory, settings and the minimum age value.
     */
    private static final class NavigationFragmentSubcomponentImpl implements FragmentBindingModule_NavigationFragment$app_prodRelease$NavigationFragmentSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final NavigationFragmentSubcomponentImpl navigationFragmentSubcomponentImpl;

        private NavigationFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, NavigationFragment navigationFragment) {
            this.navigationFragmentSubcomponentImpl = this;
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(NavigationFragment navigationFragment) {
            injectNavigationFragment(navigationFragment);
        }

        private NavigationFragment injectNavigationFragment(NavigationFragment navigationFragment) {
            NavigationFragment_MembersInjector.injectPreferencesManager(navigationFragment, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(this.applicationComponentImpl).get());
            NavigationFragment_MembersInjector.injectNavigationPreferences(navigationFragment, (NavigationPreferences) ApplicationComponentImpl.getProvidePreferencesManagerProvider2(this.applicationComponentImpl).get());
            NavigationFragment_MembersInjector.injectNavigationManager(navigationFragment, (NavigationManager) ApplicationComponentImpl.getProvideNavigationManagerProvider(this.applicationComponentImpl).get());
            NavigationFragment_MembersInjector.injectConfig(navigationFragment, ApplicationComponentImpl.getConfig(this.applicationComponentImpl));
            NavigationFragment_MembersInjector.injectJobClient(navigationFragment, (JobClient) ApplicationComponentImpl.getJobClientProvider(this.applicationComponentImpl).get());
            NavigationFragment_MembersInjector.injectViewModelFactory(navigationFragment, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(this.applicationComponentImpl).get());
            NavigationFragment_MembersInjector.injectSettingsPreferences(navigationFragment, (SettingsPreferences) ApplicationComponentImpl.getProvidesSettingsPreferencesProvider(this.applicationComponentImpl).get());
            // Minimum age is read from the base module at injection time, not cached.
            NavigationFragment_MembersInjector.injectMinimumRequiredAgeMock(navigationFragment, ApplicationComponentImpl.getNamedInteger(this.applicationComponentImpl));
            return navigationFragment;
        }
    }

    /**
     * Subcomponent counterpart of injectMapCardInfoFragment, reaching the parent through static
     * accessors.
     */
    private static final class MapCardInfoFragmentSubcomponentImpl implements FragmentBindingModule_MapCardInfoFragment$app_prodRelease$MapCardInfoFragmentSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final MapCardInfoFragmentSubcomponentImpl mapCardInfoFragmentSubcomponentImpl;

        private MapCardInfoFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MapCardInfoFragment mapCardInfoFragment) {
            this.mapCardInfoFragmentSubcomponentImpl = this;
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(MapCardInfoFragment mapCardInfoFragment) {
            injectMapCardInfoFragment(mapCardInfoFragment);
        }

        private MapCardInfoFragment injectMapCardInfoFragment(MapCardInfoFragment mapCardInfoFragment) {
            JobCardFragment_MembersInjector.injectNavigationManager(mapCardInfoFragment, (NavigationManager) ApplicationComponentImpl.getProvideNavigationManagerProvider(this.applicationComponentImpl).get());
            JobCardFragment_MembersInjector.injectJobAgeRestrictionManager(mapCardInfoFragment, (JobAgeRestrictionManager) ApplicationComponentImpl.getJobAgeRestrictionManagerProvider(this.applicationComponentImpl).get());
            JobCardFragment_MembersInjector.injectConfig(mapCardInfoFragment, ApplicationComponentImpl.getConfig(this.applicationComponentImpl));
            JobCardFragment_MembersInjector.injectJobClient(mapCardInfoFragment, (JobClient) ApplicationComponentImpl.getJobClientProvider(this.applicationComponentImpl).get());
            JobCardFragment_MembersInjector.injectViewModelFactory(mapCardInfoFragment, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(this.applicationComponentImpl).get());
            JobCardFragment_MembersInjector.injectPreferencesManager(mapCardInfoFragment, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(this.applicationComponentImpl).get());
            // Delegate and UI helper are new per injection, with the helper reading a fresh
            // minimum age.
            MapCardInfoFragment_MembersInjector.injectAgeVerificationViewModelDelegate(mapCardInfoFragment, ApplicationComponentImpl.getAgeVerificationViewModelDelegate(this.applicationComponentImpl));
            MapCardInfoFragment_MembersInjector.injectAgeVerificationUiHelper(mapCardInfoFragment, ApplicationComponentImpl.getAgeVerificationJobListUiHelper(this.applicationComponentImpl));
            return mapCardInfoFragment;
        }
    }

    /**
     * Job details fragment: dispatching injector, Config, job client and view model factory.
     */
    private static final class JobDetailsFragmentSubcomponentImpl implements FragmentBindingModule_JobDetailsFragment$app_prodRelease$JobDetailsFragmentSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final JobDetailsFragmentSubcomponentImpl jobDetailsFragmentSubcomponentImpl;

        private JobDetailsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, JobDetailsFragment jobDetailsFragment) {
            this.jobDetailsFragmentSubcomponentImpl = this;
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(JobDetailsFragment jobDetailsFragment) {
            injectJobDetailsFragment(jobDetailsFragment);
        }

        private JobDetailsFragment injectJobDetailsFragment(JobDetailsFragment jobDetailsFragment) {
            dagger.android.support.c_2.a(jobDetailsFragment, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(this.applicationComponentImpl));
            JobDetailsFragment_MembersInjector.injectConfig(jobDetailsFragment, ApplicationComponentImpl.getConfig(this.applicationComponentImpl));
            JobDetailsFragment_MembersInjector.injectJobClient(jobDetailsFragment, (JobClient) ApplicationComponentImpl.getJobClientProvider(this.applicationComponentImpl).get());
            JobDetailsFragment_MembersInjector.injectViewModelFactory(jobDetailsFragment, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(this.applicationComponentImpl).get());
            return jobDetailsFragment;
        }
    }

    /**
     * Holds a new UpcomingShiftUIModule that supplies the upcoming shift summary composition
     * provider.
     */
    private static final class JobListFragmentV2SubcomponentImpl implements FragmentBindingModule_JobListFragmentV2$app_prodRelease$JobListFragmentV2Subcomponent {
        private final JobListFragmentV2SubcomponentImpl jobListFragmentV2SubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private final UpcomingShiftUIModule upcomingShiftUIModule;

        private JobListFragmentV2SubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                UpcomingShiftUIModule upcomingShiftUIModuleParam, JobListFragmentV2 fragment) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.upcomingShiftUIModule = upcomingShiftUIModuleParam;
        }

        private JobListFragmentV2 injectJobListFragmentV2(JobListFragmentV2 instance) {
            JobListFragmentV2_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(applicationComponentImpl).get());
            JobListFragmentV2_MembersInjector.injectUpcomingShiftSummaryCompositionProvider(instance, UpcomingShiftUIModule_ProvideUpcomingShiftSummaryCompositionProviderFactory.provideUpcomingShiftSummaryCompositionProvider(upcomingShiftUIModule));
            return instance;
        }

        @Override
        public void inject(JobListFragmentV2 fragment) {
            injectJobListFragmentV2(fragment);
        }
    }

    /**
     * Job list fragment: job card members first, then its own adapter, view model factory,
     * settings and Optimizely toggles.
     */
    private static final class JobListFragmentSubcomponentImpl
            implements FragmentBindingModule_JobListFragment$app_prodRelease$JobListFragmentSubcomponent {
        private final JobListFragmentSubcomponentImpl jobListFragmentSubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private JobListFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                JobListFragment fragment) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        private JobListFragment injectJobListFragment(JobListFragment instance) {
            JobCardFragment_MembersInjector.injectNavigationManager(instance, (NavigationManager) ApplicationComponentImpl.provideNavigationManagerProvider(applicationComponentImpl).get());
            JobCardFragment_MembersInjector.injectJobAgeRestrictionManager(instance, (JobAgeRestrictionManager) ApplicationComponentImpl.jobAgeRestrictionManagerProvider(applicationComponentImpl).get());
            JobCardFragment_MembersInjector.injectConfig(instance, ApplicationComponentImpl.getConfig(applicationComponentImpl));
            JobCardFragment_MembersInjector.injectJobClient(instance, (JobClient) ApplicationComponentImpl.jobClientProvider(applicationComponentImpl).get());
            JobCardFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(applicationComponentImpl).get());
            JobCardFragment_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
            JobListFragment_MembersInjector.injectJobListAdapter(instance, jobListAdapter());
            // The view model factory is set twice, once for the job card base and once for the
            // list fragment; both receive the same memoized instance.
            JobListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(applicationComponentImpl).get());
            JobListFragment_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
            JobListFragment_MembersInjector.injectOptimizelyToggleService(instance, (OptimizelyToggleService) ApplicationComponentImpl.optimizelyFeatureToggleSourceProvider(applicationComponentImpl).get());
            return instance;
        }

        /**
         * Adapter built per injection with a new Config and a new age verification UI helper.
         */
        private JobListAdapter jobListAdapter() {
            return new JobListAdapter(ApplicationComponentImpl.getConfig(applicationComponentImpl), ApplicationComponentImpl.getAgeVerificationJobListUiHelper(applicationComponentImpl));
        }

        @Override
        public void inject(JobListFragment fragment) {
            injectJobListFragment(fragment);
        }
    }

    /**
     * Vacations activity: base members, dispatching injector and a new v1 ShiftPlanningClient.
     */
    private static final class VacationsActivitySubcomponentImpl
            implements ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent {
        private final VacationsActivitySubcomponentImpl vacationsActivitySubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private VacationsActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                VacationsActivity activity) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        private VacationsActivity injectVacationsActivity(VacationsActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectAppGenericDialogDelegate(instance, ApplicationComponentImpl.getAppGenericDialogDelegate(applicationComponentImpl));
            BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ApplicationComponentImpl.getConnectivityReceiver(applicationComponentImpl));
            DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
            VacationsActivity_MembersInjector.injectShiftPlanningClient(instance, shiftPlanningClient());
            return instance;
        }

        private ShiftPlanningClient shiftPlanningClient() {
            return new ShiftPlanningClient((PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get(), (ShiftPlanningApi) ApplicationComponentImpl.provideShiftPlanningServiceProvider(applicationComponentImpl).get());
        }

        @Override
        public void inject(VacationsActivity activity) {
            injectVacationsActivity(activity);
        }
    }

    /**
     * Week fragment subcomponent with a SingleCheck mapper for non-delivery shift sub types, built
     * on the app context.
     */
    private static final class ShiftPlanningWeekFragmentSubcomponentImpl
            implements ActivityFragmentBindingModule_ShiftPlanningWeekFragment$shiftplanning_prodRelease$ShiftPlanningWeekFragmentSubcomponent {
        private final ShiftPlanningWeekFragmentSubcomponentImpl shiftPlanningWeekFragmentSubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private Provider<NonDeliveryShiftSubTypeToStringResourceMapper> nonDeliveryShiftSubTypeToStringResourceMapperProvider;

        private ShiftPlanningWeekFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                ShiftPlanningWeekFragment fragment) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(fragment);
        }

        private void initialize(ShiftPlanningWeekFragment fragment) {
            this.nonDeliveryShiftSubTypeToStringResourceMapperProvider = SingleCheck.provider(NonDeliveryShiftSubTypeToStringResourceMapper_Factory.create(ApplicationComponentImpl.provideContextProvider(applicationComponentImpl)));
        }

        private ShiftPlanningWeekFragment injectShiftPlanningWeekFragment(
                ShiftPlanningWeekFragment instance) {
            ShiftPlanningWeekFragment_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
            ShiftPlanningWeekFragment_MembersInjector.injectShiftAdapter(instance, shiftAdapter());
            return instance;
        }

        /**
         * Adapter per injection over context, preferences, this subcomponent's mapper and a new
         * Config.
         */
        private ShiftAdapter shiftAdapter() {
            return new ShiftAdapter((Context) ApplicationComponentImpl.provideContextProvider(applicationComponentImpl).get(), (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get(), nonDeliveryShiftSubTypeToStringResourceMapperProvider.get(), ApplicationComponentImpl.getConfig(applicationComponentImpl));
        }

        @Override
        public void inject(ShiftPlanningWeekFragment fragment) {
            injectShiftPlanningWeekFragment(fragment);
        }
    }

    /**
     * Statistics fragment receives Config, a new v1 client and the local toggle service.
     */
    private static final class ShiftPlanningStatisticsFragmentSubcomponentImpl
            implements ActivityFragmentBindingModule_ShiftPlanningStatisticsFragment$shiftplanning_prodRelease$ShiftPlanningStatisticsFragmentSubcomponent {
        private final ShiftPlanningStatisticsFragmentSubcomponentImpl shiftPlanningStatisticsFragmentSubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private ShiftPlanningStatisticsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                ShiftPlanningStatisticsFragment fragment) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        private ShiftPlanningStatisticsFragment injectShiftPlanningStatisticsFragment(
                ShiftPlanningStatisticsFragment instance) {
            ShiftPlanningStatisticsFragment_MembersInjector.injectConfig(instance, ApplicationComponentImpl.getConfig(applicationComponentImpl));
            ShiftPlanningStatisticsFragment_MembersInjector.injectShiftPlanningClient(instance, shiftPlanningClient());
            ShiftPlanningStatisticsFragment_MembersInjector.injectFeatureToggleService(instance, (FeatureToggleService) ApplicationComponentImpl.getLocalFeatureToggleServiceProvider(applicationComponentImpl).get());
            return instance;
        }

        private ShiftPlanningClient shiftPlanningClient() {
            return new ShiftPlanningClient((PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get(), (ShiftPlanningApi) ApplicationComponentImpl.provideShiftPlanningServiceProvider(applicationComponentImpl).get());
        }

        @Override
        public void inject(ShiftPlanningStatisticsFragment fragment) {
            injectShiftPlanningStatisticsFragment(fragment);
        }
    }

    /**
     * Only base activity members and the dispatching injector.
     */
    private static final class ShiftPlanningStatisticsActivitySubcomponentImpl
            implements ActivityFragmentBindingModule_ShiftPlanningStatisticsActivity$shiftplanning_prodRelease$ShiftPlanningStatisticsActivitySubcomponent {
        private final ShiftPlanningStatisticsActivitySubcomponentImpl shiftPlanningStatisticsActivitySubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private ShiftPlanningStatisticsActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                ShiftPlanningStatisticsActivity activity) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        private ShiftPlanningStatisticsActivity injectShiftPlanningStatisticsActivity(
                ShiftPlanningStatisticsActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectAppGenericDialogDelegate(instance, ApplicationComponentImpl.getAppGenericDialogDelegate(applicationComponentImpl));
            BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ApplicationComponentImpl.getConnectivityReceiver(applicationComponentImpl));
            DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
            return instance;
        }

        @Override
        public void inject(ShiftPlanningStatisticsActivity activity) {
            injectShiftPlanningStatisticsActivity(activity);
        }
    }

    /**
     * Base members, dispatching injector and the shared view model factory.
     */
    private static final class EditVacationActivitySubcomponentImpl
            implements ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent {
        private final EditVacationActivitySubcomponentImpl editVacationActivitySubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private EditVacationActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                EditVacationActivity activity) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        private EditVacationActivity injectEditVacationActivity(EditVacationActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectAppGenericDialogDelegate(instance, ApplicationComponentImpl.getAppGenericDialogDelegate(applicationComponentImpl));
            BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ApplicationComponentImpl.getConnectivityReceiver(applicationComponentImpl));
            DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
            EditVacationActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(applicationComponentImpl).get());
            return instance;
        }

        @Override
        public void inject(EditVacationActivity activity) {
            injectEditVacationActivity(activity);
        }
    }

    /**
     * Sets only preferences and Config, with no dispatching injector.
     */
    private static final class AddAvailabilityFragmentSubcomponentImpl
            implements ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent {
        private final AddAvailabilityFragmentSubcomponentImpl addAvailabilityFragmentSubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private AddAvailabilityFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                AddAvailabilityFragment fragment) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        private AddAvailabilityFragment injectAddAvailabilityFragment(
                AddAvailabilityFragment instance) {
            AddAvailabilityFragment_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
            AddAvailabilityFragment_MembersInjector.injectConfig(instance, ApplicationComponentImpl.getConfig(applicationComponentImpl));
            return instance;
        }

        @Override
        public void inject(AddAvailabilityFragment fragment) {
            injectAddAvailabilityFragment(fragment);
        }
    }

    /**
     * Base members, dispatching injector, a new v1 client and the view model factory.
     */
    private static final class AddAvailabilityVacationActivitySubcomponentImpl
            implements ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent {
        private final AddAvailabilityVacationActivitySubcomponentImpl addAvailabilityVacationActivitySubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private AddAvailabilityVacationActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                AddAvailabilityVacationActivity activity) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        private AddAvailabilityVacationActivity injectAddAvailabilityVacationActivity(
                AddAvailabilityVacationActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectAppGenericDialogDelegate(instance, ApplicationComponentImpl.getAppGenericDialogDelegate(applicationComponentImpl));
            BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ApplicationComponentImpl.getConnectivityReceiver(applicationComponentImpl));
            DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
            AddAvailabilityVacationActivity_MembersInjector.injectShiftPlanningClient(instance, shiftPlanningClient());
            AddAvailabilityVacationActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(applicationComponentImpl).get());
            return instance;
        }

        private ShiftPlanningClient shiftPlanningClient() {
            return new ShiftPlanningClient((PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get(), (ShiftPlanningApi) ApplicationComponentImpl.provideShiftPlanningServiceProvider(applicationComponentImpl).get());
        }

        @Override
        public void inject(AddAvailabilityVacationActivity activity) {
            injectAddAvailabilityVacationActivity(activity);
        }
    }

  /**
   * Factory behind the LauncherActivity entry; every create() returns a new subcomponent bound to
   * the same parent.
   */
  private static final class LauncherActivitySubcomponentFactory implements ActivityBindingModule_LauncherActivity$app_prodRelease$LauncherActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LauncherActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_LauncherActivity$app_prodRelease$LauncherActivitySubcomponent create(
        LauncherActivity activity) {
      // Rejects a null activity with NullPointerException before building.
      Preconditions.checkNotNull(activity);
      return new LauncherActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Each MainActivity instance gets its own subcomponent, and so its own JobListFlowConfigFactory
   * cache.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityBindingModule_MainActivity$app_prodRelease$MainActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MainActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_MainActivity$app_prodRelease$MainActivitySubcomponent create(
        MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Adds a new LoginModule per created subcomponent.
   */
  private static final class LoginActivitySubcomponentFactory implements ActivityBindingModule_LoginActivity$LoginActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoginActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_LoginActivity$LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(applicationComponentImpl, new LoginModule(), activity);
    }
  }

  /**
   * Adds a new ResetPasswordModule per created subcomponent.
   */
  private static final class ResetPasswordActivitySubcomponentFactory implements ActivityBindingModule_ResetPasswordActivity$ResetPasswordActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ResetPasswordActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_ResetPasswordActivity$ResetPasswordActivitySubcomponent create(
        ResetPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ResetPasswordActivitySubcomponentImpl(applicationComponentImpl, new ResetPasswordModule(), activity);
    }
  }

  /**
   * Plain factory: only the parent and the activity reach the subcomponent.
   */
  private static final class MapViewActivitySubcomponentFactory implements ActivityBindingModule_MapViewActivity$app_prodRelease$MapViewActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MapViewActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_MapViewActivity$app_prodRelease$MapViewActivitySubcomponent create(
        MapViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MapViewActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Null check then build; no module is involved.
   */
  private static final class LocationPermissionActivitySubcomponentFactory implements FragmentBindingModule_LocationPermissionActivity$app_prodRelease$LocationPermissionActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LocationPermissionActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_LocationPermissionActivity$app_prodRelease$LocationPermissionActivitySubcomponent create(
        LocationPermissionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LocationPermissionActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Same null-checked construction for the phone permission activity.
   */
  private static final class PhonePermissionActivitySubcomponentFactory implements FragmentBindingModule_PhonePermissionActivity$app_prodRelease$PhonePermissionActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PhonePermissionActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_PhonePermissionActivity$app_prodRelease$PhonePermissionActivitySubcomponent create(
        PhonePermissionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhonePermissionActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Each created subcomponent wires its own mapper provider in its constructor.
   */
  private static final class ShiftPlanningFragmentSubcomponentFactory implements ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ShiftPlanningFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent create(
        ShiftPlanningFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShiftPlanningFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Null-checked factory for the add-or-delete availability dialog fragment.
   */
  private static final class AddOrDeleteAvailabilityDialogFragmentSubcomponentFactory implements ShiftPlanningModule_ContributesAddOrDeleteAvailabilityDialogFragment$AddOrDeleteAvailabilityDialogFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AddOrDeleteAvailabilityDialogFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ShiftPlanningModule_ContributesAddOrDeleteAvailabilityDialogFragment$AddOrDeleteAvailabilityDialogFragmentSubcomponent create(
        AddOrDeleteAvailabilityDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddOrDeleteAvailabilityDialogFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Null-checked factory for the delete confirmation fragment.
   */
  private static final class DeleteAvailabilityConfirmationFragmentSubcomponentFactory implements ShiftPlanningModule_ContributesDeleteAvailabilityConfirmationFragment$DeleteAvailabilityConfirmationFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private DeleteAvailabilityConfirmationFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ShiftPlanningModule_ContributesDeleteAvailabilityConfirmationFragment$DeleteAvailabilityConfirmationFragmentSubcomponent create(
        DeleteAvailabilityConfirmationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeleteAvailabilityConfirmationFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Null-checked factory for the add-or-delete availability activity.
   */
  private static final class AddOrDeleteAvailabilityActivitySubcomponentFactory implements ShiftPlanningModule_ContributesAddOrDeleteAvailabilityActivity$AddOrDeleteAvailabilityActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AddOrDeleteAvailabilityActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ShiftPlanningModule_ContributesAddOrDeleteAvailabilityActivity$AddOrDeleteAvailabilityActivitySubcomponent create(
        AddOrDeleteAvailabilityActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddOrDeleteAvailabilityActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Builds a new receiver subcomponent per call.
   */
  private static final class GeofenceEventBroadcastReceiverSubcomponentFactory implements GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private GeofenceEventBroadcastReceiverSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent create(
        GeofenceEventBroadcastReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new GeofenceEventBroadcastReceiverSubcomponentImpl(applicationComponentImpl, receiver);
    }
  }

  /**
   * Builder for the location child component; locationModule is mandatory.
   */
  private static final class LocationComponentBuilder implements LocationComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LocationModule locationModule;

    private LocationComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public LocationComponentBuilder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    @Override
    public LocationComponent build() {
      // Throws IllegalStateException when locationModule was never set.
      Preconditions.checkBuilderRequirement(locationModule, LocationModule.class);
      return new LocationComponentImpl(applicationComponentImpl, locationModule);
    }
  }

  /**
   * Builder for the settings child component.
   */
  private static final class SettingsComponentBuilder implements SettingsComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SettingsModule settingsModule;

    private SettingsComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public SettingsComponentBuilder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    @Override
    public SettingsComponent build() {
      // Falls back to a new SettingsModule when none was given.
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      return new SettingsComponentImpl(applicationComponentImpl, settingsModule);
    }
  }

  /**
   * Subcomponent for the foreground remote message view; it builds a MediaPlayerManager with its
   * own VibratorHelper per injection.
   */
  private static final class ForegroundRemoteMessageViewSubcomponentImpl implements FragmentBindingModule_ContributesForegroundRemoteMessageView$commons_prodRelease$ForegroundRemoteMessageViewSubcomponent {
    private final ForegroundRemoteMessageViewSubcomponentImpl foregroundRemoteMessageViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private ForegroundRemoteMessageViewSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ForegroundRemoteMessageView foregroundRemoteMessageView) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Media player and vibrator both use the memoized application Context.
     */
    private MediaPlayerManager mediaPlayerManager() {
      return new MediaPlayerManager(
          (Context) ApplicationComponentImpl.getProvideContextProvider(applicationComponentImpl).get(),
          vibratorHelper());
    }

    private VibratorHelper vibratorHelper() {
      return new VibratorHelper((Context) ApplicationComponentImpl.getProvideContextProvider(applicationComponentImpl).get());
    }

    private ForegroundRemoteMessageView injectForegroundRemoteMessageView(
        ForegroundRemoteMessageView instance) {
      dagger.android.support.c_2.a(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
      ForegroundRemoteMessageView_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(applicationComponentImpl).get());
      ForegroundRemoteMessageView_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.getProvidesSettingsPreferencesProvider(applicationComponentImpl).get());
      ForegroundRemoteMessageView_MembersInjector.injectMediaPlayerManager(instance, mediaPlayerManager());
      return instance;
    }

    @Override
    public void inject(ForegroundRemoteMessageView view) {
      injectForegroundRemoteMessageView(view);
    }
  }

  /**
   * Same media player wiring as the foreground message view, plus settings preferences.
   */
  private static final class GenericDialogSubcomponentImpl implements CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent {
    private final GenericDialogSubcomponentImpl genericDialogSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private GenericDialogSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        GenericDialog genericDialog) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    private MediaPlayerManager mediaPlayerManager() {
      return new MediaPlayerManager(
          (Context) ApplicationComponentImpl.getProvideContextProvider(applicationComponentImpl).get(),
          vibratorHelper());
    }

    private VibratorHelper vibratorHelper() {
      return new VibratorHelper((Context) ApplicationComponentImpl.getProvideContextProvider(applicationComponentImpl).get());
    }

    private GenericDialog injectGenericDialog(GenericDialog instance) {
      dagger.android.support.c_2.a(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
      GenericDialog_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.getProvidesSettingsPreferencesProvider(applicationComponentImpl).get());
      GenericDialog_MembersInjector.injectMediaPlayerManager(instance, mediaPlayerManager());
      return instance;
    }

    @Override
    public void inject(GenericDialog genericDialog) {
      injectGenericDialog(genericDialog);
    }
  }

  /**
   * Job history fragment: view model factory, Config, toggle service and preferences.
   */
  private static final class JobHistoryFragmentSubcomponentImpl implements ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent {
    private final JobHistoryFragmentSubcomponentImpl jobHistoryFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private JobHistoryFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        JobHistoryFragment jobHistoryFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    private JobHistoryFragment injectJobHistoryFragment(JobHistoryFragment instance) {
      JobHistoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(applicationComponentImpl).get());
      JobHistoryFragment_MembersInjector.injectConfig(instance, ApplicationComponentImpl.getConfig(applicationComponentImpl));
      JobHistoryFragment_MembersInjector.injectFeatureToggleService(instance, (FeatureToggleService) ApplicationComponentImpl.getLocalFeatureToggleServiceProvider(applicationComponentImpl).get());
      JobHistoryFragment_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(applicationComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(JobHistoryFragment fragment) {
      injectJobHistoryFragment(fragment);
    }
  }

  /**
   * Only Config and preferences.
   */
  private static final class HistoryInfoFragmentSubcomponentImpl implements ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent {
    private final HistoryInfoFragmentSubcomponentImpl historyInfoFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private HistoryInfoFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HistoryInfoFragment historyInfoFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    private HistoryInfoFragment injectHistoryInfoFragment(HistoryInfoFragment instance) {
      HistoryInfoFragment_MembersInjector.injectConfig(instance, ApplicationComponentImpl.getConfig(applicationComponentImpl));
      HistoryInfoFragment_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(applicationComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(HistoryInfoFragment fragment) {
      injectHistoryInfoFragment(fragment);
    }
  }

  /**
   * Null-checked factory for the phone edit fragment.
   */
  private static final class ProfileEditPhoneFragmentSubcomponentFactory implements FragmentBindingModule_ProfileEditPhoneFragment$ProfileEditPhoneFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ProfileEditPhoneFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_ProfileEditPhoneFragment$ProfileEditPhoneFragmentSubcomponent create(
        ProfileEditPhoneFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileEditPhoneFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Null-checked factory for the email edit fragment.
   */
  private static final class ProfileEditEmailFragmentSubcomponentFactory implements FragmentBindingModule_ProfileEditEmailFragment$ProfileEditEmailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ProfileEditEmailFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_ProfileEditEmailFragment$ProfileEditEmailFragmentSubcomponent create(
        ProfileEditEmailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileEditEmailFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Null-checked factory for NavigationFragment.
   */
  private static final class NavigationFragmentSubcomponentFactory implements FragmentBindingModule_NavigationFragment$app_prodRelease$NavigationFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private NavigationFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_NavigationFragment$app_prodRelease$NavigationFragmentSubcomponent create(
        NavigationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NavigationFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Null-checked factory for MapCardInfoFragment.
   */
  private static final class MapCardInfoFragmentSubcomponentFactory implements FragmentBindingModule_MapCardInfoFragment$app_prodRelease$MapCardInfoFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MapCardInfoFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_MapCardInfoFragment$app_prodRelease$MapCardInfoFragmentSubcomponent create(
        MapCardInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MapCardInfoFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Null-checked factory for JobDetailsFragment.
   */
  private static final class JobDetailsFragmentSubcomponentFactory implements FragmentBindingModule_JobDetailsFragment$app_prodRelease$JobDetailsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private JobDetailsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_JobDetailsFragment$app_prodRelease$JobDetailsFragmentSubcomponent create(
        JobDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new JobDetailsFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  private static final class JobListFragmentV2SubcomponentFactory implements FragmentBindingModule_JobListFragmentV2$app_prodRelease$JobListFragmentV2Subcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private JobListFragmentV2SubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_JobListFragmentV2$app_prodRelease$JobListFragmentV2Subcomponent create(
        JobListFragmentV2 fragment) {
      Preconditions.checkNotNull(fragment);
      // A new UpcomingShiftUIModule per subcomponent.
      return new JobListFragmentV2SubcomponentImpl(applicationComponentImpl, new UpcomingShiftUIModule(), fragment);
    }
  }

  /**
   * Null-checked factory for JobListFragment.
   */
  private static final class JobListFragmentSubcomponentFactory implements FragmentBindingModule_JobListFragment$app_prodRelease$JobListFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private JobListFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_JobListFragment$app_prodRelease$JobListFragmentSubcomponent create(
        JobListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new JobListFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Null-checked factory for VacationsActivity.
   */
  private static final class VacationsActivitySubcomponentFactory implements ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private VacationsActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent create(
        VacationsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VacationsActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Null-checked factory for the week fragment.
   */
  private static final class ShiftPlanningWeekFragmentSubcomponentFactory implements ActivityFragmentBindingModule_ShiftPlanningWeekFragment$shiftplanning_prodRelease$ShiftPlanningWeekFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ShiftPlanningWeekFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityFragmentBindingModule_ShiftPlanningWeekFragment$shiftplanning_prodRelease$ShiftPlanningWeekFragmentSubcomponent create(
        ShiftPlanningWeekFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShiftPlanningWeekFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Null-checked factory for the statistics fragment.
   */
  private static final class ShiftPlanningStatisticsFragmentSubcomponentFactory implements ActivityFragmentBindingModule_ShiftPlanningStatisticsFragment$shiftplanning_prodRelease$ShiftPlanningStatisticsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ShiftPlanningStatisticsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityFragmentBindingModule_ShiftPlanningStatisticsFragment$shiftplanning_prodRelease$ShiftPlanningStatisticsFragmentSubcomponent create(
        ShiftPlanningStatisticsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShiftPlanningStatisticsFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Null-checked factory for the statistics activity.
   */
  private static final class ShiftPlanningStatisticsActivitySubcomponentFactory implements ActivityFragmentBindingModule_ShiftPlanningStatisticsActivity$shiftplanning_prodRelease$ShiftPlanningStatisticsActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ShiftPlanningStatisticsActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityFragmentBindingModule_ShiftPlanningStatisticsActivity$shiftplanning_prodRelease$ShiftPlanningStatisticsActivitySubcomponent create(
        ShiftPlanningStatisticsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ShiftPlanningStatisticsActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Null-checked factory for EditVacationActivity.
   */
  private static final class EditVacationActivitySubcomponentFactory implements ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private EditVacationActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent create(
        EditVacationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditVacationActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Null-checked factory for AddAvailabilityFragment.
   */
  private static final class AddAvailabilityFragmentSubcomponentFactory implements ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AddAvailabilityFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent create(
        AddAvailabilityFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddAvailabilityFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Null-checked factory for AddAvailabilityVacationActivity.
   */
  private static final class AddAvailabilityVacationActivitySubcomponentFactory implements ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AddAvailabilityVacationActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent create(
        AddAvailabilityVacationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddAvailabilityVacationActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Null-checked factory for HistoryInfoFragment.
   */
  private static final class HistoryInfoFragmentSubcomponentFactory implements ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private HistoryInfoFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent create(
        HistoryInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HistoryInfoFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Null-checked factory for JobHistoryFragment.
   */
  private static final class JobHistoryFragmentSubcomponentFactory implements ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private JobHistoryFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent create(
        JobHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new JobHistoryFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Null-checked factory for GenericDialog.
   */
  private static final class GenericDialogSubcomponentFactory implements CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private GenericDialogSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent create(
        GenericDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new GenericDialogSubcomponentImpl(applicationComponentImpl, dialog);
    }
  }

  /**
   * Null-checked factory for the foreground remote message view.
   */
  private static final class ForegroundRemoteMessageViewSubcomponentFactory implements FragmentBindingModule_ContributesForegroundRemoteMessageView$commons_prodRelease$ForegroundRemoteMessageViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ForegroundRemoteMessageViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_ContributesForegroundRemoteMessageView$commons_prodRelease$ForegroundRemoteMessageViewSubcomponent create(
        ForegroundRemoteMessageView view) {
      Preconditions.checkNotNull(view);
      return new ForegroundRemoteMessageViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Null-checked factory for the name edit fragment.
   */
  private static final class ProfileEditNameFragmentSubcomponentFactory implements FragmentBindingModule_ProfileEditNameFragment$ProfileEditNameFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ProfileEditNameFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_ProfileEditNameFragment$ProfileEditNameFragmentSubcomponent create(
        ProfileEditNameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileEditNameFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  private static final class ProfileFragmentSubcomponentFactory implements FragmentBindingModule_ProfileFragment$ProfileFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ProfileFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_ProfileFragment$ProfileFragmentSubcomponent create(
        ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new ProfileFragmentModule per subcomponent.
      return new ProfileFragmentSubcomponentImpl(applicationComponentImpl, new ProfileFragmentModule(), fragment);
    }
  }

  /**
   * Null-checked factory for WebViewFragment.
   */
  private static final class WebViewFragmentSubcomponentFactory implements FragmentBindingModule_WebViewFragment$WebViewFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private WebViewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_WebViewFragment$WebViewFragmentSubcomponent create(
        WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WebViewFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  private static final class HealthSafeDeclarationDialogFragmentSubcomponentFactory implements FragmentBindingModule_ContributesHealthSafeDeclarationFragment$app_prodRelease$HealthSafeDeclarationDialogFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private HealthSafeDeclarationDialogFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_ContributesHealthSafeDeclarationFragment$app_prodRelease$HealthSafeDeclarationDialogFragmentSubcomponent create(
        HealthSafeDeclarationDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new HealthStatusQuestioningModule per subcomponent.
      return new HealthSafeDeclarationDialogFragmentSubcomponentImpl(applicationComponentImpl, new HealthStatusQuestioningModule(), fragment);
    }
  }
}

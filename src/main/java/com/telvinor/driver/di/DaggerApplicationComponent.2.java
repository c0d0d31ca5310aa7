package com.telvinor.driver.di;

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

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

/*
 * Dagger-generated application component. Its implementation class holds the
 * provider fields that supply the app's subcomponent factories, APIs,
 * repositories, use cases and view models.
 */
public final class DaggerApplicationComponent {
  /**
   * Implements ApplicationComponent by keeping one javax.inject.Provider per binding. Each field
   * is left null by Java until it is assigned, so calling get() on a field that has not been set
   * yet throws NullPointerException. A provider that reads another must therefore be assigned
   * after the one it reads.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * A field only declares the type it supplies. Whether get() returns a new object or the same
     * one on each call depends on the Provider placed here, not on this declaration.
     */
    private Provider<Application> provideApplicationProvider;

    private Provider<Context> provideContextProvider;

    private Provider<ThreadManager> provideThreadManagerProvider;

    /**
     * This provider is distinct from providePreferencesManagerProvider2, which supplies
     * NavigationPreferences. The similar names do not mean the two share a type or an instance.
     */
    private Provider<PreferencesManager> providePreferencesManagerProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private Provider<OrientationProvider> provideOrientationProvider;

    /**
     * Four fields in this class supply OkHttpClient: this one, the two remote_datasource ones and
     * provideSSEClientProvider. The type alone cannot tell them apart, so pointing one at another
     * still compiles even though the client supplied is a different one.
     */
    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<LogoutEventObserver> logoutEventObserverProvider;

    private Provider<LoginStatusManager> loginStatusManagerProvider;

    private Provider<GeofencingClient> provideGeofencingClientProvider;

    private Provider<NotificationHelper> notificationHelperProvider;

    /**
     * This provider supplies an array. Arrays in Java are mutable, so a caller that writes into an
     * array shared through this provider changes it for every other caller.
     */
    private Provider<NotificationType[]> provideNotificationTypeArrayProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SettingsPreferences> providesSettingsPreferencesProvider;

    private Provider<ThemeManager> provideThemeManagerProvider;

    /**
     * OkHttp reuses sockets only between clients that hold the same ConnectionPool instance.
     * Clients built with separate pools never share connections.
     */
    private Provider<ConnectionPool> provideConnectionPoolProvider;

    /**
     * This field's name differs from provideHttpClientProvider only by the
     * $remote_datasource_prodRelease part, and it is a separate binding of the same type. The
     * field below repeats the name with a trailing 2 and is a third binding, so the exact name
     * picks the client.
     */
    private Provider<OkHttpClient> provideHttpClient$remote_datasource_prodReleaseProvider;

    /**
     * This is the second OkHttpClient under the remote_datasource name. Keep it apart from the
     * field above when wiring anything that needs a specific client.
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
     * Lookups in this map match the exact Class key. A subclass, or a strategy that has no entry,
     * gets null from Map.get rather than a fallback. Values are Providers, so a strategy is only
     * obtained when get() is called on its entry. The three strategy fields above are the values
     * this map's entries can draw on.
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

    /**
     * This supplies a single OkHttp Request for the server-sent events connection. Request objects
     * are immutable, so any change to URL or headers has to come from whatever builds the Request,
     * not from later callers.
     */
    private Provider<Request> provideSSERequestProvider;

    private Provider<SSEInterceptor> sSEInterceptorProvider;

    /**
     * This is a separate OkHttpClient from provideHttpClientProvider. It is paired with the
     * SSEInterceptor above and should not be swapped for the general client.
     */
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
     * This is the ViewModel map, keyed by exact ViewModel class. A class missing from the map
     * yields null from Map.get, and each ViewModel is only produced when its entry's Provider is
     * called.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The name ends in Provider2 but the type is NavigationPreferences, not PreferencesManager.
     * Keep this distinct from providePreferencesManagerProvider.
     */
    private Provider<NavigationPreferences> providePreferencesManagerProvider2;

    private Provider<NavigationManager> provideNavigationManagerProvider;

    private Provider<NavigationTracker> provideNavigationTrackerProvider;

    private Provider<NavigationApi> provideNavigationApiServiceProvider;

    private Provider<NavigationTestClient> navigationTestClientProvider;

    private Provider<ScooberFeatureService> scooberFeatureServiceProvider;

    private Provider<ScooberComponentFactory> scooberComponentFactoryProvider;

    private Provider<AnalyticsConsentFeatureDependencies> provideAnalyticsConsentFeatureDependenciesProvider;

    private Provider<SendbirdLiveSupportFeatureDependencies> provideSendbirdLiveSupportFeatureDependenciesProvider;

    /**
     * The name differs from sendbirdFeatureDependenciesProvider2 only by the trailing 2, but the
     * types differ. This one supplies SendbirdFeatureDependencies, while the field below supplies
     * SendbirdFeatureDependenciesProvider.
     */
    private Provider<SendbirdFeatureDependencies> sendbirdFeatureDependenciesProvider;

    private Provider<SendbirdFeatureDependenciesProvider> sendbirdFeatureDependenciesProvider2;

    private Provider<LiveSupportFeatureInitializer> liveSupportFeatureInitializerProvider;

    /**
     * The subcomponent factories from here on are held as Providers of Factory. A factory is
     * therefore obtained through get() at the point of use rather than held directly. The nested
     * type names keep their $ segments exactly as declared, and an import or reference must spell
     * them the same way.
     */
    private Provider<ActivityBindingModule_LoginActivity$LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ResetPasswordActivity$ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MapViewActivity$app_prodRelease$MapViewActivitySubcomponent.Factory> mapViewActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MainActivity$app_prodRelease$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_LauncherActivity$app_prodRelease$LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

    private Provider<ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent.Factory> shiftPlanningFragmentSubcomponentFactoryProvider;

    private Provider<LiveSupportFeatureInjector> liveSupportFeatureInjectorProvider;

    /**
     * Keyed by FeatureComponent class, with FeatureComponentHolder values behind Providers. A
     * holder is only created when its entry's get() is called, and an unknown key gives null.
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

    private Provider<RingtoneHelper> ringtoneHelperProvider;

    private Provider<SettingsLegalItemsHelper> settingsLegalItemsHelperProvider;

    private Provider<ClipboardManager> provideClipboardManagerProvider;
  }
}

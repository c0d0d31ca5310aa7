package com.telvinor.driver.di;

import android.app.Application;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.telvinor.driver.LauncherActivity;
import com.telvinor.driver.commons.FCMTokenManager;
import com.telvinor.driver.commons.LoginStatusManager;
import com.telvinor.driver.commons.LogoutEventObserver;
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier;
import com.telvinor.driver.commons.api.DispatcherApi;
import com.telvinor.driver.commons.api.NotificationApi;
import com.telvinor.driver.commons.config.optimitely.OptimizelyFeatureToggleSource;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule;
import com.telvinor.driver.commons.dependencyinjection.CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent;
import com.telvinor.driver.commons.dependencyinjection.FragmentBindingModule_ContributesForegroundRemoteMessageView$commons_prodRelease$ForegroundRemoteMessageViewSubcomponent;
import com.telvinor.driver.commons.dependencyinjection.LogModule_ProvideLoggersFactory;
import com.telvinor.driver.commons.initializers.Initializer;
import com.telvinor.driver.commons.initializers.Subscription;
import com.telvinor.driver.commons.logging.CrashlyticsLogger;
import com.telvinor.driver.commons.logging.ILogger;
import com.telvinor.driver.commons.logging.LogcatLogger;
import com.telvinor.driver.commons.notification.ForegroundRemoteMessageView;
import com.telvinor.driver.commons.notification.GenericDialog;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.ui.BaseActivity_MembersInjector;
import com.telvinor.driver.healthstatusquestioning.HealthSafeDeclarationDialogFragment;
import com.telvinor.driver.history.di.ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent;
import com.telvinor.driver.history.di.ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent;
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
import com.telvinor.driver.location.geofences.GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent;
import com.telvinor.driver.login.LoginActivity;
import com.telvinor.driver.login.LoginClient;
import com.telvinor.driver.map.MapCardInfoFragment;
import com.telvinor.driver.map.MapViewActivity;
import com.telvinor.driver.navigation.NavigationFragment;
import com.telvinor.driver.passwordreset.ResetPasswordActivity;
import com.telvinor.driver.permission.LocationPermissionActivity;
import com.telvinor.driver.permission.PhonePermissionActivity;
import com.telvinor.driver.profile.ProfileClient;
import com.telvinor.driver.profile.ProfileEditEmailFragment;
import com.telvinor.driver.profile.ProfileEditNameFragment;
import com.telvinor.driver.profile.ProfileEditPhoneFragment;
import com.telvinor.driver.profile.ProfileFragment;
import com.telvinor.driver.region.RegionClient;
import com.telvinor.driver.region.RegionProvider;
import com.telvinor.driver.remotedatasource.jwtmigration.repository.NotificationServiceRepositoryImpl;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesAddOrDeleteAvailabilityActivity$AddOrDeleteAvailabilityActivitySubcomponent;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesAddOrDeleteAvailabilityDialogFragment$AddOrDeleteAvailabilityDialogFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesDeleteAvailabilityConfirmationFragment$DeleteAvailabilityConfirmationFragmentSubcomponent;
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

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerApplicationComponent {
  /**
   * Holds the application-wide object graph for this component; each Provider field hands out one
   * kind of dependency, and the private factory methods build the rest on demand.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent.Factory> addAvailabilityFragmentSubcomponentFactoryProvider;
    private Provider<ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent.Factory> addAvailabilityVacationActivitySubcomponentFactoryProvider;
    private Provider<ShiftPlanningModule_ContributesAddOrDeleteAvailabilityActivity$AddOrDeleteAvailabilityActivitySubcomponent.Factory> addOrDeleteAvailabilityActivitySubcomponentFactoryProvider;
    private Provider<ShiftPlanningModule_ContributesAddOrDeleteAvailabilityDialogFragment$AddOrDeleteAvailabilityDialogFragmentSubcomponent.Factory> addOrDeleteAvailabilityDialogFragmentSubcomponentFactoryProvider;
    private Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider;
    private Provider<ShiftPlanningModule_ContributesDeleteAvailabilityConfirmationFragment$DeleteAvailabilityConfirmationFragmentSubcomponent.Factory> deleteAvailabilityConfirmationFragmentSubcomponentFactoryProvider;
    private Provider<ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent.Factory> editVacationActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_ContributesForegroundRemoteMessageView$commons_prodRelease$ForegroundRemoteMessageViewSubcomponent.Factory> foregroundRemoteMessageViewSubcomponentFactoryProvider;
    private Provider<CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent.Factory> genericDialogSubcomponentFactoryProvider;
    private Provider<GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent.Factory> geofenceEventBroadcastReceiverSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_ContributesHealthSafeDeclarationFragment$app_prodRelease$HealthSafeDeclarationDialogFragmentSubcomponent.Factory> healthSafeDeclarationDialogFragmentSubcomponentFactoryProvider;
    private Provider<ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent.Factory> historyInfoFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_JobDetailsFragment$app_prodRelease$JobDetailsFragmentSubcomponent.Factory> jobDetailsFragmentSubcomponentFactoryProvider;
    private Provider<ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent.Factory> jobHistoryFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_JobListFragment$app_prodRelease$JobListFragmentSubcomponent.Factory> jobListFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_JobListFragmentV2$app_prodRelease$JobListFragmentV2Subcomponent.Factory> jobListFragmentV2SubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_LauncherActivity$app_prodRelease$LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_LocationPermissionActivity$app_prodRelease$LocationPermissionActivitySubcomponent.Factory> locationPermissionActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_LoginActivity$LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private Provider<LoginClient> loginClientProvider;
    private Provider<LoginStatusManager> loginStatusManagerProvider;
    private Provider<LogoutEventObserver> logoutEventObserverProvider;
    private Provider<OptimizelyFeatureToggleSource> optimizelyFeatureToggleSourceProvider;
    private Provider<Application> provideApplicationProvider;
    private Provider<CoroutineScope> provideApplicationScopeProvider;
    private Provider<DispatcherApi> provideDispatcherApiServiceProvider;
    private Provider<NotificationApi> provideNotificationApiProvider;
    private Provider<PreferencesManager> providePreferencesManagerProvider;
    private Provider<SettingsPreferences> providesSettingsPreferencesProvider;
    private final BaseApplicationModule baseApplicationModule;

    /**
     * Fills the BaseActivity fields of an already-created TutorialActivity and returns that same
     * instance. Each value is fetched from its provider at the moment of injection.
     */
    private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
      BaseActivity_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
      BaseActivity_MembersInjector.injectSettingsPreferences(instance, providesSettingsPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAppGenericDialogDelegate(instance, appGenericDialogDelegate());
      BaseActivity_MembersInjector.injectConnectivityReceiver(instance, connectivityReceiver());
      return instance;
    }

    /**
     * Sets only the dispatcher API on an existing WorkingStatusClient; nothing else on the
     * instance is touched.
     */
    private WorkingStatusClient injectWorkingStatusClient(WorkingStatusClient instance) {
      WorkingStatusClient_MembersInjector.injectDispatcherApi(instance, provideDispatcherApiServiceProvider.get());
      return instance;
    }

    /**
     * Returns a new InstaBugInitializer on every call; only the four arguments come from providers
     * or from config().
     */
    private InstaBugInitializer instaBugInitializer() {
      return new InstaBugInitializer(provideApplicationProvider.get(), config(), analyticsTrackingStatusSupplierProvider.get(), provideApplicationScopeProvider.get());
    }

    /**
     * These static accessors take the component instance explicitly so code outside this class can
     * reach its provider fields without an instance method; they return the field as-is, so a
     * field not yet assigned comes back null.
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
     * Builds a fresh map on each call. The keys are exact classes, so every Android type that asks
     * this graph for injection needs its own entry; a subclass is not matched through its parent's
     * key.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint of 34 matches the number of entries below, so adding or removing an entry
      // should change it too. The builder rejects a repeated key when build() runs, and a null
      // provider fails as it is added, so each class may appear only once and every field must be
      // set before this runs. Iteration follows the order entries are added.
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
     * Delegates to the base application module and reads the preferences manager at call time, so
     * the result is not cached between calls.
     */
    private Integer namedInteger() {
      return baseApplicationModule.getMinimumAgeRequiredMock(providePreferencesManagerProvider.get());
    }

    /**
     * A new set with newly built subscriptions on every call. ImmutableSet.of throws on a null
     * element, and two elements that compare equal collapse into one, so the set holds two items
     * only while they differ.
     */
    private Set<Subscription.Child<String>> namedSetOfChildOfString() {
      return ImmutableSet.of(notificationClientSubscription(), tippingServiceSubscription());
    }

    /**
     * Every call builds a separate subscription around the shared notification API from the
     * provider.
     */
    private NotificationClientSubscription notificationClientSubscription() {
      return new NotificationClientSubscription(provideNotificationApiProvider.get());
    }

    /**
     * A new repository on each call; both constructor arguments are resolved from their providers
     * right here.
     */
    private NotificationServiceRepositoryImpl notificationServiceRepositoryImpl() {
      return new NotificationServiceRepositoryImpl(provideMigrationApiProvider.get(), bindLocaleUtilProvider.get());
    }

    /**
     * Gets a new FCMTokenManager and a freshly built child-subscription set every time. Its child
     * subscriptions are therefore not shared with any other instance.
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
     * A new ProfileClient per call, wrapping the profile API provided at that moment.
     */
    private ProfileClient profileClient() {
      return new ProfileClient(provideProfileApiProvider.get());
    }

    /**
     * The Crashlytics and Logcat loggers are constructed anew for each call; only the third logger
     * comes from its own factory method.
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
     * Both RegionClient and the dispatcher API lookup happen per call, so callers get separate
     * client instances.
     */
    private RegionClient regionClient() {
      return new RegionClient(provideDispatcherApiServiceProvider.get());
    }

    /**
     * Takes two preference managers from two separate providers; the argument order must match the
     * RegionProvider constructor, as both share one declared type.
     */
    private RegionProvider regionProvider() {
      return new RegionProvider(regionClient(), providePreferencesManagerProvider.get(), providePreferencesManagerProvider2.get());
    }

    static Provider getProvideNavigationManagerProvider(ApplicationComponentImpl impl) {
      return impl.provideNavigationManagerProvider;
    }

    /**
     * Wraps the logger set in an immutable copy; duplicates are dropped and a null element throws
     * during the copy.
     */
    private Set<ILogger> setOfILogger() {
      return ImmutableSet.copyOf(provideLoggers());
    }

    /**
     * Iteration order of this set is the order written here. Only the feature-toggle source comes
     * from a provider; the other four initializers are new objects on each call, and a null from
     * any of them makes ImmutableSet.of throw.
     */
    private Set<Initializer> setOfInitializer() {
      return ImmutableSet.of(instaBugInitializer(), threeTenInitializer(), optimizelyFeatureToggleSourceProvider.get(), stethoInitializer(), workLocaleInitializer());
    }

    /**
     * Built from the context provider, not the application provider used by the other
     * initializers.
     */
    private StethoInitializer stethoInitializer() {
      return new StethoInitializer(provideContextProvider.get());
    }

    static Provider getProvidePreferencesManagerProvider(ApplicationComponentImpl impl) {
      return impl.providePreferencesManagerProvider;
    }

    /**
     * A new initializer per call, bound to the application instance from its provider.
     */
    private ThreeTenInitializer threeTenInitializer() {
      return new ThreeTenInitializer(provideApplicationProvider.get());
    }

    /**
     * Passes the notification-type provider itself, not a resolved value, so the subscription
     * decides when to call get() and may see a different value each time.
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

    /**
     * Reads the preferences manager when the initializer is created, not when it later runs.
     */
    private WorkLocaleInitializer workLocaleInitializer() {
      return new WorkLocaleInitializer(providePreferencesManagerProvider.get());
    }
  }
}

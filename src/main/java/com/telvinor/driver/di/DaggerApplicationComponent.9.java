package com.telvinor.driver.di;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelProvider;
import com.google.common.collect.ImmutableSet;
import com.telvinor.driver.LauncherActivity;
import com.telvinor.driver.LauncherActivity_MembersInjector;
import com.telvinor.driver.call.TextToSpeechManager;
import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.LoginStatusManager;
import com.telvinor.driver.commons.LogoutEventObserver;
import com.telvinor.driver.commons.ThemeManager;
import com.telvinor.driver.commons.WorkingStatusManager;
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier;
import com.telvinor.driver.commons.api.ShiftPlanningApi;
import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier;
import com.telvinor.driver.commons.config.FeatureToggleService;
import com.telvinor.driver.commons.config.optimitely.OptimizelyToggleService;
import com.telvinor.driver.commons.initializers.Subscription;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.persistence.UserPlugin;
import com.telvinor.driver.commons.ui.BaseActivity_MembersInjector;
import com.telvinor.driver.commons.ui.DaggerBaseActivity_MembersInjector;
import com.telvinor.driver.healthstatusquestioning.HealthStateQuestioningManager;
import com.telvinor.driver.healthstatusquestioning.HealthStatusConfirmationRequirementChecker;
import com.telvinor.driver.joblist.JobListFlowConfigFactory;
import com.telvinor.driver.joblist.JobListFlowConfigFactory_Factory;
import com.telvinor.driver.location.LocationActivity_MembersInjector;
import com.telvinor.driver.login.LoginActivity;
import com.telvinor.driver.login.LoginActivity_MembersInjector;
import com.telvinor.driver.login.LoginClient;
import com.telvinor.driver.login.LoginModule;
import com.telvinor.driver.login.LoginModule_ProvideViewModelFactory;
import com.telvinor.driver.login.LoginModule_ProvidesLoginPreferenceManagerFactory;
import com.telvinor.driver.login.LoginPreferencesManager;
import com.telvinor.driver.login.LoginViewModel;
import com.telvinor.driver.login.mapper.LoginResponseBodyToDriverMapper;
import com.telvinor.driver.map.MapViewActivity;
import com.telvinor.driver.map.MapViewActivity_MembersInjector;
import com.telvinor.driver.navigation.NavigationManager;
import com.telvinor.driver.navigation.NavigationPreferences;
import com.telvinor.driver.passwordreset.ResetPasswordActivity;
import com.telvinor.driver.passwordreset.ResetPasswordActivity_MembersInjector;
import com.telvinor.driver.passwordreset.ResetPasswordModule;
import com.telvinor.driver.passwordreset.ResetPasswordModule_ProvideViewModelFactory;
import com.telvinor.driver.passwordreset.ResetPasswordViewModel;
import com.telvinor.driver.shiftplanning.CityRulesProvider;
import com.telvinor.driver.shiftplanning.ShiftPlanningClient;
import com.telvinor.driver.shiftplanning.ShiftPlanningNavigator;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.v2.mapper.AvailabilityMenuUiModelMapper;
import com.telvinor.driver.shiftplanning.v2.view.ShiftPlanningFragment;
import com.telvinor.driver.shiftplanning.v2.view.ShiftPlanningFragment_MembersInjector;
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.ShiftPlanningUiEventHandler;
import com.telvinor.driver.view.activity.MainActivity;
import com.telvinor.driver.view.activity.MainActivity_MembersInjector;
import com.telvinor.driver.view.activity.ScooberFeatureService;
import dagger.internal.DoubleCheck;
import java.util.Set;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.SingleCheck;

/**
 * One nested implementation per injected activity or fragment type. Each keeps a reference to
 * ApplicationComponentImpl and reaches app-wide dependencies through its static accessor methods.
 */
public final class DaggerApplicationComponent {
  private static final class LocationPermissionActivitySubcomponentImpl
      implements FragmentBindingModule_LocationPermissionActivity$app_prodRelease$LocationPermissionActivitySubcomponent {
    private final LocationPermissionActivitySubcomponentImpl locationPermissionActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;
  }

  /**
   * Keeps the module and the activity because the view model factory needs both every time a view
   * model is built.
   */
  private static final class LoginActivitySubcomponentImpl
      implements ActivityBindingModule_LoginActivity$LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoginModule loginModule;

    private final LoginActivity loginActivity;

    /**
     * Builds a new LoginPreferencesManager on every call from the shared preferences and the user
     * plugin.
     */
    private LoginPreferencesManager loginPreferencesManager() {
      // The same provider is cast to UserPlugin here and to PreferencesManager elsewhere, so the
      // object it returns must implement both types or the cast throws ClassCastException.
      return LoginModule_ProvidesLoginPreferenceManagerFactory.providesLoginPreferenceManager(loginModule, (SharedPreferences) ApplicationComponentImpl.provideSharedPreferencesProvider(applicationComponentImpl).get(), (UserPlugin) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
    }

    /**
     * Each call creates a new view model, a new preferences manager and a new response mapper. The
     * activity itself is passed to the module's factory method.
     */
    private LoginViewModel loginViewModel() {
      return LoginModule_ProvideViewModelFactory.provideViewModel(loginModule, loginActivity, (LoginClient) ApplicationComponentImpl.loginClientProvider(applicationComponentImpl).get(), (CoroutineContextProvider) ApplicationComponentImpl.provideCoroutineContextProvider(applicationComponentImpl).get(), loginPreferencesManager(), new LoginResponseBodyToDriverMapper());
    }

    /**
     * Base-activity members are set first, then the login view model, following the class
     * hierarchy.
     */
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
     * The module and activity must be non-null here, because inject() passes them straight to the
     * view model factory.
     */
    private LoginActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LoginModule loginModuleParam, LoginActivity loginActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      loginModule = loginModuleParam;
      loginActivity = loginActivityParam;

    }

    /**
     * Fills the given activity in place; the returned instance is ignored.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }

  /**
   * Helper methods below create fresh objects on each call. Only jobListFlowConfigFactoryProvider
   * is kept between calls.
   */
  private static final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_prodRelease$MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private Provider<JobListFlowConfigFactory> jobListFlowConfigFactoryProvider;

    private CityRulesProvider cityRulesProvider() {
      return new CityRulesProvider(shiftPlanningClient(), (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
    }

    /**
     * Also builds a fresh requirement checker, so the checker is not shared with any other object.
     */
    private HealthStateQuestioningManager healthStateQuestioningManager() {
      return new HealthStateQuestioningManager(healthStatusConfirmationRequirementChecker(), (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get(), ApplicationComponentImpl.getConfig(applicationComponentImpl));
    }

    private HealthStatusConfirmationRequirementChecker healthStatusConfirmationRequirementChecker(
        ) {
      return new HealthStatusConfirmationRequirementChecker((PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
    }

    private TextToSpeechManager textToSpeechManager() {
      // providePreferencesManagerProvider2 is cast to NavigationPreferences, so its object must
      // implement that type.
      return new TextToSpeechManager((NavigationManager) ApplicationComponentImpl.provideNavigationManagerProvider(applicationComponentImpl).get(), (NavigationPreferences) ApplicationComponentImpl.providePreferencesManagerProvider2(applicationComponentImpl).get(), (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
    }

    private Set<Subscription> setOfSubscription() {
      // ImmutableSet rejects null elements, so a null subscription throws NullPointerException
      // here. A new set is built on every call.
      return ImmutableSet.<Subscription>of(ApplicationComponentImpl.getNotificationServiceSubscription(applicationComponentImpl));
    }

    private ShiftPlanningClient shiftPlanningClient() {
      return new ShiftPlanningClient((PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get(), (ShiftPlanningApi) ApplicationComponentImpl.provideShiftPlanningServiceProvider(applicationComponentImpl).get());
    }

    /**
     * Called once, from the constructor; the provider it stores is reused by every inject() call
     * on this subcomponent.
     */
    private void initialize(final MainActivity activity) {
      this.jobListFlowConfigFactoryProvider = SingleCheck.provider(JobListFlowConfigFactory_Factory.create(ApplicationComponentImpl.configProvider(applicationComponentImpl)));
    }

    /**
     * Injection order follows the hierarchy: BaseActivity members, then LocationActivity members,
     * then MainActivity's own fields.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectAppGenericDialogDelegate(instance, ApplicationComponentImpl.appGenericDialogDelegate(applicationComponentImpl));
      BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ApplicationComponentImpl.connectivityReceiver(applicationComponentImpl));
      DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
      LocationActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.bindViewModelFactoryProvider(applicationComponentImpl).get());
      LocationActivity_MembersInjector.injectDispositionCallManager(instance, ApplicationComponentImpl.dispositionCallManager(applicationComponentImpl));
      // MainActivity has its own dispatching injector field. It is filled from the same accessor
      // as the base-class field set above.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
      MainActivity_MembersInjector.injectThemeManager(instance, (ThemeManager) ApplicationComponentImpl.provideThemeManagerProvider(applicationComponentImpl).get());
      MainActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
      MainActivity_MembersInjector.injectRegionProvider(instance, ApplicationComponentImpl.getRegionProvider(applicationComponentImpl));
      MainActivity_MembersInjector.injectNavigationManager(instance, (NavigationManager) ApplicationComponentImpl.provideNavigationManagerProvider(applicationComponentImpl).get());
      MainActivity_MembersInjector.injectWorkingStatusManager(instance, (WorkingStatusManager) ApplicationComponentImpl.workingStatusManagerProvider(applicationComponentImpl).get());
      MainActivity_MembersInjector.injectShiftPlanningClient(instance, shiftPlanningClient());
      MainActivity_MembersInjector.injectConfig(instance, ApplicationComponentImpl.getConfig(applicationComponentImpl));
      // cityRulesProvider() builds its own ShiftPlanningClient, so the client injected at the line
      // above and the one inside CityRulesProvider are two separate instances.
      MainActivity_MembersInjector.injectCityRulesProvider(instance, cityRulesProvider());
      // Each MainActivity gets its own TextToSpeechManager; it is not shared with MapViewActivity.
      MainActivity_MembersInjector.injectTextToSpeechManager(instance, textToSpeechManager());
      MainActivity_MembersInjector.injectFeatureToggleService(instance, (FeatureToggleService) ApplicationComponentImpl.localFeatureToggleServiceProvider(applicationComponentImpl).get());
      MainActivity_MembersInjector.injectHealthStateQuestioningManager(instance, healthStateQuestioningManager());
      MainActivity_MembersInjector.injectLogoutEventObserver(instance, (LogoutEventObserver) ApplicationComponentImpl.logoutEventObserverProvider(applicationComponentImpl).get());
      MainActivity_MembersInjector.injectLoginStatusManager(instance, (LoginStatusManager) ApplicationComponentImpl.loginStatusManagerProvider(applicationComponentImpl).get());
      // The subscription set holds exactly one element, the notification service subscription.
      MainActivity_MembersInjector.injectSubscriptionsSet(instance, setOfSubscription());
      MainActivity_MembersInjector.injectFeatureService(instance, (ScooberFeatureService) ApplicationComponentImpl.scooberFeatureServiceProvider(applicationComponentImpl).get());
      MainActivity_MembersInjector.injectFeatureToggleFetchStatusSupplier(instance, (FeatureToggleFetchStatusSupplier) ApplicationComponentImpl.featureToggleFetchStatusSupplierProvider(applicationComponentImpl).get());
      // This provider is assigned only in initialize(), which the constructor runs, so it is never
      // null by the time inject() is called.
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
   * The launcher receives only the preferences manager. None of the base-activity members are set,
   * so its code must not rely on them.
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

  private static final class MapViewActivitySubcomponentImpl
      implements ActivityBindingModule_MapViewActivity$app_prodRelease$MapViewActivitySubcomponent {
    private final MapViewActivitySubcomponentImpl mapViewActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Same construction as in the MainActivity subcomponent; every injection creates a new
     * manager.
     */
    private TextToSpeechManager textToSpeechManager() {
      return new TextToSpeechManager((NavigationManager) ApplicationComponentImpl.provideNavigationManagerProvider(applicationComponentImpl).get(), (NavigationPreferences) ApplicationComponentImpl.providePreferencesManagerProvider2(applicationComponentImpl).get(), (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
    }

    /**
     * Shares the MainActivity order for base and LocationActivity members, then adds map-specific
     * fields.
     */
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
      // DoubleCheck.lazy defers creating ScooberFeatureService until the activity first calls
      // get() and returns that same value on later calls; MainActivity instead receives it eagerly
      // during injection.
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
   * Works like the login subcomponent. The view model needs only the LoginClient besides the
   * module and the activity.
   */
  private static final class ResetPasswordActivitySubcomponentImpl
      implements ActivityBindingModule_ResetPasswordActivity$ResetPasswordActivitySubcomponent {
    private final ResetPasswordActivitySubcomponentImpl resetPasswordActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final ResetPasswordModule resetPasswordModule;

    private final ResetPasswordActivity resetPasswordActivity;

    /**
     * A new view model on every call; the activity is handed to the module's factory method.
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
   * Fragment-scoped subcomponent. Apart from the mapper provider, nothing is kept between
   * injections.
   */
  private static final class ShiftPlanningFragmentSubcomponentImpl
      implements ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private Provider<AvailabilityMenuUiModelMapper> availabilityMenuUiModelMapperProvider;

    /**
     * A new handler and handler chain are built on each call, so each fragment instance gets its
     * own.
     */
    private ShiftPlanningUiEventHandler shiftPlanningUiEventHandler() {
      return new ShiftPlanningUiEventHandler(handlersChainBuilder());
    }

    private ShiftPlanningFragment injectShiftPlanningFragment(ShiftPlanningFragment instance) {
      ShiftPlanningFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.bindViewModelFactoryProvider(applicationComponentImpl).get());
      ShiftPlanningFragment_MembersInjector.injectUiEventHandler(instance, shiftPlanningUiEventHandler());
      // The mapper is wrapped the same way: nothing is taken from the provider until the fragment
      // first calls get(), and later calls reuse that first value.
      ShiftPlanningFragment_MembersInjector.injectAvailabilityMenuUiModelMapper(instance, DoubleCheck.lazy(availabilityMenuUiModelMapperProvider));
      // The navigator is created directly here rather than taken from the application component,
      // so each fragment gets a new one.
      ShiftPlanningFragment_MembersInjector.injectNavigator(instance, new ShiftPlanningNavigator());
      return instance;
    }

    /**
     * initialize() must run before inject(), because the lazy mapper wraps the provider it sets.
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
}

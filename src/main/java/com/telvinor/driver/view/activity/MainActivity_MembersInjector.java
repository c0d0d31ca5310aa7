package com.telvinor.driver.view.activity;

import com.telvinor.driver.DriverSessionInitializationUseCase;
import com.telvinor.driver.SideDrawerListener;
import com.telvinor.driver.call.DispositionCallManager;
import com.telvinor.driver.call.TextToSpeechManager;
import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.LoginStatusManager;
import com.telvinor.driver.commons.LogoutEventObserver;
import com.telvinor.driver.commons.ThemeManager;
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier;
import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier;
import com.telvinor.driver.commons.config.FeatureToggleService;
import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.initializers.Subscription;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.ui.banner.FloatingBannerDelegate;
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager;
import com.telvinor.driver.healthstatusquestioning.HealthStateQuestioningManager;
import com.telvinor.driver.joblist.JobListFlowConfigFactory;
import com.telvinor.driver.navigation.NavigationManager;
import com.telvinor.driver.region.RegionProvider;
import com.telvinor.driver.settings.SettingsClient;
import com.telvinor.driver.shiftplanning.CityRulesProvider;
import com.telvinor.driver.shiftplanning.ShiftPlanningClient;
import com.telvinor.driver.workingstatus.LocationTrackingHelper;

import javax.inject.Provider;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

/**
 * The static inject methods below take each value directly, so one dependency can be set without
 * building this class or touching the others.
 */
public final class MainActivity_MembersInjector {
  private Provider<SideDrawerListener> sideDrawerListenerProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<DispositionCallManager> dispositionCallManagerProvider;

  private Provider<LocationTrackingHelper> locationTrackingHelperProvider;

  private Provider<Config> configProvider;

  private Provider<WorkingStatusManager> workingStatusManagerProvider;

  private Provider<ScooberFeatureService> featureServiceProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<FeatureToggleService> featureToggleServiceProvider;

  private Provider<CityRulesProvider> cityRulesProvider;

  private Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private Provider<JobListFlowConfigFactory> jobListConfigFactoryProvider;

  private Provider<LoginStatusManager> loginStatusManagerProvider;

  private Provider<DriverSessionInitializationUseCase> driverSessionInitializationUseCaseProvider;

  private Provider<LogoutEventObserver> logoutEventObserverProvider;

  private Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider;

  private Provider<TextToSpeechManager> textToSpeechManagerProvider;

  private Provider<PreferencesManager> secondPreferencesManagerProvider;

  private Provider<HealthStateQuestioningManager> healthStateQuestioningManagerProvider;

  private Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

  private Provider<Set<Subscription>> subscriptionsSetProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  private Provider<ShiftPlanningClient> shiftPlanningClientProvider;

  private Provider<ThemeManager> themeManagerProvider;

  private Provider<SettingsPreferences> settingsPreferencesProvider;

  private Provider<RegionProvider> regionProvider;

  private Provider<SettingsClient> settingsClientProvider;

  private Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider;

  private Provider<FloatingBannerDelegate> floatingBannerDelegateProvider;

  /**
   * Each inject method is a plain field write: a null value is stored as is, a second call
   * replaces the earlier value, and nothing on MainActivity runs as a side effect. The target
   * fields must not be private, since they are written from outside MainActivity within this
   * package.
   */
  public static void injectSubscriptionsSet(MainActivity instance,
      Set<Subscription> subscriptionsSet) {
    // The set is stored by reference, not copied; an empty set is accepted like any other.
    instance.subscriptionsSet = subscriptionsSet;
  }

  public static void injectCoroutineScope(MainActivity instance,
      CoroutineScope coroutineScope) {
    // Only stores the scope; nothing here starts, joins or cancels it.
    instance.coroutineScope = coroutineScope;
  }

  public static void injectShiftPlanningClient(MainActivity instance,
      ShiftPlanningClient shiftPlanningClient) {
    instance.shiftPlanningClient = shiftPlanningClient;
  }

  public static void injectSideDrawerListener(MainActivity instance,
      SideDrawerListener sideDrawerListener) {
    instance.sideDrawerListener = sideDrawerListener;
  }

  public static void injectPreferencesManager(MainActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectLocationTrackingHelper(MainActivity instance,
      LocationTrackingHelper locationTrackingHelper) {
    instance.locationTrackingHelper = locationTrackingHelper;
  }

  public static void injectConfig(MainActivity instance, Config config) {
    // Writes only the config field, so calling order relative to the other inject methods does not
    // matter.
    instance.config = config;
  }

  public static void injectWorkingStatusManager(MainActivity instance,
      WorkingStatusManager workingStatusManager) {
    instance.workingStatusManager = workingStatusManager;
  }

  /**
   * ScooberFeatureService has no import, so it must be a type declared in this same package.
   */
  public static void injectFeatureService(MainActivity instance,
      ScooberFeatureService featureService) {
    instance.featureService = featureService;
  }

  public static void injectNavigationManager(MainActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectFeatureToggleService(MainActivity instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }

  public static void injectCityRulesProvider(MainActivity instance,
      CityRulesProvider cityRulesProvider) {
    // The parameter shares its name with the provider field, but only the MainActivity field is
    // written.
    instance.cityRulesProvider = cityRulesProvider;
  }

  public static void injectJobListConfigFactory(MainActivity instance,
      JobListFlowConfigFactory jobListConfigFactory) {
    instance.jobListConfigFactory = jobListConfigFactory;
  }

  public static void injectLoginStatusManager(MainActivity instance,
      LoginStatusManager loginStatusManager) {
    instance.loginStatusManager = loginStatusManager;
  }

  public static void injectDriverSessionInitializationUseCase(MainActivity instance,
      DriverSessionInitializationUseCase driverSessionInitializationUseCase) {
    instance.driverSessionInitializationUseCase = driverSessionInitializationUseCase;
  }

  public static void injectLogoutEventObserver(MainActivity instance,
      LogoutEventObserver logoutEventObserver) {
    instance.logoutEventObserver = logoutEventObserver;
  }

  public static void injectAnalyticsTrackingStatusSupplier(MainActivity instance,
      AnalyticsTrackingStatusSupplier analyticsTrackingStatusSupplier) {
    instance.analyticsTrackingStatusSupplier = analyticsTrackingStatusSupplier;
  }

  public static void injectTextToSpeechManager(MainActivity instance,
      TextToSpeechManager textToSpeechManager) {
    instance.textToSpeechManager = textToSpeechManager;
  }

  public static void injectHealthStateQuestioningManager(MainActivity instance,
      HealthStateQuestioningManager healthStateQuestioningManager) {
    instance.healthStateQuestioningManager = healthStateQuestioningManager;
  }

  public static void injectThemeManager(MainActivity instance,
      ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectRegionProvider(MainActivity instance,
      RegionProvider regionProvider) {
    instance.regionProvider = regionProvider;
  }

  public static void injectSettingsClient(MainActivity instance,
      SettingsClient settingsClient) {
    instance.settingsClient = settingsClient;
  }

  public static void injectFeatureToggleFetchStatusSupplier(MainActivity instance,
      FeatureToggleFetchStatusSupplier featureToggleFetchStatusSupplier) {
    instance.featureToggleFetchStatusSupplier = featureToggleFetchStatusSupplier;
  }

  public static void injectProfileRepository(MainActivity instance,
      com.telvinor.driver.profile.ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}

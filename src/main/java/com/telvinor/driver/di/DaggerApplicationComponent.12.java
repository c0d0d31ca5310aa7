package com.telvinor.driver.di;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.telvinor.driver.LauncherActivity;
import com.telvinor.driver.commons.config.FeatureToggleService;
import com.telvinor.driver.commons.dependencyinjection.CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent;
import com.telvinor.driver.commons.dependencyinjection.FragmentBindingModule_ContributesForegroundRemoteMessageView$commons_prodRelease$ForegroundRemoteMessageViewSubcomponent;
import com.telvinor.driver.commons.notification.ForegroundRemoteMessageView;
import com.telvinor.driver.commons.notification.ForegroundRemoteMessageView_MembersInjector;
import com.telvinor.driver.commons.notification.GenericDialog;
import com.telvinor.driver.commons.notification.GenericDialog_MembersInjector;
import com.telvinor.driver.commons.notification.MediaPlayerManager;
import com.telvinor.driver.commons.notification.VibratorHelper;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.history.di.ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent;
import com.telvinor.driver.history.di.ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent;
import com.telvinor.driver.history.view.HistoryInfoFragment;
import com.telvinor.driver.history.view.HistoryInfoFragment_MembersInjector;
import com.telvinor.driver.history.view.JobHistoryFragment;
import com.telvinor.driver.history.view.JobHistoryFragment_MembersInjector;
import com.telvinor.driver.location.LocationComponent;
import com.telvinor.driver.location.LocationModule;
import com.telvinor.driver.location.geofences.GeofenceEventBroadcastReceiver;
import com.telvinor.driver.location.geofences.GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent;
import com.telvinor.driver.login.LoginActivity;
import com.telvinor.driver.login.LoginModule;
import com.telvinor.driver.map.MapViewActivity;
import com.telvinor.driver.passwordreset.ResetPasswordActivity;
import com.telvinor.driver.passwordreset.ResetPasswordModule;
import com.telvinor.driver.permission.LocationPermissionActivity;
import com.telvinor.driver.permission.PhonePermissionActivity;
import com.telvinor.driver.settings.SettingsComponent;
import com.telvinor.driver.settings.SettingsModule;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesAddOrDeleteAvailabilityActivity$AddOrDeleteAvailabilityActivitySubcomponent;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesAddOrDeleteAvailabilityDialogFragment$AddOrDeleteAvailabilityDialogFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesDeleteAvailabilityConfirmationFragment$DeleteAvailabilityConfirmationFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityActivity;
import com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityDialogFragment;
import com.telvinor.driver.shiftplanning.v2.view.DeleteAvailabilityConfirmationFragment;
import com.telvinor.driver.shiftplanning.v2.view.ShiftPlanningFragment;
import com.telvinor.driver.shiftplanning.view.AddAvailabilityVacationActivity;
import com.telvinor.driver.view.activity.MainActivity;
import dagger.internal.Preconditions;

/**
 * Holds the subcomponent factories, builders and injectors that are tied to one
 * ApplicationComponentImpl. Every graph they create reads its shared bindings from that one parent
 * instance.
 */
public final class DaggerApplicationComponent {

  /**
   * Each factory keeps only the parent component. The activity or fragment is supplied per call,
   * so one factory can create any number of independent subcomponents.
   */
  private static final class LauncherActivitySubcomponentFactory implements ActivityBindingModule_LauncherActivity$app_prodRelease$LauncherActivitySubcomponent.Factory {

    private final ApplicationComponentImpl applicationComponentImpl;

    private LauncherActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_LauncherActivity$app_prodRelease$LauncherActivitySubcomponent create(
        LauncherActivity activity) {
      // Rejects a null activity here with a NullPointerException, so a missing instance fails at
      // creation and not later during injection.
      Preconditions.checkNotNull(activity);
      return new LauncherActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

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

  private static final class LoginActivitySubcomponentFactory implements ActivityBindingModule_LoginActivity$LoginActivitySubcomponent.Factory {

    private final ApplicationComponentImpl applicationComponentImpl;

    private LoginActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_LoginActivity$LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new LoginModule is created for each subcomponent, so module state is never shared
      // between two LoginActivity instances.
      return new LoginActivitySubcomponentImpl(applicationComponentImpl, new LoginModule(), activity);
    }
  }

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
      // As with login, each ResetPasswordActivity gets its own ResetPasswordModule instance.
      return new ResetPasswordActivitySubcomponentImpl(applicationComponentImpl, new ResetPasswordModule(), activity);
    }
  }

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

  private static final class ShiftPlanningFragmentSubcomponentFactory implements ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent.Factory {

    private final ApplicationComponentImpl applicationComponentImpl;

    private ShiftPlanningFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent create(
        ShiftPlanningFragment fragment) {
      // Fragments follow the same rule as activities: null is refused before the subcomponent is
      // built.
      Preconditions.checkNotNull(fragment);
      return new ShiftPlanningFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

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

  private static final class GeofenceEventBroadcastReceiverSubcomponentFactory implements GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent.Factory {

    private final ApplicationComponentImpl applicationComponentImpl;

    private GeofenceEventBroadcastReceiverSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent create(
        GeofenceEventBroadcastReceiver receiver) {
      // The receiver is checked like an activity. Each created subcomponent is bound to that one
      // receiver instance.
      Preconditions.checkNotNull(receiver);
      return new GeofenceEventBroadcastReceiverSubcomponentImpl(applicationComponentImpl, receiver);
    }
  }

  /**
   * The LocationModule is mandatory here. Unlike SettingsComponentBuilder, no default is created,
   * so build() cannot succeed until locationModule(...) has been called.
   */
  private static final class LocationComponentBuilder implements LocationComponent.Builder {

    private final ApplicationComponentImpl applicationComponentImpl;

    private LocationModule locationModule;

    private LocationComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public LocationComponentBuilder locationModule(LocationModule locationModule) {
      // Passing null throws at once. Without this check, a null would only show up later in
      // build().
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    @Override
    public LocationComponent build() {
      // Throws IllegalStateException when locationModule(...) was never called. No
      // LocationComponentImpl is created in that case.
      Preconditions.checkBuilderRequirement(locationModule, LocationModule.class);
      return new LocationComponentImpl(applicationComponentImpl, locationModule);
    }
  }

  /**
   * The SettingsModule is optional here. If none is given, build() creates one.
   */
  private static final class SettingsComponentBuilder implements SettingsComponent.Builder {

    private final ApplicationComponentImpl applicationComponentImpl;

    private SettingsModule settingsModule;

    private SettingsComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public SettingsComponentBuilder settingsModule(SettingsModule settingsModule) {
      // An explicit null is still rejected. Leaving the module unset is the only way to get the
      // default.
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    @Override
    public SettingsComponent build() {
      // The default is stored in the field, so a second build() on the same builder reuses that
      // SettingsModule and does not create another.
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      return new SettingsComponentImpl(applicationComponentImpl, settingsModule);
    }
  }

  private static final class AddAvailabilityVacationActivitySubcomponentImpl implements ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent {

    @Override
    public void inject(AddAvailabilityVacationActivity activity) {
      injectAddAvailabilityVacationActivity(activity);
    }
  }

  /**
   * Injects ForegroundRemoteMessageView from the parent's shared bindings plus a
   * MediaPlayerManager built locally.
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
     * Not cached: each call builds a new MediaPlayerManager with its own new VibratorHelper, so
     * every injected view gets a separate player manager.
     */
    private MediaPlayerManager mediaPlayerManager() {
      return new MediaPlayerManager(
          (Context) ApplicationComponentImpl.getProvideContextProvider(applicationComponentImpl).get(),
          vibratorHelper());
    }

    /**
     * A new VibratorHelper per call, built on the parent's Context binding.
     */
    private VibratorHelper vibratorHelper() {
      return new VibratorHelper((Context) ApplicationComponentImpl.getProvideContextProvider(applicationComponentImpl).get());
    }

    /**
     * The call with the dispatching injector runs first. Only after it are the view's own fields
     * set, and the field steps follow the order shown.
     */
    private ForegroundRemoteMessageView injectForegroundRemoteMessageView(
        ForegroundRemoteMessageView instance) {
      dagger.android.support.c_2.a(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
      // The casts are checked at run time. A binding of the wrong type fails here with a
      // ClassCastException, not where the field is used.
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

  private static final class GenericDialogSubcomponentImpl implements CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent {

    private final GenericDialogSubcomponentImpl genericDialogSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private GenericDialogSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        GenericDialog genericDialog) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Same as in the remote message view: a new MediaPlayerManager and VibratorHelper are built
     * for every GenericDialog injection.
     */
    private MediaPlayerManager mediaPlayerManager() {
      return new MediaPlayerManager(
          (Context) ApplicationComponentImpl.getProvideContextProvider(applicationComponentImpl).get(),
          vibratorHelper());
    }

    private VibratorHelper vibratorHelper() {
      return new VibratorHelper((Context) ApplicationComponentImpl.getProvideContextProvider(applicationComponentImpl).get());
    }

    /**
     * The dispatching injector is applied before the dialog's own fields. Only SettingsPreferences
     * and a fresh MediaPlayerManager are set.
     */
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
   * JobHistoryFragment takes all four of its values from the parent component. Nothing is built
   * locally.
   */
  private static final class JobHistoryFragmentSubcomponentImpl implements ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent {

    private final JobHistoryFragmentSubcomponentImpl jobHistoryFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private JobHistoryFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        JobHistoryFragment jobHistoryFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * The view model factory is set first, then config, the feature toggle service and the
     * preferences manager.
     */
    private JobHistoryFragment injectJobHistoryFragment(JobHistoryFragment instance) {
      JobHistoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(applicationComponentImpl).get());
      // Config comes from a direct getter on the parent, not from a provider, unlike the other
      // three values.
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
   * HistoryInfoFragment needs only config and the preferences manager. Both come from the parent.
   */
  private static final class HistoryInfoFragmentSubcomponentImpl implements ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent {

    private final HistoryInfoFragmentSubcomponentImpl historyInfoFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private HistoryInfoFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HistoryInfoFragment historyInfoFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Config is set before the preferences manager. Both come from the same parent instance that
     * created this subcomponent.
     */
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
}

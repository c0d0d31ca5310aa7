package com.telvinor.driver.di;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.driver.DriverApplication;
import com.telvinor.driver.commons.BaseApplication;
import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.ThemeManager;
import com.telvinor.driver.commons.WorkingStatusManager;
import com.telvinor.driver.commons.api.TranslatorApi;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule;
import com.telvinor.driver.commons.dependencyinjection.LogModule;
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.ui.BaseActivity_MembersInjector;
import com.telvinor.driver.commons.ui.DaggerBaseActivity_MembersInjector;
import com.telvinor.driver.joblist.JobCardLayout;
import com.telvinor.driver.joblist.JobListModule;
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
import com.telvinor.driver.location.geofences.GeoClient;
import com.telvinor.driver.location.geofences.GeofenceEventBroadcastReceiver;
import com.telvinor.driver.location.geofences.GeofenceEventBroadcastReceiver_MembersInjector;
import com.telvinor.driver.location.geofences.GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent;
import com.telvinor.driver.location.geofences.GeofencingClientModule;
import com.telvinor.driver.location.geofences.GeofencingEventSupplier;
import com.telvinor.driver.map.MapCardInfoFragment;
import com.telvinor.driver.navigation.NavigationManager;
import com.telvinor.driver.navigation.NavigationModule;
import com.telvinor.driver.navigation.NavigationTestClient;
import com.telvinor.driver.notification.FCMListenerService;
import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule;
import com.telvinor.driver.remotedatasource.jwtmigration.di.SSEConfigurationModule;
import com.telvinor.driver.remotedatasource.routesapi.NetworkingRoutesModule;
import com.telvinor.driver.settings.SettingsActivity;
import com.telvinor.driver.settings.SettingsActivity_MembersInjector;
import com.telvinor.driver.settings.SettingsClient;
import com.telvinor.driver.settings.SettingsComponent;
import com.telvinor.driver.settings.SettingsFragment;
import com.telvinor.driver.settings.SettingsModule;
import com.telvinor.driver.settings.SettingsModule_ProvidesSettingsFragmentFactory;
import com.telvinor.driver.settings.SettingsPreferencesModule;
import com.telvinor.driver.shiftplanning.ShiftPlanningNavigator_Factory;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesAddOrDeleteAvailabilityActivity$AddOrDeleteAvailabilityActivitySubcomponent;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesAddOrDeleteAvailabilityDialogFragment$AddOrDeleteAvailabilityDialogFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesDeleteAvailabilityConfirmationFragment$DeleteAvailabilityConfirmationFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.v2.di.ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.v2.mapper.AvailabilityMenuUiModelMapper;
import com.telvinor.driver.shiftplanning.v2.mapper.AvailabilityMenuUiModelMapper_Factory;
import com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityActivity;
import com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityActivity_MembersInjector;
import com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityDialogFragment;
import com.telvinor.driver.shiftplanning.v2.view.DeleteAvailabilityConfirmationFragment;
import com.telvinor.driver.shiftplanning.v2.view.ShiftPlanningFragment;
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.HandlersChainBuilder;
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.handlers.AvailabilitiesEventHandler;
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.handlers.CommonEventsHandler;
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.handlers.ShiftPlanningControllerEventHandler;
import com.telvinor.driver.sidemenu.SideMenuListAdapter;
import com.telvinor.driver.tutorial.TutorialActivity;
import com.telvinor.driver.workingstatus.WorkingStatusClient;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Builds the application-wide object graph. Each nested Impl class implements one component or
 * subcomponent interface and reaches shared bindings only through ApplicationComponentImpl.
 */
public final class DaggerApplicationComponent {

    /**
     * Subcomponent for a geofence broadcast receiver. It declares no bindings of its own, and both
     * injected fields come from the application component.
     */
    private static final class GeofenceEventBroadcastReceiverSubcomponentImpl implements GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent {

        private final ApplicationComponentImpl applicationComponentImpl;

        private final GeofenceEventBroadcastReceiverSubcomponentImpl geofenceEventBroadcastReceiverSubcomponentImpl = this;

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
            // The static accessors return raw providers, so get() yields Object and the cast picks
            // the type. A binding of the wrong type would surface here as a ClassCastException,
            // when the receiver is injected rather than when the graph is built.
            GeofenceEventBroadcastReceiver_MembersInjector.injectGeofencingEventSupplier(instance, (GeofencingEventSupplier) ApplicationComponentImpl.getGeofencingEventSupplierProvider(applicationComponentImpl).get());
            GeofenceEventBroadcastReceiver_MembersInjector.injectApplicationScope(instance, (CoroutineScope) ApplicationComponentImpl.getProvideApplicationScopeProvider(applicationComponentImpl).get());
            return instance;
        }
    }

    /**
     * Subcomponent for the delete-confirmation fragment. It holds nothing but the link back to the
     * application component.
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
            // The fragment is given only the application-level dispatching injector and no
            // bindings from this subcomponent.
            dagger.android.support.c_2.a(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
            return instance;
        }
    }

    /**
     * Subcomponent for the add-or-delete dialog fragment. It is wired exactly like the
     * delete-confirmation fragment.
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
     * Subcomponent for the add-or-delete availability activity. It combines the base-activity
     * members with the screen's own view model and navigator.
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
            // Base-activity members are set first and the screen's own members last, so the view
            // model and navigator are the final fields assigned on the instance.
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.getProvidesSettingsPreferencesProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectAppGenericDialogDelegate(instance, ApplicationComponentImpl.getAppGenericDialogDelegate(applicationComponentImpl));
            BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ApplicationComponentImpl.getConnectivityReceiver(applicationComponentImpl));
            DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
            AddOrDeleteAvailabilityActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(applicationComponentImpl).get());
            AddOrDeleteAvailabilityActivity_MembersInjector.injectViewModel(instance, ApplicationComponentImpl.getAddOrDeleteAvailabilityViewModel(applicationComponentImpl));
            // ShiftPlanningNavigator_Factory.create() is called on every injection here instead of
            // being held in a field of this subcomponent.
            AddOrDeleteAvailabilityActivity_MembersInjector.injectShiftPlanningNavigator(instance, DoubleCheck.lazy(ShiftPlanningNavigator_Factory.create()));
            return instance;
        }
    }

    /**
     * Subcomponent for the shift planning fragment. Its only provider field is the availability
     * menu mapper.
     */
    private static final class ShiftPlanningFragmentSubcomponentImpl implements ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent {

        private final ApplicationComponentImpl applicationComponentImpl;

        private final ShiftPlanningFragmentSubcomponentImpl shiftPlanningFragmentSubcomponentImpl = this;

        private Provider<AvailabilityMenuUiModelMapper> availabilityMenuUiModelMapperProvider;

        private HandlersChainBuilder handlersChainBuilder() {
            // All three event handlers are constructed directly with no arguments, so a handler
            // that later needs a dependency has to be wired in here.
            return new HandlersChainBuilder(new CommonEventsHandler(), new AvailabilitiesEventHandler(), new ShiftPlanningControllerEventHandler());
        }

        private void initialize(final ShiftPlanningFragment shiftPlanningFragment) {
            // The mapper provider depends only on the preferences-manager provider of the
            // application component.
            availabilityMenuUiModelMapperProvider = AvailabilityMenuUiModelMapper_Factory.create(ApplicationComponentImpl.getProvidePreferencesManagerProvider(applicationComponentImpl));
        }
    }

    /**
     * Subcomponent created from a LocationModule instance. It adds the current and the legacy
     * location-update use-case providers on top of the application graph.
     */
    private static final class LocationComponentImpl implements LocationComponent {

        private final ApplicationComponentImpl applicationComponentImpl;

        private final LocationModule locationModule;

        private final LocationComponentImpl locationComponentImpl = this;

        private Provider<LegacyLocationUpdateUseCase> legacyLocationUpdateUseCaseProvider;

        private Provider<LocationUpdateUseCase> locationUpdateUseCaseProvider;

        private LocationComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                LocationModule locationModule) {
            // Both fields must be set before initialize runs, because initialize reads
            // applicationComponentImpl through the static accessors.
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
         * The module method runs on every call, and nothing is cached in this class. The service
         * connection and the tracking service each trigger their own call, so any sharing of the
         * returned provider is decided by the module.
         */
        private LocationProvider locationProvider() {
            return LocationModule_ProvidesLocationProviderFactory.providesLocationProvider(locationModule, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(applicationComponentImpl).get(), (NavigationManager) ApplicationComponentImpl.getProvideNavigationManagerProvider(applicationComponentImpl).get(), ApplicationComponentImpl.getConfig(applicationComponentImpl), (WorkingStatusManager) ApplicationComponentImpl.getWorkingStatusManagerProvider(applicationComponentImpl).get());
        }

        private LocationUpdateClient locationUpdateClient() {
            // A new client is built per injection. It receives both the current and the legacy use
            // case, each taken from the providers set up in initialize.
            return new LocationUpdateClient(ApplicationComponentImpl.getConfig(applicationComponentImpl), DoubleCheck.lazy(locationUpdateUseCaseProvider), DoubleCheck.lazy(legacyLocationUpdateUseCaseProvider));
        }

        private void initialize(final LocationModule locationModule) {
            // Both use cases share the coroutine-context provider. The legacy one also needs the
            // translator service and the preferences manager.
            this.locationUpdateUseCaseProvider = LocationUpdateUseCase_Factory.create(ApplicationComponentImpl.getProvideLocationUpdateApiProvider(applicationComponentImpl), ApplicationComponentImpl.getProvideCoroutineContextProvider(applicationComponentImpl));
            this.legacyLocationUpdateUseCaseProvider = LegacyLocationUpdateUseCase_Factory.create(ApplicationComponentImpl.getProvideTranslatorServiceProvider(applicationComponentImpl), ApplicationComponentImpl.getProvideCoroutineContextProvider(applicationComponentImpl), ApplicationComponentImpl.getProvidePreferencesManagerProvider(applicationComponentImpl));
        }

        private LocationActivity.LocationServiceConnection injectLocationServiceConnection(
            LocationActivity.LocationServiceConnection instance) {
            LocationActivity_LocationServiceConnection_MembersInjector.injectLocationProvider(instance, locationProvider());
            return instance;
        }

        /**
         * locationProvider() and locationUpdateClient() are evaluated afresh each time a service
         * instance is injected, so two injections never receive the same client from this method.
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
     * Subcomponent for the settings screen. It keeps the SettingsModule it was built with so that
     * the fragment can be requested from it at injection time.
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
            // The settings fragment comes straight from the module method on each injection, so
            // every injected activity gets the result of a new call.
            SettingsActivity_MembersInjector.injectSettingsFragment(instance, SettingsModule_ProvidesSettingsFragmentFactory.providesSettingsFragment(settingsModule));
            return instance;
        }
    }

    /**
     * Root component. Only the base application module and the log module are kept as fields;
     * every other module is used just while the initialize steps run.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {

        private final BaseApplicationModule baseApplicationModule;

        private final LogModule logModule;

        private final ApplicationComponentImpl applicationComponentImpl = this;

        private Provider<ThemeManager> provideThemeManagerProvider;

        private Provider<TranslatorApi> provideTranslatorServiceProvider;

        private Provider<SettingsPreferences> providesSettingsPreferencesProvider;

        /**
         * These static accessors are how the nested subcomponents read the provider fields. They
         * return raw providers, so callers must cast the result of get().
         */
        static Provider getProvideThemeManagerProvider(ApplicationComponentImpl impl) {
            return impl.provideThemeManagerProvider;
        }

        static Provider getProvideTranslatorServiceProvider(ApplicationComponentImpl impl) {
            return impl.provideTranslatorServiceProvider;
        }

        static Provider getProvidesSettingsPreferencesProvider(ApplicationComponentImpl impl) {
            return impl.providesSettingsPreferencesProvider;
        }

        private ApplicationComponentImpl(BaseApplicationModule baseApplicationModuleParam,
                LogModule logModuleParam, NetworkModule networkModule,
                NetworkingModule networkingModule, SSEConfigurationModule sseConfigurationModule,
                NetworkingRoutesModule networkingRoutesModule,
                SettingsPreferencesModule settingsPreferencesModule,
                NavigationModule navigationModule, JobListModule jobListModuleParam,
                GeofencingClientModule geofencingClientModuleParam) {

            // The two modules stored here are the only ones kept after construction.
            this.logModule = logModuleParam;
            this.baseApplicationModule = baseApplicationModuleParam;
            // The three steps run inside the constructor in this order, so every provider field is
            // set before any inject method or subcomponent builder can reach this component.
            initialize(baseApplicationModuleParam, logModuleParam, networkModule, networkingModule, sseConfigurationModule, networkingRoutesModule, settingsPreferencesModule, navigationModule, jobListModuleParam, geofencingClientModuleParam);
            initialize2(baseApplicationModuleParam, logModuleParam, networkModule, networkingModule, sseConfigurationModule, networkingRoutesModule, settingsPreferencesModule, navigationModule, jobListModuleParam, geofencingClientModuleParam);
            initialize3(baseApplicationModuleParam, logModuleParam, networkModule, networkingModule, sseConfigurationModule, networkingRoutesModule, settingsPreferencesModule, navigationModule, jobListModuleParam, geofencingClientModuleParam);

        }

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
         * Each call returns a new builder bound to this component. Every LocationComponentImpl it
         * builds reads the same application-level providers.
         */
        @Override
        public LocationComponent.Builder locationComponent() {
            return new LocationComponentBuilder(applicationComponentImpl);
        }

        @Override
        public SettingsComponent.Builder settingsComponent() {
            // Each call returns a new builder bound to this component. The SettingsModule is
            // supplied through that builder, not held here.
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
}

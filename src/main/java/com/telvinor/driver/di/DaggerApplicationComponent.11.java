package com.telvinor.driver.di;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.telvinor.driver.commons.api.ShiftPlanningApi;
import com.telvinor.driver.commons.config.FeatureToggleService;
import com.telvinor.driver.commons.config.optimitely.OptimizelyToggleService;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.ui.BaseActivity_MembersInjector;
import com.telvinor.driver.commons.ui.DaggerBaseActivity_MembersInjector;
import com.telvinor.driver.job_list.JobListFragmentV2;
import com.telvinor.driver.job_list.JobListFragmentV2_MembersInjector;
import com.telvinor.driver.joblist.JobAgeRestrictionManager;
import com.telvinor.driver.joblist.JobCardFragment_MembersInjector;
import com.telvinor.driver.joblist.JobClient;
import com.telvinor.driver.joblist.JobListAdapter;
import com.telvinor.driver.joblist.JobListFragment;
import com.telvinor.driver.joblist.JobListFragment_MembersInjector;
import com.telvinor.driver.navigation.NavigationManager;
import com.telvinor.driver.shiftplanning.ShiftPlanningClient;
import com.telvinor.driver.shiftplanning.adapter.ShiftAdapter;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_ShiftPlanningStatisticsActivity$shiftplanning_prodRelease$ShiftPlanningStatisticsActivitySubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_ShiftPlanningStatisticsFragment$shiftplanning_prodRelease$ShiftPlanningStatisticsFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_ShiftPlanningWeekFragment$shiftplanning_prodRelease$ShiftPlanningWeekFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent;
import com.telvinor.driver.shiftplanning.v2.mapper.NonDeliveryShiftSubTypeToStringResourceMapper;
import com.telvinor.driver.shiftplanning.v2.mapper.NonDeliveryShiftSubTypeToStringResourceMapper_Factory;
import com.telvinor.driver.shiftplanning.view.AddAvailabilityFragment;
import com.telvinor.driver.shiftplanning.view.AddAvailabilityFragment_MembersInjector;
import com.telvinor.driver.shiftplanning.view.AddAvailabilityVacationActivity;
import com.telvinor.driver.shiftplanning.view.AddAvailabilityVacationActivity_MembersInjector;
import com.telvinor.driver.shiftplanning.view.EditVacationActivity;
import com.telvinor.driver.shiftplanning.view.EditVacationActivity_MembersInjector;
import com.telvinor.driver.shiftplanning.view.ShiftPlanningStatisticsActivity;
import com.telvinor.driver.shiftplanning.view.ShiftPlanningStatisticsFragment;
import com.telvinor.driver.shiftplanning.view.ShiftPlanningStatisticsFragment_MembersInjector;
import com.telvinor.driver.shiftplanning.view.ShiftPlanningWeekFragment;
import com.telvinor.driver.shiftplanning.view.ShiftPlanningWeekFragment_MembersInjector;
import com.telvinor.driver.shiftplanning.view.VacationsActivity;
import com.telvinor.driver.shiftplanning.view.VacationsActivity_MembersInjector;
import com.telvinor.driver.upcomingshift.di.UpcomingShiftUIModule;
import com.telvinor.driver.upcomingshift.di.UpcomingShiftUIModule_ProvideUpcomingShiftSummaryCompositionProviderFactory;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

/**
 * Holds one subcomponent per screen. Each resolves shared objects through the
 * ApplicationComponentImpl it was built with and creates its per-screen objects, such as adapters
 * and clients, itself.
 */
public final class DaggerApplicationComponent {

    /**
     * Subcomponent for JobListFragmentV2. Besides the application component, it needs the
     * UpcomingShiftUIModule passed in at creation.
     */
    private static final class JobListFragmentV2SubcomponentImpl
            implements FragmentBindingModule_JobListFragmentV2$app_prodRelease$JobListFragmentV2Subcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;
        /**
         * Kept so that each injection can ask the module for a summary composition provider.
         */
        private final UpcomingShiftUIModule upcomingShiftUIModule;

        private JobListFragmentV2SubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                UpcomingShiftUIModule upcomingShiftUIModuleParam, JobListFragmentV2 fragment) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.upcomingShiftUIModule = upcomingShiftUIModuleParam;
        }

        /**
         * Fills the fragment's fields in place. The returned reference is the same object, and
         * inject() ignores it.
         */
        private JobListFragmentV2 injectJobListFragmentV2(JobListFragmentV2 instance) {
            JobListFragmentV2_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(applicationComponentImpl).get());
            // The composition provider is obtained from the UI module on every injection rather
            // than held by this subcomponent. Any reuse across injections is decided by the
            // module.
            JobListFragmentV2_MembersInjector.injectUpcomingShiftSummaryCompositionProvider(instance, UpcomingShiftUIModule_ProvideUpcomingShiftSummaryCompositionProviderFactory.provideUpcomingShiftSummaryCompositionProvider(upcomingShiftUIModule));
            return instance;
        }

        @Override
        public void inject(JobListFragmentV2 fragment) {
            injectJobListFragmentV2(fragment);
        }
    }

    /**
     * Subcomponent for JobListFragment. It injects both the JobCardFragment and the
     * JobListFragment members, in that order.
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
            // Fields declared for JobCardFragment are set first, then those for JobListFragment.
            // Both injectors carry a view-model factory, and each is filled by its own get() call.
            JobCardFragment_MembersInjector.injectNavigationManager(instance, (NavigationManager) ApplicationComponentImpl.provideNavigationManagerProvider(applicationComponentImpl).get());
            JobCardFragment_MembersInjector.injectJobAgeRestrictionManager(instance, (JobAgeRestrictionManager) ApplicationComponentImpl.jobAgeRestrictionManagerProvider(applicationComponentImpl).get());
            JobCardFragment_MembersInjector.injectConfig(instance, ApplicationComponentImpl.getConfig(applicationComponentImpl));
            JobCardFragment_MembersInjector.injectJobClient(instance, (JobClient) ApplicationComponentImpl.jobClientProvider(applicationComponentImpl).get());
            JobCardFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(applicationComponentImpl).get());
            JobCardFragment_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
            JobListFragment_MembersInjector.injectJobListAdapter(instance, jobListAdapter());
            // The second view-model factory field. Both fields hold the same object only if the
            // application-level provider hands out one shared instance.
            JobListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(applicationComponentImpl).get());
            JobListFragment_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
            // Takes the Optimizely-backed toggle source. ShiftPlanningStatisticsFragment instead
            // gets the local FeatureToggleService, so a flag set in one source does not reach the
            // other screen.
            JobListFragment_MembersInjector.injectOptimizelyToggleService(instance, (OptimizelyToggleService) ApplicationComponentImpl.optimizelyFeatureToggleSourceProvider(applicationComponentImpl).get());
            return instance;
        }

        /**
         * New adapter per injection, so a recreated fragment never reuses the adapter of an
         * earlier fragment instance. Config and the age-verification helper are read from the
         * application component each time.
         */
        private JobListAdapter jobListAdapter() {
            return new JobListAdapter(ApplicationComponentImpl.getConfig(applicationComponentImpl), ApplicationComponentImpl.getAgeVerificationJobListUiHelper(applicationComponentImpl));
        }

        @Override
        public void inject(JobListFragment fragment) {
            injectJobListFragment(fragment);
        }
    }

    private static final class VacationsActivitySubcomponentImpl
            implements ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent {
        private final VacationsActivitySubcomponentImpl vacationsActivitySubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        private VacationsActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                VacationsActivity activity) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        private VacationsActivity injectVacationsActivity(VacationsActivity instance) {
            // Order runs from superclass to subclass. The BaseActivity fields come first, then the
            // DaggerBaseActivity dispatching injector, then the VacationsActivity client.
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectAppGenericDialogDelegate(instance, ApplicationComponentImpl.getAppGenericDialogDelegate(applicationComponentImpl));
            BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ApplicationComponentImpl.getConnectivityReceiver(applicationComponentImpl));
            // Child fragments that inject themselves through this activity depend on this
            // dispatching injector being set.
            DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
            VacationsActivity_MembersInjector.injectShiftPlanningClient(instance, shiftPlanningClient());
            return instance;
        }

        /**
         * Builds a fresh ShiftPlanningClient on every call, so each injected activity owns its own
         * client. Only the PreferencesManager and ShiftPlanningApi it wraps come from the
         * application component.
         */
        private ShiftPlanningClient shiftPlanningClient() {
            return new ShiftPlanningClient((PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get(), (ShiftPlanningApi) ApplicationComponentImpl.provideShiftPlanningServiceProvider(applicationComponentImpl).get());
        }

        @Override
        public void inject(VacationsActivity activity) {
            injectVacationsActivity(activity);
        }
    }

    /**
     * Subcomponent for ShiftPlanningWeekFragment. It is the only one here that sets up a
     * dependency in its constructor rather than building everything during injection.
     */
    private static final class ShiftPlanningWeekFragmentSubcomponentImpl
            implements ActivityFragmentBindingModule_ShiftPlanningWeekFragment$shiftplanning_prodRelease$ShiftPlanningWeekFragmentSubcomponent {
        private final ShiftPlanningWeekFragmentSubcomponentImpl shiftPlanningWeekFragmentSubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * Set only in initialize(); read by shiftAdapter() on every injection.
         */
        private Provider<NonDeliveryShiftSubTypeToStringResourceMapper> nonDeliveryShiftSubTypeToStringResourceMapperProvider;

        private ShiftPlanningWeekFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                ShiftPlanningWeekFragment fragment) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(fragment);
        }

        /**
         * Runs from the constructor, so the mapper field is set before any inject call can reach
         * shiftAdapter(). Calling shiftAdapter() before this would throw a NullPointerException on
         * the field. The field is built once per subcomponent instance.
         */
        private void initialize(ShiftPlanningWeekFragment fragment) {
            // The mapper factory receives the context provider itself, not a resolved Context, so
            // the Context is read only when a mapper is requested.
            this.nonDeliveryShiftSubTypeToStringResourceMapperProvider = SingleCheck.provider(NonDeliveryShiftSubTypeToStringResourceMapper_Factory.create(ApplicationComponentImpl.provideContextProvider(applicationComponentImpl)));
        }

        private ShiftPlanningWeekFragment injectShiftPlanningWeekFragment(
                ShiftPlanningWeekFragment instance) {
            ShiftPlanningWeekFragment_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
            ShiftPlanningWeekFragment_MembersInjector.injectShiftAdapter(instance, shiftAdapter());
            return instance;
        }

        /**
         * A new ShiftAdapter on every call, so each injected fragment gets its own adapter. Its
         * config and preferences still come from the application-level providers.
         */
        private ShiftAdapter shiftAdapter() {
            // The Context comes from the same provider that initialize() handed to the mapper
            // factory. Adapter and mapper therefore resolve resources against one source.
            return new ShiftAdapter((Context) ApplicationComponentImpl.provideContextProvider(applicationComponentImpl).get(), (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get(), nonDeliveryShiftSubTypeToStringResourceMapperProvider.get(), ApplicationComponentImpl.getConfig(applicationComponentImpl));
        }

        @Override
        public void inject(ShiftPlanningWeekFragment fragment) {
            injectShiftPlanningWeekFragment(fragment);
        }
    }

    /**
     * Subcomponent for ShiftPlanningStatisticsFragment: config, a per-fragment client and the
     * local toggle service.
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
            // The local toggle service, not the Optimizely source used by JobListFragment.
            ShiftPlanningStatisticsFragment_MembersInjector.injectFeatureToggleService(instance, (FeatureToggleService) ApplicationComponentImpl.provideLocalFeatureToggleServiceProvider(applicationComponentImpl).get());
            return instance;
        }

        /**
         * Same construction as in the other shift-planning subcomponents. The statistics
         * fragment's client is a separate instance from any client held by its host activity.
         */
        private ShiftPlanningClient shiftPlanningClient() {
            return new ShiftPlanningClient((PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get(), (ShiftPlanningApi) ApplicationComponentImpl.provideShiftPlanningServiceProvider(applicationComponentImpl).get());
        }

        @Override
        public void inject(ShiftPlanningStatisticsFragment fragment) {
            injectShiftPlanningStatisticsFragment(fragment);
        }
    }

    private static final class ShiftPlanningStatisticsActivitySubcomponentImpl
            implements ActivityFragmentBindingModule_ShiftPlanningStatisticsActivity$shiftplanning_prodRelease$ShiftPlanningStatisticsActivitySubcomponent {
        private final ShiftPlanningStatisticsActivitySubcomponentImpl shiftPlanningStatisticsActivitySubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        private ShiftPlanningStatisticsActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                ShiftPlanningStatisticsActivity activity) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        /**
         * Only the BaseActivity and DaggerBaseActivity fields are set; no activity-specific
         * members are injected for this screen.
         */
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

    private static final class EditVacationActivitySubcomponentImpl
            implements ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent {
        private final EditVacationActivitySubcomponentImpl editVacationActivitySubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        private EditVacationActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                EditVacationActivity activity) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        private EditVacationActivity injectEditVacationActivity(EditVacationActivity instance) {
            // The base fields are injected in the same order as in the other activity
            // subcomponents; keep that order in step when adding a base field.
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsPreferences(instance, (SettingsPreferences) ApplicationComponentImpl.providesSettingsPreferencesProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectAppGenericDialogDelegate(instance, ApplicationComponentImpl.getAppGenericDialogDelegate(applicationComponentImpl));
            BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ApplicationComponentImpl.getConnectivityReceiver(applicationComponentImpl));
            DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(applicationComponentImpl));
            // The view-model factory is the only EditVacationActivity field. Unlike
            // VacationsActivity, no ShiftPlanningClient is injected here.
            EditVacationActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(applicationComponentImpl).get());
            return instance;
        }

        @Override
        public void inject(EditVacationActivity activity) {
            injectEditVacationActivity(activity);
        }
    }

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
            // A fragment, so none of the BaseActivity fields apply; only preferences and config
            // are set.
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
     * Subcomponent for AddAvailabilityVacationActivity: the base activity fields plus its own
     * client and view-model factory.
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
            // Gets both a dedicated client and the shared view-model factory. Work done through
            // the client does not pass through any view model created by that factory unless the
            // activity wires them together.
            AddAvailabilityVacationActivity_MembersInjector.injectShiftPlanningClient(instance, shiftPlanningClient());
            AddAvailabilityVacationActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(applicationComponentImpl).get());
            return instance;
        }

        /**
         * Fresh client per injection here as well. Changing how the client is built means changing
         * all three shiftPlanningClient() methods, since none of them share code.
         */
        private ShiftPlanningClient shiftPlanningClient() {
            return new ShiftPlanningClient((PreferencesManager) ApplicationComponentImpl.providePreferencesManagerProvider(applicationComponentImpl).get(), (ShiftPlanningApi) ApplicationComponentImpl.provideShiftPlanningServiceProvider(applicationComponentImpl).get());
        }

        @Override
        public void inject(AddAvailabilityVacationActivity activity) {
            injectAddAvailabilityVacationActivity(activity);
        }
    }
}

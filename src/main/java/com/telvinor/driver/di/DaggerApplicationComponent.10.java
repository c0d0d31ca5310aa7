package com.telvinor.driver.di;
import androidx.lifecycle.ViewModelProvider;
import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.ui.BaseActivity_MembersInjector;
import com.telvinor.driver.commons.ui.DaggerBaseActivity_MembersInjector;
import com.telvinor.driver.healthstatusquestioning.HealthQuestioningAnalyticsHelper;
import com.telvinor.driver.healthstatusquestioning.HealthSafeDeclarationConfig;
import com.telvinor.driver.healthstatusquestioning.HealthSafeDeclarationDialogFragment;
import com.telvinor.driver.healthstatusquestioning.HealthSafeDeclarationDialogFragment_MembersInjector;
import com.telvinor.driver.healthstatusquestioning.HealthStatusQuestioningModule;
import com.telvinor.driver.healthstatusquestioning.HealthStatusQuestioningModule_ProvideHealthStatusDeclarationConfigFactory;
import com.telvinor.driver.healthstatusquestioning.HealthStatusQuestioningUiModelSupplier;
import com.telvinor.driver.healthstatusquestioning.LogHealthStatusInfoUseCase;
import com.telvinor.driver.joblist.JobAgeRestrictionManager;
import com.telvinor.driver.joblist.JobCardFragment_MembersInjector;
import com.telvinor.driver.joblist.JobClient;
import com.telvinor.driver.joblist.JobDetailsFragment;
import com.telvinor.driver.joblist.JobDetailsFragment_MembersInjector;
import com.telvinor.driver.map.MapCardInfoFragment;
import com.telvinor.driver.map.MapCardInfoFragment_MembersInjector;
import com.telvinor.driver.navigation.NavigationFragment;
import com.telvinor.driver.navigation.NavigationFragment_MembersInjector;
import com.telvinor.driver.navigation.NavigationManager;
import com.telvinor.driver.navigation.NavigationPreferences;
import com.telvinor.driver.permission.LocationPermissionActivity;
import com.telvinor.driver.permission.PhonePermissionActivity;
import com.telvinor.driver.profile.BaseProfileEditFragment_MembersInjector;
import com.telvinor.driver.profile.ProfileEditEmailFragment;
import com.telvinor.driver.profile.ProfileEditNameFragment;
import com.telvinor.driver.profile.ProfileEditPhoneFragment;
import com.telvinor.driver.profile.ProfileFragment;
import com.telvinor.driver.profile.ProfileFragment_MembersInjector;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApi;
import com.telvinor.driver.upcomingshift.di.UpcomingShiftUIModule;
import com.telvinor.driver.view.WebViewFragment;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each nested subcomponent wires the members of one activity or fragment type. Every one of them
 * reads its dependencies from the shared ApplicationComponentImpl, so a binding changed there
 * reaches all of these screens at once.
 */
public final class DaggerApplicationComponent {
    private static final class LocationPermissionActivitySubcomponentImpl implements FragmentBindingModule_LocationPermissionActivity$app_prodRelease$LocationPermissionActivitySubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private LocationPermissionActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, LocationPermissionActivity locationPermissionActivity) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(LocationPermissionActivity locationPermissionActivity) {
            injectLocationPermissionActivity(locationPermissionActivity);
        }

        /**
         * Members are set in type order, with BaseActivity fields first and then the
         * DaggerBaseActivity injector. PhonePermissionActivitySubcomponentImpl repeats this exact
         * sequence, so a field added to BaseActivity has to be wired in both places.
         */
        private LocationPermissionActivity injectLocationPermissionActivity(LocationPermissionActivity locationPermissionActivity) {
            // The provider results are cast to the field type. A binding of the wrong type
            // therefore fails here with a ClassCastException when the activity is injected, not
            // when the graph is built.
            BaseActivity_MembersInjector.injectPreferencesManager(locationPermissionActivity, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(this.applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsPreferences(locationPermissionActivity, (SettingsPreferences) ApplicationComponentImpl.getProvidesSettingsPreferencesProvider(this.applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectAppGenericDialogDelegate(locationPermissionActivity, ApplicationComponentImpl.getAppGenericDialogDelegate(this.applicationComponentImpl));
            BaseActivity_MembersInjector.injectConnectivityReceiver(locationPermissionActivity, ApplicationComponentImpl.getConnectivityReceiver(this.applicationComponentImpl));
            DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(locationPermissionActivity, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(this.applicationComponentImpl));
            return locationPermissionActivity;
        }
    }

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

        /**
         * This matches the location permission injection step for step. Keep the two lists in sync
         * when BaseActivity gains or loses an injected field.
         */
        private PhonePermissionActivity injectPhonePermissionActivity(PhonePermissionActivity phonePermissionActivity) {
            BaseActivity_MembersInjector.injectPreferencesManager(phonePermissionActivity, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(this.applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsPreferences(phonePermissionActivity, (SettingsPreferences) ApplicationComponentImpl.getProvidesSettingsPreferencesProvider(this.applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectAppGenericDialogDelegate(phonePermissionActivity, ApplicationComponentImpl.getAppGenericDialogDelegate(this.applicationComponentImpl));
            BaseActivity_MembersInjector.injectConnectivityReceiver(phonePermissionActivity, ApplicationComponentImpl.getConnectivityReceiver(this.applicationComponentImpl));
            DaggerBaseActivity_MembersInjector.injectDispatchingAndroidInjector(phonePermissionActivity, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(this.applicationComponentImpl));
            return phonePermissionActivity;
        }
    }

    private static final class HealthSafeDeclarationDialogFragmentSubcomponentImpl implements FragmentBindingModule_ContributesHealthSafeDeclarationFragment$app_prodRelease$HealthSafeDeclarationDialogFragmentSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;
        private final HealthSafeDeclarationDialogFragmentSubcomponentImpl healthSafeDeclarationDialogFragmentSubcomponentImpl;
        /**
         * The module instance is held for the life of this subcomponent. Every config it produces
         * for this fragment is built from this same module object.
         */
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

        /**
         * The c_2.a call takes the dispatching injector and runs before the fragment's own fields
         * are set. The analytics helper and config that follow are built fresh on each inject
         * call.
         */
        private HealthSafeDeclarationDialogFragment injectHealthSafeDeclarationDialogFragment(HealthSafeDeclarationDialogFragment healthSafeDeclarationDialogFragment) {
            dagger.android.support.c_2.a(healthSafeDeclarationDialogFragment, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(this.applicationComponentImpl));
            HealthSafeDeclarationDialogFragment_MembersInjector.injectHealthQuestioningAnalyticsHelper(healthSafeDeclarationDialogFragment, healthQuestioningAnalyticsHelper());
            HealthSafeDeclarationDialogFragment_MembersInjector.injectHealthSafeDeclarationConfig(healthSafeDeclarationDialogFragment, healthSafeDeclarationConfig());
            return healthSafeDeclarationDialogFragment;
        }

        /**
         * A new HealthStatusQuestioningUiModelSupplier is passed in on every call. Nothing here
         * caches the resulting config, so two inject calls produce two separate config objects.
         */
        private HealthSafeDeclarationConfig healthSafeDeclarationConfig() {
            return HealthStatusQuestioningModule_ProvideHealthStatusDeclarationConfigFactory.provideHealthStatusDeclarationConfig(this.healthStatusQuestioningModule, healthStatusQuestioningUiModelSupplier());
        }

        private HealthStatusQuestioningUiModelSupplier healthStatusQuestioningUiModelSupplier() {
            // Each call creates a new supplier, but the PreferencesManager comes from the
            // application provider. Whether that manager is one shared instance depends on that
            // provider's scope, not on this class.
            return new HealthStatusQuestioningUiModelSupplier((PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(this.applicationComponentImpl).get());
        }

        /**
         * A new helper, and with it a new LogHealthStatusInfoUseCase, is created each time. Only
         * the PreferencesManager and the application CoroutineScope come from the shared graph.
         */
        private HealthQuestioningAnalyticsHelper healthQuestioningAnalyticsHelper() {
            return new HealthQuestioningAnalyticsHelper(logHealthStatusInfoUseCase(), (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(this.applicationComponentImpl).get(), (CoroutineScope) ApplicationComponentImpl.getProvideApplicationScopeProvider(this.applicationComponentImpl).get());
        }

        /**
         * The MigrationApi and CoroutineContextProvider are read from the application component.
         * This use case has no state of its own across injections beyond what those two objects
         * hold.
         */
        private LogHealthStatusInfoUseCase logHealthStatusInfoUseCase() {
            return new LogHealthStatusInfoUseCase((MigrationApi) ApplicationComponentImpl.getProvideMigrationApiProvider(this.applicationComponentImpl).get(), (CoroutineContextProvider) ApplicationComponentImpl.getProvideCoroutineContextProvider(this.applicationComponentImpl).get());
        }
    }

    private static final class WebViewFragmentSubcomponentImpl implements FragmentBindingModule_WebViewFragment$WebViewFragmentSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;
        private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl;

        private WebViewFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, WebViewFragment webViewFragment) {
            this.webViewFragmentSubcomponentImpl = this;
            this.applicationComponentImpl = applicationComponentImpl;
        }

        /**
         * The body is empty, so injecting a WebViewFragment sets no fields. Any member that
         * fragment expects from this graph stays at its default value.
         */
        @Override
        public void inject(WebViewFragment webViewFragment) {
        }
    }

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

        /**
         * The three profile edit subcomponents use the same BaseProfileEditFragment injector
         * calls. A new injected field in that base fragment has to be added to the name, phone and
         * email variants alike.
         */
        private ProfileEditNameFragment injectProfileEditNameFragment(ProfileEditNameFragment profileEditNameFragment) {
            BaseProfileEditFragment_MembersInjector.injectViewModelFactory(profileEditNameFragment, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(this.applicationComponentImpl).get());
            BaseProfileEditFragment_MembersInjector.injectProfileClient(profileEditNameFragment, ApplicationComponentImpl.getProfileClient(this.applicationComponentImpl));
            return profileEditNameFragment;
        }
    }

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

        /**
         * This is the same base fragment wiring as the name editor: a ViewModel factory and a
         * profile client, and nothing specific to phone editing.
         */
        private ProfileEditPhoneFragment injectProfileEditPhoneFragment(ProfileEditPhoneFragment profileEditPhoneFragment) {
            BaseProfileEditFragment_MembersInjector.injectViewModelFactory(profileEditPhoneFragment, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(this.applicationComponentImpl).get());
            BaseProfileEditFragment_MembersInjector.injectProfileClient(profileEditPhoneFragment, ApplicationComponentImpl.getProfileClient(this.applicationComponentImpl));
            return profileEditPhoneFragment;
        }
    }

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

        /**
         * This is the same base fragment wiring as the name editor: a ViewModel factory and a
         * profile client, and nothing specific to email editing.
         */
        private ProfileEditEmailFragment injectProfileEditEmailFragment(ProfileEditEmailFragment profileEditEmailFragment) {
            BaseProfileEditFragment_MembersInjector.injectViewModelFactory(profileEditEmailFragment, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(this.applicationComponentImpl).get());
            BaseProfileEditFragment_MembersInjector.injectProfileClient(profileEditEmailFragment, ApplicationComponentImpl.getProfileClient(this.applicationComponentImpl));
            return profileEditEmailFragment;
        }
    }

    private static final class ProfileFragmentSubcomponentImpl implements FragmentBindingModule_ProfileFragment$ProfileFragmentSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;
        /**
         * This module supplies the barcode generator. It is held per subcomponent, so each
         * ProfileFragment subcomponent asks its own module instance.
         */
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
            // The barcode generator comes from the module factory on every inject call, not from
            // an application provider. How many instances result depends on that factory.
            ProfileFragment_MembersInjector.injectProfileBarcodeGenerator(profileFragment, ProfileFragmentModule_ProvideBarcodeGeneratorFactory.provideBarcodeGenerator(this.profileFragmentModule));
            return profileFragment;
        }
    }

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

        /**
         * The NavigationPreferences binding is read from getProvidePreferencesManagerProvider2, a
         * separate provider from the PreferencesManager one above. The two must not be swapped, or
         * the cast fails.
         */
        private NavigationFragment injectNavigationFragment(NavigationFragment navigationFragment) {
            NavigationFragment_MembersInjector.injectPreferencesManager(navigationFragment, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(this.applicationComponentImpl).get());
            NavigationFragment_MembersInjector.injectNavigationPreferences(navigationFragment, (NavigationPreferences) ApplicationComponentImpl.getProvidePreferencesManagerProvider2(this.applicationComponentImpl).get());
            NavigationFragment_MembersInjector.injectNavigationManager(navigationFragment, (NavigationManager) ApplicationComponentImpl.getProvideNavigationManagerProvider(this.applicationComponentImpl).get());
            NavigationFragment_MembersInjector.injectConfig(navigationFragment, ApplicationComponentImpl.getConfig(this.applicationComponentImpl));
            NavigationFragment_MembersInjector.injectJobClient(navigationFragment, (JobClient) ApplicationComponentImpl.getJobClientProvider(this.applicationComponentImpl).get());
            NavigationFragment_MembersInjector.injectViewModelFactory(navigationFragment, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(this.applicationComponentImpl).get());
            NavigationFragment_MembersInjector.injectSettingsPreferences(navigationFragment, (SettingsPreferences) ApplicationComponentImpl.getProvidesSettingsPreferencesProvider(this.applicationComponentImpl).get());
            // The minimum required age value comes from a named Integer binding in the application
            // component. Changing that binding changes what this fragment receives without any
            // edit here.
            NavigationFragment_MembersInjector.injectMinimumRequiredAgeMock(navigationFragment, ApplicationComponentImpl.getNamedInteger(this.applicationComponentImpl));
            return navigationFragment;
        }
    }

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

        /**
         * JobCardFragment fields are set first, followed by the two age verification members
         * declared by MapCardInfoFragment. Both age verification objects come from getters on the
         * application component, not from providers.
         */
        private MapCardInfoFragment injectMapCardInfoFragment(MapCardInfoFragment mapCardInfoFragment) {
            JobCardFragment_MembersInjector.injectNavigationManager(mapCardInfoFragment, (NavigationManager) ApplicationComponentImpl.getProvideNavigationManagerProvider(this.applicationComponentImpl).get());
            // Whether JobAgeRestrictionManager is shared with other job screens depends on the
            // scope of its application provider.
            JobCardFragment_MembersInjector.injectJobAgeRestrictionManager(mapCardInfoFragment, (JobAgeRestrictionManager) ApplicationComponentImpl.getJobAgeRestrictionManagerProvider(this.applicationComponentImpl).get());
            JobCardFragment_MembersInjector.injectConfig(mapCardInfoFragment, ApplicationComponentImpl.getConfig(this.applicationComponentImpl));
            JobCardFragment_MembersInjector.injectJobClient(mapCardInfoFragment, (JobClient) ApplicationComponentImpl.getJobClientProvider(this.applicationComponentImpl).get());
            JobCardFragment_MembersInjector.injectViewModelFactory(mapCardInfoFragment, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(this.applicationComponentImpl).get());
            JobCardFragment_MembersInjector.injectPreferencesManager(mapCardInfoFragment, (PreferencesManager) ApplicationComponentImpl.getProvidePreferencesManagerProvider(this.applicationComponentImpl).get());
            MapCardInfoFragment_MembersInjector.injectAgeVerificationViewModelDelegate(mapCardInfoFragment, ApplicationComponentImpl.getAgeVerificationViewModelDelegate(this.applicationComponentImpl));
            MapCardInfoFragment_MembersInjector.injectAgeVerificationUiHelper(mapCardInfoFragment, ApplicationComponentImpl.getAgeVerificationJobListUiHelper(this.applicationComponentImpl));
            return mapCardInfoFragment;
        }
    }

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

        /**
         * As in the health declaration fragment, the c_2.a call with the dispatching injector
         * comes before the fragment-specific members. The config, job client and ViewModel factory
         * then follow.
         */
        private JobDetailsFragment injectJobDetailsFragment(JobDetailsFragment jobDetailsFragment) {
            dagger.android.support.c_2.a(jobDetailsFragment, ApplicationComponentImpl.getDispatchingAndroidInjectorOfObject(this.applicationComponentImpl));
            JobDetailsFragment_MembersInjector.injectConfig(jobDetailsFragment, ApplicationComponentImpl.getConfig(this.applicationComponentImpl));
            // JobClient comes from the same application provider used by the navigation and map
            // card fragments. These screens receive one shared client only if that provider is
            // scoped.
            JobDetailsFragment_MembersInjector.injectJobClient(jobDetailsFragment, (JobClient) ApplicationComponentImpl.getJobClientProvider(this.applicationComponentImpl).get());
            JobDetailsFragment_MembersInjector.injectViewModelFactory(jobDetailsFragment, (ViewModelProvider.Factory) ApplicationComponentImpl.getBindViewModelFactoryProvider(this.applicationComponentImpl).get());
            return jobDetailsFragment;
        }
    }

    private static final class JobListFragmentV2SubcomponentImpl implements FragmentBindingModule_JobListFragmentV2$app_prodRelease$JobListFragmentV2Subcomponent {
        private final JobListFragmentV2SubcomponentImpl jobListFragmentV2SubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;
        /**
         * The upcoming shift UI module is kept as a field, so anything this subcomponent builds
         * from it uses that one module instance.
         */
        private final UpcomingShiftUIModule upcomingShiftUIModule;
    }
}

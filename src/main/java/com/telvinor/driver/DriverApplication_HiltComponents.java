/*
 * Declares the Dagger component tree Hilt uses for this app and what each level can inject. Each
 * builder module names one subcomponent as a child of the component that installs it. SingletonC
 * has ActivityRetainedC and ServiceC under it; ActivityRetainedC has ActivityC and ViewModelC;
 * ActivityC has FragmentC and ViewC; FragmentC has ViewWithFragmentC. Every ViewModel gets a pair
 * of modules: a key module installed in ActivityRetainedC and a binds module installed in
 * ViewModelC. A child sees its ancestors' bindings, but not the other way round.
 */
package com.telvinor.driver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import javax.inject.Singleton;

/**
 * The Hilt components of the app, as Hilt's processor would declare them: each component with the modules
 * installed in it and the entry points (the screens' generated injectors) it serves. The real
 * dagger-compiler builds DaggerDriverApplication_HiltComponents_SingletonC from this in the build's second
 * javac pass. Lists follow the sources in the build (tools/hilt-root.py writes this file).
 */
public final class DriverApplication_HiltComponents {
    /**
     * Only a namespace for the nested components and modules; it is never instantiated.
     */
    private DriverApplication_HiltComponents() {
    }

    /**
     * Installed in SingletonC, which makes ActivityRetainedC its child. Binding the Builder to
     * Hilt's ActivityRetainedComponentBuilder lets code that knows only Hilt's interface create
     * it.
     */
    @Module(subcomponents = ActivityRetainedC.class)
    interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, so an ActivityC is built under an activity-retained
     * component and can use its bindings.
     */
    @Module(subcomponents = ActivityC.class)
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed in ActivityC, so each FragmentC is created under an ActivityC and reads its
     * bindings.
     */
    @Module(subcomponents = FragmentC.class)
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed in SingletonC next to the activity-retained builder, so services sit directly
     * under the singleton component with no activity level between.
     */
    @Module(subcomponents = ServiceC.class)
    interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Installed in ActivityC, which makes ViewC a sibling of FragmentC rather than a child of it.
     */
    @Module(subcomponents = ViewC.class)
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, not ActivityC. A ViewModelC therefore sees activity-retained
     * and singleton bindings, but nothing installed only in ActivityC.
     */
    @Module(subcomponents = ViewModelC.class)
    interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed in FragmentC, so ViewWithFragmentC is the only component below a fragment.
     */
    @Module(subcomponents = ViewWithFragmentC.class)
    interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    @Module
    abstract static class AnalyticsConsentViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.analyticsconsent.presentation.AnalyticsConsentViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.analyticsconsent.presentation.AnalyticsConsentViewModel viewModel);
    }

    @Module
    abstract static class ChatViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.chat.sendbird.chat.viewmodel.ChatViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.chat.sendbird.chat.viewmodel.ChatViewModel viewModel);
    }

    @Module
    abstract static class DeskViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.chat.sendbird.desk.DeskViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.chat.sendbird.desk.DeskViewModel viewModel);
    }

    @Module
    abstract static class ConversationViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.chat.sendbird.uikit.viewmodel.ConversationViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.chat.sendbird.uikit.viewmodel.ConversationViewModel viewModel);
    }

    @Module
    abstract static class BonusViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.history.bonus.BonusViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.history.bonus.BonusViewModel viewModel);
    }

    @Module
    abstract static class TipsViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.history.tips.TipsViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.history.tips.TipsViewModel viewModel);
    }

    @Module
    abstract static class HistoryViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.history.viewmodel.HistoryViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.history.viewmodel.HistoryViewModel viewModel);
    }

    @Module
    abstract static class MapScreenViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.job_list.MapScreenViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.job_list.MapScreenViewModel viewModel);
    }

    @Module
    abstract static class JobDetailsViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.joblist.JobDetailsViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.joblist.JobDetailsViewModel viewModel);
    }

    @Module
    abstract static class JobListViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.joblist.JobListViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.joblist.JobListViewModel viewModel);
    }

    @Module
    abstract static class JobStatusViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.joblist.JobStatusViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.joblist.JobStatusViewModel viewModel);
    }

    @Module
    abstract static class AlcoholFlowContactLiveSupportViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.joblist.ageverification.AlcoholFlowContactLiveSupportViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.joblist.ageverification.AlcoholFlowContactLiveSupportViewModel viewModel);
    }

    @Module
    abstract static class LoginViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.login.LoginViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.login.LoginViewModel viewModel);
    }

    @Module
    abstract static class NavigationViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.navigation.NavigationViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.navigation.NavigationViewModel viewModel);
    }

    @Module
    abstract static class ResetPasswordViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.passwordreset.ResetPasswordViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.passwordreset.ResetPasswordViewModel viewModel);
    }

    @Module
    abstract static class ProfileViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.profile.ProfileViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.profile.ProfileViewModel viewModel);
    }

    @Module
    abstract static class ReferAFriendViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.profile.referafriend.ReferAFriendViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.profile.referafriend.ReferAFriendViewModel viewModel);
    }

    @Module
    abstract static class AddOrDeleteAvailabilityViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.shiftplanning.v2.viewModel.AddOrDeleteAvailabilityViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.shiftplanning.v2.viewModel.AddOrDeleteAvailabilityViewModel viewModel);
    }

    @Module
    abstract static class ShiftPlanningViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.shiftplanning.v2.viewModel.ShiftPlanningViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.shiftplanning.v2.viewModel.ShiftPlanningViewModel viewModel);
    }

    @Module
    abstract static class VacationsViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.shiftplanning.v2.viewModel.VacationsViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.shiftplanning.v2.viewModel.VacationsViewModel viewModel);
    }

    @Module
    abstract static class UpcomingShiftDetailsViewModel_BindsModule {
        @Binds @IntoMap @LazyClassKey(com.telvinor.driver.upcomingshift.ui.UpcomingShiftDetailsViewModel.class) @HiltViewModelMap
        abstract ViewModel bind(com.telvinor.driver.upcomingshift.ui.UpcomingShiftDetailsViewModel viewModel);
    }

    @Module
    static final class AnalyticsConsentViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.analyticsconsent.presentation.AnalyticsConsentViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            // Delegates to the KeyModule nested in the ViewModel's own _HiltModules class; this
            // module only repeats its key and qualifier.
            return com.telvinor.driver.analyticsconsent.presentation.AnalyticsConsentViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class ChatViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.chat.sendbird.chat.viewmodel.ChatViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.chat.sendbird.chat.viewmodel.ChatViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class DeskViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.chat.sendbird.desk.DeskViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.chat.sendbird.desk.DeskViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class ConversationViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.chat.sendbird.uikit.viewmodel.ConversationViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.chat.sendbird.uikit.viewmodel.ConversationViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class BonusViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.history.bonus.BonusViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.history.bonus.BonusViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class TipsViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.history.tips.TipsViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.history.tips.TipsViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class HistoryViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.history.viewmodel.HistoryViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.history.viewmodel.HistoryViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class MapScreenViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.job_list.MapScreenViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.job_list.MapScreenViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class JobDetailsViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.joblist.JobDetailsViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.joblist.JobDetailsViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class JobListViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.joblist.JobListViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.joblist.JobListViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class JobStatusViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.joblist.JobStatusViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.joblist.JobStatusViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class AlcoholFlowContactLiveSupportViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.joblist.ageverification.AlcoholFlowContactLiveSupportViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.joblist.ageverification.AlcoholFlowContactLiveSupportViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class LoginViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.login.LoginViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.login.LoginViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class NavigationViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.navigation.NavigationViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.navigation.NavigationViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class ResetPasswordViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.passwordreset.ResetPasswordViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.passwordreset.ResetPasswordViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class ProfileViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.profile.ProfileViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.profile.ProfileViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class ReferAFriendViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.profile.referafriend.ReferAFriendViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.profile.referafriend.ReferAFriendViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Module
    static final class AddOrDeleteAvailabilityViewModel_KeyModule {
        /**
         * This module and the next two return the literal true instead of calling a
         * _HiltModules$KeyModule; the key they add is the same either way.
         */
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.shiftplanning.v2.viewModel.AddOrDeleteAvailabilityViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return true;
        }
    }

    @Module
    static final class ShiftPlanningViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.shiftplanning.v2.viewModel.ShiftPlanningViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return true;
        }
    }

    @Module
    static final class VacationsViewModel_KeyModule {
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.shiftplanning.v2.viewModel.VacationsViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return true;
        }
    }

    @Module
    static final class UpcomingShiftDetailsViewModel_KeyModule {
        /**
         * Delegates again, like every key module before the three shift-planning ones.
         */
        @Provides @IntoMap @LazyClassKey(com.telvinor.driver.upcomingshift.ui.UpcomingShiftDetailsViewModel.class) @HiltViewModelMap.KeySet
        static boolean provide() {
            return com.telvinor.driver.upcomingshift.ui.UpcomingShiftDetailsViewModel_HiltModules$KeyModule.provide();
        }
    }

    @Component(modules = {
            ApplicationContextModule.class,
            HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
            ActivityRetainedCBuilderModule.class,
            ServiceCBuilderModule.class,
            com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule.class,
            com.telvinor.driver.commons.dependencyinjection.CoreBindingModule.class,
            com.telvinor.driver.commons.dependencyinjection.LogModule.class,
            com.telvinor.driver.commons.dependencyinjection.ReleaseCommonsModule.class,
            com.telvinor.driver.commons.dependencyinjection.network.NetworkModule.class,
            com.telvinor.driver.di.AppBindingsModule.class,
            com.telvinor.driver.di.ProfileFragmentModule.class,
            com.telvinor.driver.di.ScooberAnalyticsConsentModule.class,
            com.telvinor.driver.healthstatusquestioning.HealthStatusQuestioningModule.class,
            com.telvinor.driver.initializers.notifications.NotificationServiceSubscription.ChildInitializersContract.class,
            com.telvinor.driver.joblist.JobListModule.class,
            com.telvinor.driver.location.LocationModule.class,
            com.telvinor.driver.location.geofences.GeofencingClientModule.class,
            com.telvinor.driver.login.LoginModule.class,
            com.telvinor.driver.navigation.ReleaseNavigationModule.class,
            com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkingModule.class,
            com.telvinor.driver.remotedatasource.jwtmigration.di.SSEConfigurationModule.class,
            com.telvinor.driver.remotedatasource.routesapi.NetworkingRoutesModule.class,
            com.telvinor.driver.settings.SettingsPreferencesModule.class,
            com.telvinor.driver.upcomingshift.di.UpcomingShiftModule.class,
            com.telvinor.driver.upcomingshift.di.UpcomingShiftNotifierModule.class,
            com.telvinor.driver.upcomingshift.di.UpcomingShiftUIModule.class,
    })
    @Singleton
    public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent,
        com.telvinor.driver.DriverApplication_GeneratedInjector,
        com.telvinor.driver.location.geofences.GeofenceEventBroadcastReceiver_GeneratedInjector {
    }

    /**
     * The level between the singleton and activity components. It holds the ViewModel key set and
     * the builders for ActivityC and ViewModelC. It has no app injectors, only Hilt's entry points
     * for building ActivityC and reaching the retained lifecycle. The key modules here and the
     * binds modules in ViewModelC list the same 21 ViewModels in the same alphabetical order, and
     * each new ViewModel needs an entry in both.
     */
    @Subcomponent(modules = {
            ActivityCBuilderModule.class,
            ViewModelCBuilderModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HiltWrapper_ActivitySavedStateHandleModule.class,
            DriverApplication_HiltComponents.AddOrDeleteAvailabilityViewModel_KeyModule.class,
            DriverApplication_HiltComponents.AlcoholFlowContactLiveSupportViewModel_KeyModule.class,
            DriverApplication_HiltComponents.AnalyticsConsentViewModel_KeyModule.class,
            DriverApplication_HiltComponents.BonusViewModel_KeyModule.class,
            DriverApplication_HiltComponents.ChatViewModel_KeyModule.class,
            DriverApplication_HiltComponents.ConversationViewModel_KeyModule.class,
            DriverApplication_HiltComponents.DeskViewModel_KeyModule.class,
            DriverApplication_HiltComponents.HistoryViewModel_KeyModule.class,
            DriverApplication_HiltComponents.JobDetailsViewModel_KeyModule.class,
            DriverApplication_HiltComponents.JobListViewModel_KeyModule.class,
            DriverApplication_HiltComponents.JobStatusViewModel_KeyModule.class,
            DriverApplication_HiltComponents.LoginViewModel_KeyModule.class,
            DriverApplication_HiltComponents.MapScreenViewModel_KeyModule.class,
            DriverApplication_HiltComponents.NavigationViewModel_KeyModule.class,
            DriverApplication_HiltComponents.ProfileViewModel_KeyModule.class,
            DriverApplication_HiltComponents.ReferAFriendViewModel_KeyModule.class,
            DriverApplication_HiltComponents.ResetPasswordViewModel_KeyModule.class,
            DriverApplication_HiltComponents.ShiftPlanningViewModel_KeyModule.class,
            DriverApplication_HiltComponents.TipsViewModel_KeyModule.class,
            DriverApplication_HiltComponents.UpcomingShiftDetailsViewModel_KeyModule.class,
            DriverApplication_HiltComponents.VacationsViewModel_KeyModule.class,
    })
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
        // Extends Hilt's builder interface without adding methods, which is what lets the @Binds
        // in ActivityRetainedCBuilderModule accept this Builder.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * SettingsModule is installed only here, so its bindings reach ActivityC, FragmentC, ViewC and
     * ViewWithFragmentC but not SingletonC, ActivityRetainedC, ServiceC or ViewModelC; a ViewModel
     * that needs one of them cannot get it. Each activity injector interface in the list adds one
     * inject method, so an activity missing from the list cannot be injected through this
     * component.
     */
    @Subcomponent(modules = {
            FragmentCBuilderModule.class,
            ViewCBuilderModule.class,
            HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
            com.telvinor.driver.settings.SettingsModule.class,
    })
    @ActivityScoped
    public abstract static class ActivityC implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent,
        com.telvinor.driver.LauncherActivity_GeneratedInjector,
        com.telvinor.driver.analyticsconsent.presentation.AnalyticsConsentActivity_GeneratedInjector,
        com.telvinor.driver.chat.sendbird.view.SendbirdChatActivity_GeneratedInjector,
        com.telvinor.driver.login.LoginActivity_GeneratedInjector,
        com.telvinor.driver.map.MapViewActivity_GeneratedInjector,
        com.telvinor.driver.passwordreset.ResetPasswordActivity_GeneratedInjector,
        com.telvinor.driver.permission.LocationPermissionActivity_GeneratedInjector,
        com.telvinor.driver.permission.PhonePermissionActivity_GeneratedInjector,
        com.telvinor.driver.settings.SettingsActivity_GeneratedInjector,
        com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityActivity_GeneratedInjector,
        com.telvinor.driver.shiftplanning.view.AddAvailabilityVacationActivity_GeneratedInjector,
        com.telvinor.driver.shiftplanning.view.EditVacationActivity_GeneratedInjector,
        com.telvinor.driver.shiftplanning.view.ShiftPlanningStatisticsActivity_GeneratedInjector,
        com.telvinor.driver.shiftplanning.view.VacationsActivity_GeneratedInjector,
        com.telvinor.driver.tutorial.TutorialActivity_GeneratedInjector,
        com.telvinor.driver.view.activity.MainActivity_GeneratedInjector {
        // Declared as an abstract interface, which for an interface means the same as a plain one.
        @Subcomponent.Builder
        abstract interface Builder extends ActivityComponentBuilder {
        }
    }

    @Subcomponent(modules = {
            HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            DriverApplication_HiltComponents.AddOrDeleteAvailabilityViewModel_BindsModule.class,
            DriverApplication_HiltComponents.AlcoholFlowContactLiveSupportViewModel_BindsModule.class,
            DriverApplication_HiltComponents.AnalyticsConsentViewModel_BindsModule.class,
            DriverApplication_HiltComponents.BonusViewModel_BindsModule.class,
            DriverApplication_HiltComponents.ChatViewModel_BindsModule.class,
            DriverApplication_HiltComponents.ConversationViewModel_BindsModule.class,
            DriverApplication_HiltComponents.DeskViewModel_BindsModule.class,
            DriverApplication_HiltComponents.HistoryViewModel_BindsModule.class,
            DriverApplication_HiltComponents.JobDetailsViewModel_BindsModule.class,
            DriverApplication_HiltComponents.JobListViewModel_BindsModule.class,
            DriverApplication_HiltComponents.JobStatusViewModel_BindsModule.class,
            DriverApplication_HiltComponents.LoginViewModel_BindsModule.class,
            DriverApplication_HiltComponents.MapScreenViewModel_BindsModule.class,
            DriverApplication_HiltComponents.NavigationViewModel_BindsModule.class,
            DriverApplication_HiltComponents.ProfileViewModel_BindsModule.class,
            DriverApplication_HiltComponents.ReferAFriendViewModel_BindsModule.class,
            DriverApplication_HiltComponents.ResetPasswordViewModel_BindsModule.class,
            DriverApplication_HiltComponents.ShiftPlanningViewModel_BindsModule.class,
            DriverApplication_HiltComponents.TipsViewModel_BindsModule.class,
            DriverApplication_HiltComponents.UpcomingShiftDetailsViewModel_BindsModule.class,
            DriverApplication_HiltComponents.VacationsViewModel_BindsModule.class,
    })
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
        // Reached through the ViewModelComponentBuilder binding in ViewModelCBuilderModule, which
        // ActivityRetainedC installs.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    @Subcomponent(modules = {
            ViewWithFragmentCBuilderModule.class,
    })
    @FragmentScoped
    public abstract static class FragmentC implements FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        com.telvinor.driver.chat.sendbird.chat.imported.CustomChannelFragment_GeneratedInjector,
        com.telvinor.driver.chat.sendbird.desk.history.ConversationHistoryFragment_GeneratedInjector,
        com.telvinor.driver.chat.sendbird.desk.ticketlist.TicketListFragment_GeneratedInjector,
        com.telvinor.driver.chat.sendbird.uikit.ConversationFragment_GeneratedInjector,
        com.telvinor.driver.commons.notification.ForegroundRemoteMessageView_GeneratedInjector,
        com.telvinor.driver.commons.notification.GenericDialog_GeneratedInjector,
        com.telvinor.driver.healthstatusquestioning.HealthSafeDeclarationDialogFragment_GeneratedInjector,
        com.telvinor.driver.history.view.HistoryInfoFragment_GeneratedInjector,
        com.telvinor.driver.history.view.JobHistoryFragment_GeneratedInjector,
        com.telvinor.driver.job_list.JobListFragmentV2_GeneratedInjector,
        com.telvinor.driver.joblist.JobDetailsFragment_GeneratedInjector,
        com.telvinor.driver.joblist.JobListFragment_GeneratedInjector,
        com.telvinor.driver.map.MapCardInfoFragment_GeneratedInjector,
        com.telvinor.driver.navigation.NavigationFragment_GeneratedInjector,
        com.telvinor.driver.profile.BaseProfileEditFragment_GeneratedInjector,
        com.telvinor.driver.profile.ProfileFragment_GeneratedInjector,
        com.telvinor.driver.settings.SettingsFragment_GeneratedInjector,
        com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityDialogFragment_GeneratedInjector,
        com.telvinor.driver.shiftplanning.v2.view.DeleteAvailabilityConfirmationFragment_GeneratedInjector,
        com.telvinor.driver.shiftplanning.v2.view.ShiftPlanningFragment_GeneratedInjector,
        com.telvinor.driver.shiftplanning.view.AddAvailabilityFragment_GeneratedInjector,
        com.telvinor.driver.shiftplanning.view.ShiftPlanningStatisticsFragment_GeneratedInjector,
        com.telvinor.driver.shiftplanning.view.ShiftPlanningWeekFragment_GeneratedInjector,
        com.telvinor.driver.tutorial.TutorialFragment_GeneratedInjector,
        com.telvinor.driver.view.WebViewFragment_GeneratedInjector {
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Has no modules of its own. ServiceC hangs directly under SingletonC, so the two services
     * receive only singleton-level bindings; no activity or fragment module is in reach.
     */
    @Subcomponent(modules = {
    })
    @ServiceScoped
    public abstract static class ServiceC implements ServiceComponent,
        GeneratedComponent,
        com.telvinor.driver.location.LocationTrackingService_GeneratedInjector,
        com.telvinor.driver.notification.FCMListenerService_GeneratedInjector {
        // SingletonC implements ServiceComponentManager.ServiceComponentBuilderEntryPoint, and
        // that entry point reaches this Builder through the ServiceComponentBuilder binding in
        // ServiceCBuilderModule.
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Has no modules and no app injectors. Hilt's view component manager can still build it
     * through the ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent,
        GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
        GeneratedComponent {
        /**
         * Built through the ViewWithFragmentComponentBuilder bound in
         * ViewWithFragmentCBuilderModule, which FragmentC installs.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }
}

package com.telvinor.driver.di;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.google.common.collect.ImmutableMap;
import com.telvinor.driver.call.DispositionCallManager;
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier;
import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.LoginStatusManager;
import com.telvinor.driver.commons.ViewModelFactory;
import com.telvinor.driver.commons.WorkingStatusManager;
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier;
import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier;
import com.telvinor.driver.commons.config.LocalFeatureToggleService;
import com.telvinor.driver.commons.connectivity.ConnectivityManager;
import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dependencyinjection.BaseApplicationModule;
import com.telvinor.driver.commons.dependencyinjection.LogModule;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.logging.DataDogLogger;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier;
import com.telvinor.driver.history.tips.TipsViewModel;
import com.telvinor.driver.job_list.use_case.UpdateWorkingStatusUseCase;
import com.telvinor.driver.joblist.JobAgeRestrictionManager;
import com.telvinor.driver.joblist.JobClient;
import com.telvinor.driver.joblist.ageverification.AgeVerificationJobListUiHelper;
import com.telvinor.driver.joblist.ageverification.AgeVerificationRepository;
import com.telvinor.driver.joblist.ageverification.AgeVerificationViewModelDelegate;
import com.telvinor.driver.joblist.inlinetranslation.Translator;
import com.telvinor.driver.location.geofences.GeofencingEventSupplier;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent;
import com.telvinor.driver.shiftplanning.v2.controllers.AvailabilitiesController;
import com.telvinor.driver.shiftplanning.v2.data.ShiftPlanningRepository;
import com.telvinor.driver.shiftplanning.v2.mapper.WorkingHoursBannerUiModelMapper;
import com.telvinor.driver.shiftplanning.v2.usecase.UpdateVacationUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.AddAvailabilityUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.DeleteAvailabilityUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.EditAvailabilityUseCase;
import com.telvinor.driver.shiftplanning.v2.utils.ErrorMessageHelper;
import com.telvinor.driver.shiftplanning.v2.viewModel.AddOrDeleteAvailabilityViewModel;
import com.telvinor.driver.shiftplanning.v2.viewModel.VacationListViewModel;
import com.telvinor.driver.shiftplanning.v2.viewModel.VacationsViewModel;
import com.telvinor.driver.view.activity.ScooberFeatureService;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

// This file is one part of a larger generated dependency injection class. This part holds the
// provider fields of the application component implementation, along with the factory methods
// that build the view models, use cases and helpers they supply.
// Members used here and declared elsewhere in the class:
//   private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf()
//   private Integer namedInteger()
//   private NotificationServiceSubscription notificationServiceSubscription()
//   private ProfileClient profileClient()
//   private RegionProvider regionProvider()
public final class DaggerApplicationComponent {
  /**
   * The modules are held as final fields and are fixed for the lifetime of this component.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final BaseApplicationModule baseApplicationModule;

    private final LogModule logModule;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * These provider fields are not final and are null until assigned. Any factory method below
     * that reads one must not run before the assignment, or get() throws a NullPointerException.
     */
    private Provider<Context> provideContextProvider;

    private Provider<LocalFeatureToggleService> localFeatureToggleServiceProvider;

    private Provider<Config> configProvider;

    private Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider;

    private Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider;

    private Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider;

    private Provider<GeofencingEventSupplier> geofencingEventSupplierProvider;

    private Provider<ScooberFeatureService> scooberFeatureServiceProvider;

    private Provider<JobAgeRestrictionManager> jobAgeRestrictionManagerProvider;

    private Provider<AgeVerificationRepository> ageVerificationRepositoryProvider;

    private Provider<ShiftPlanningRepository> shiftPlanningRepositoryProvider;

    private Provider<ErrorMessageHelper> errorMessageHelperProvider;

    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private Provider<ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent.Factory> vacationsActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$app_prodReleaseProvider;

    private Provider<Translator> translatorProvider;

    private Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider;

    private Provider<WorkingHoursBannerUiModelMapper> workingHoursBannerUiModelMapperProvider;

    private Provider<UpdateVacationUseCase> updateVacationUseCaseProvider;

    private Provider<VacationListViewModel> vacationListViewModelProvider;

    private Provider<UpdateWorkingStatusUseCase> updateWorkingStatusUseCaseProvider;

    private Provider<VacationsViewModel> vacationsViewModelProvider;

    private Provider<TipsViewModel> tipsViewModelProvider;

    private Provider<PreferencesManager> providePreferencesManagerProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<LoginStatusManager> loginStatusManagerProvider;

    private Provider<WorkingStatusManager> workingStatusManagerProvider;

    private Provider<JobClient> jobClientProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The class-keyed map is the only source of injector factories. The string-keyed map is
      // always empty, so any class missing from the class-keyed map cannot be injected through
      // this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private AppGenericDialogDelegate appGenericDialogDelegate() {
      return new AppGenericDialogDelegate(remoteMessageInputSupplierProvider.get());
    }

    private Config config() {
      // This builds a new Config on every call and does not go through configProvider. Callers of
      // config() therefore never share an instance with users of configProvider.
      return new Config(localFeatureToggleServiceProvider.get());
    }

    private AgeVerificationViewModelDelegate ageVerificationViewModelDelegate() {
      return new AgeVerificationViewModelDelegate(ageVerificationRepositoryProvider.get());
    }

    private AgeVerificationJobListUiHelper ageVerificationJobListUiHelper() {
      // Every call gets a fresh Config from config(), followed by the value from namedInteger().
      return new AgeVerificationJobListUiHelper(config(), namedInteger());
    }

    private AddOrDeleteAvailabilityViewModel addOrDeleteAvailabilityViewModel() {
      // Each call builds a new controller, and so three new availability use cases as well.
      // Nothing is cached between view models.
      return new AddOrDeleteAvailabilityViewModel(availabilitiesController());
    }

    private AvailabilitiesController availabilitiesController() {
      // The ErrorMessageHelper is wrapped in DoubleCheck.lazy, so it is not built when the
      // controller is built. The provider is called on the first get() of that Lazy, and later
      // calls return the same instance. Each new controller gets its own Lazy, so it may see a
      // different helper if the provider is not scoped.
      return new AvailabilitiesController(addAvailabilityUseCase(), deleteAvailabilityUseCase(), editAvailabilityUseCase(), DoubleCheck.lazy(errorMessageHelperProvider));
    }

    private AddAvailabilityUseCase addAvailabilityUseCase() {
      // Each use case calls the repository and coroutine context providers on its own. They share
      // one repository or context only if those providers return the same instance every time.
      return new AddAvailabilityUseCase(shiftPlanningRepositoryProvider.get(), provideCoroutineContextProvider.get());
    }

    private DeleteAvailabilityUseCase deleteAvailabilityUseCase() {
      return new DeleteAvailabilityUseCase(shiftPlanningRepositoryProvider.get(), provideCoroutineContextProvider.get());
    }

    private EditAvailabilityUseCase editAvailabilityUseCase() {
      return new EditAvailabilityUseCase(shiftPlanningRepositoryProvider.get(), provideCoroutineContextProvider.get());
    }

    private DispositionCallManager dispositionCallManager() {
      // The preferences manager comes from its provider, while the region comes from
      // regionProvider(), which builds or fetches it separately on every call.
      return new DispositionCallManager(providePreferencesManagerProvider.get(), regionProvider());
    }

    private ConnectivityReceiver connectivityReceiver() {
      return new ConnectivityReceiver(providePreferencesManagerProvider.get(), provideConnectivityManagerProvider.get());
    }

    private DataDogLogger dataDogLogger() {
      // All four dependencies are read from providers at construction time, so a new logger is
      // created on every call.
      return new DataDogLogger(provideApplicationScopeProvider.get(), provideContextProvider.get(), loginStatusManagerProvider.get(), providePreferencesManagerProvider.get());
    }
  }
}

/*
 * Wires the analytics consent feature's object graph with Dagger from one
 * AnalyticsConsentFeatureDependencies object. The Builder takes that object, and build()
 * constructs the component, whose constructor runs initialize to chain providers. Small adapter
 * classes each read one value from the dependencies, and factories combine those values into the
 * repository, record use case, record helper, cookie statement config and view model.
 * analyticsConsentFeature() assembles a new feature object on each call, mixing objects built on
 * the spot with ones that are resolved lazily and cached per component. Every value read from the
 * dependencies is checked for null at the moment it is resolved, not when the component is built.
 */
package com.telvinor.driver.analyticsconsent.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import com.telvinor.driver.analyticsconsent.AnalyticsConsentFeature;
import com.telvinor.driver.analyticsconsent.AnalyticsConsentFeatureImpl;
import com.telvinor.driver.analyticsconsent.data.AnalyticsConsentRepositoryImpl;
import com.telvinor.driver.analyticsconsent.data.AnalyticsConsentRepositoryImpl_Factory;
import com.telvinor.driver.analyticsconsent.data.CookieStatementConfig;
import com.telvinor.driver.analyticsconsent.data.CookieStatementConfig_Factory;
import com.telvinor.driver.analyticsconsent.domain.AnalyticsConsentGatekeeper;
import com.telvinor.driver.analyticsconsent.domain.GetAnalyticsConsentStatusUseCase;
import com.telvinor.driver.analyticsconsent.domain.RecordAnalyticsConsentDataHelper;
import com.telvinor.driver.analyticsconsent.domain.RecordAnalyticsConsentDataHelper_Factory;
import com.telvinor.driver.analyticsconsent.domain.RecordAnalyticsConsentDataUseCase;
import com.telvinor.driver.analyticsconsent.domain.RecordAnalyticsConsentDataUseCase_Factory;
import com.telvinor.driver.analyticsconsent.presentation.AnalyticsConsentActivity;
import com.telvinor.driver.analyticsconsent.presentation.AnalyticsConsentViewModel;
import com.telvinor.driver.analyticsconsent.presentation.AnalyticsConsentViewModel_Factory;
import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.ViewModelFactory;
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.CourierProfileApi;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class DaggerAnalyticsConsentComponent {
  /**
   * Each call returns an independent builder, and each component built from it keeps its own
   * cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter runs; build() refuses to continue in that case.
     */
    private AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies;

    private Builder() {
    }

    public Builder analyticsConsentFeatureDependencies(
        AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies) {
      // Rejects null immediately, so a null argument fails here rather than later at build time.
      this.analyticsConsentFeatureDependencies = Preconditions.checkNotNull(analyticsConsentFeatureDependencies);
      return this;
    }

    public AnalyticsConsentComponent build() {
      // Throws if the setter was never called, because every provider in the component reads from
      // this object.
      Preconditions.checkBuilderRequirement(analyticsConsentFeatureDependencies, AnalyticsConsentFeatureDependencies.class);
      return new AnalyticsConsentComponentImpl(analyticsConsentFeatureDependencies);
    }
  }

  /**
   * Holds the provider chain for one component. The SingleCheck-wrapped providers cache their
   * instance per component object, so two components never share a use case or helper.
   */
  private static final class AnalyticsConsentComponentImpl extends AnalyticsConsentComponent {
    private final AnalyticsConsentComponentImpl analyticsConsentComponentImpl = this;

    private final AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies;

    private Provider<CourierProfileApi> courierProfileApiProvider;

    private Provider<PreferencesManager> preferencesManagerProvider;

    /**
     * Not cached, so every get builds a new repository; the use case still resolves it only once
     * because the use case itself is cached.
     */
    private Provider<AnalyticsConsentRepositoryImpl> analyticsConsentRepositoryImplProvider;

    private Provider<CoroutineContextProvider> coroutineContextProviderProvider;

    /**
     * Cached after its first resolution, so the record helper and everything that depends on it
     * reuse one use case.
     */
    private Provider<RecordAnalyticsConsentDataUseCase> recordAnalyticsConsentDataUseCaseProvider;

    private Provider<RecordAnalyticsConsentDataHelper> recordAnalyticsConsentDataHelperProvider;

    private Provider<CoroutineScope> applicationScopeProvider;

    private Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider;

    private Provider<String> cookieStatementUrlProvider;

    private Provider<String> cookieStatementPageTitleProvider;

    private Provider<CookieStatementConfig> cookieStatementConfigProvider;

    /**
     * Not wrapped in SingleCheck or DoubleCheck, unlike the record use case and helper providers.
     */
    private Provider<AnalyticsConsentViewModel> analyticsConsentViewModelProvider;

    private AnalyticsConsentComponentImpl(
        AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies) {
      this.analyticsConsentFeatureDependencies = analyticsConsentFeatureDependencies;
      // Runs inside the constructor so that every provider field is set before
      // analyticsConsentFeature() or any provider can be used.
      initialize(analyticsConsentFeatureDependencies);
    }

    private AnalyticsConsentFeatureImpl analyticsConsentFeatureImpl() {
      // Creates a new feature object per call. The context is read and null-checked at once, while
      // the record helper and the application scope are wrapped in DoubleCheck.lazy. Those two are
      // therefore resolved only when first requested, and each Lazy then returns the same value.
      // Because the helper provider is SingleCheck, every feature object ends up with the same
      // helper.
      return new AnalyticsConsentFeatureImpl(
          Preconditions.checkNotNullFromComponent(analyticsConsentFeatureDependencies.context()),
          analyticsConsentGatekeeper(),
          DoubleCheck.lazy(recordAnalyticsConsentDataHelperProvider),
          DoubleCheck.lazy(applicationScopeProvider));
    }

    private GetAnalyticsConsentStatusUseCase getAnalyticsConsentStatusUseCase() {
      // Builds its own repository instead of using analyticsConsentRepositoryImplProvider. As a
      // result, the gatekeeper path and the record path hold different repository instances.
      return new GetAnalyticsConsentStatusUseCase(
          analyticsConsentRepositoryImpl(),
          Preconditions.checkNotNullFromComponent(analyticsConsentFeatureDependencies.coroutineContextProvider()));
    }

    private AnalyticsConsentRepositoryImpl analyticsConsentRepositoryImpl() {
      return new AnalyticsConsentRepositoryImpl(
          Preconditions.checkNotNullFromComponent(analyticsConsentFeatureDependencies.courierProfileApi()),
          Preconditions.checkNotNullFromComponent(analyticsConsentFeatureDependencies.preferencesManager()));
    }

    private AnalyticsConsentGatekeeper analyticsConsentGatekeeper() {
      return new AnalyticsConsentGatekeeper(getAnalyticsConsentStatusUseCase());
    }

    /**
     * The suppression covers the raw Provider casts in this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies) {
      // Order matters here. Each create or SingleCheck.provider call captures the current value of
      // a field, so a provider must be assigned before any factory that takes it. Moving a line
      // below the line that consumes it would pass null into the chain.
      this.courierProfileApiProvider = new CourierProfileApiProvider(analyticsConsentFeatureDependencies);
      this.preferencesManagerProvider = new PreferencesManagerProvider(analyticsConsentFeatureDependencies);
      this.analyticsConsentRepositoryImplProvider = AnalyticsConsentRepositoryImpl_Factory.create(courierProfileApiProvider, preferencesManagerProvider);
      this.coroutineContextProviderProvider = new CoroutineContextProviderProvider(analyticsConsentFeatureDependencies);
      // SingleCheck keeps the first use case it builds and returns that one afterwards. Unlike
      // DoubleCheck it takes no lock, so concurrent first calls may build more than one use case.
      // The raw cast passes the repository provider without a generic type check.
      this.recordAnalyticsConsentDataUseCaseProvider = SingleCheck.provider(RecordAnalyticsConsentDataUseCase_Factory.create((Provider) analyticsConsentRepositoryImplProvider, coroutineContextProviderProvider));
      // Also SingleCheck, so the view model provider and every DoubleCheck.lazy in
      // analyticsConsentFeatureImpl share one helper per component.
      this.recordAnalyticsConsentDataHelperProvider = SingleCheck.provider(RecordAnalyticsConsentDataHelper_Factory.create(recordAnalyticsConsentDataUseCaseProvider));
      this.applicationScopeProvider = new ApplicationScopeProvider(analyticsConsentFeatureDependencies);
      this.analyticsTrackingStatusSupplierProvider = new AnalyticsTrackingStatusSupplierProvider(analyticsConsentFeatureDependencies);
      this.cookieStatementUrlProvider = new CookieStatementUrlProvider(analyticsConsentFeatureDependencies);
      this.cookieStatementPageTitleProvider = new CookieStatementPageTitleProvider(analyticsConsentFeatureDependencies);
      // The URL provider goes first and the title provider second. Both are Provider<String>, so
      // swapping them would still compile.
      this.cookieStatementConfigProvider = CookieStatementConfig_Factory.create(cookieStatementUrlProvider, cookieStatementPageTitleProvider);
      this.analyticsConsentViewModelProvider = AnalyticsConsentViewModel_Factory.create(recordAnalyticsConsentDataHelperProvider, analyticsTrackingStatusSupplierProvider, cookieStatementConfigProvider);
    }

    private AnalyticsConsentActivity injectAnalyticsConsentActivity(
        AnalyticsConsentActivity instance) {
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Returns an immutable single-entry map keyed by AnalyticsConsentViewModel.class, so a lookup
     * for any other class finds no entry. The raw cast widens the typed provider to
     * Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AnalyticsConsentViewModel.class, (Provider) analyticsConsentViewModelProvider);
    }

    /**
     * Adapter that reads courierProfileApi() from the dependencies on every get, with no caching.
     * checkNotNullFromComponent throws NullPointerException if the dependencies return null.
     */
    private static final class CourierProfileApiProvider implements Provider<CourierProfileApi> {
      private final AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies;

      CourierProfileApiProvider(AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies) {
        this.analyticsConsentFeatureDependencies = analyticsConsentFeatureDependencies;
      }

      @Override
      public CourierProfileApi get() {
        return Preconditions.checkNotNullFromComponent(analyticsConsentFeatureDependencies.courierProfileApi());
      }
    }

    /**
     * Same pattern as CourierProfileApiProvider, applied to preferencesManager().
     */
    private static final class PreferencesManagerProvider implements Provider<PreferencesManager> {
      private final AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies;

      PreferencesManagerProvider(AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies) {
        this.analyticsConsentFeatureDependencies = analyticsConsentFeatureDependencies;
      }

      @Override
      public PreferencesManager get() {
        return Preconditions.checkNotNullFromComponent(analyticsConsentFeatureDependencies.preferencesManager());
      }
    }

    /**
     * Same pattern, applied to coroutineContextProvider(). It feeds only the cached use case, so
     * in practice it is read once per component on that path.
     */
    private static final class CoroutineContextProviderProvider implements Provider<CoroutineContextProvider> {
      private final AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies;

      CoroutineContextProviderProvider(AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies) {
        this.analyticsConsentFeatureDependencies = analyticsConsentFeatureDependencies;
      }

      @Override
      public CoroutineContextProvider get() {
        return Preconditions.checkNotNullFromComponent(analyticsConsentFeatureDependencies.coroutineContextProvider());
      }
    }

    /**
     * Same pattern, applied to applicationScope(). It is reached through DoubleCheck.lazy, so each
     * feature object reads the scope at most once.
     */
    private static final class ApplicationScopeProvider implements Provider<CoroutineScope> {
      private final AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies;

      ApplicationScopeProvider(AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies) {
        this.analyticsConsentFeatureDependencies = analyticsConsentFeatureDependencies;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(analyticsConsentFeatureDependencies.applicationScope());
      }
    }

    /**
     * Same pattern, applied to analyticsTrackingStatusSupplier(). Its only consumer is the view
     * model factory.
     */
    private static final class AnalyticsTrackingStatusSupplierProvider implements Provider<AnalyticsTrackingStatusSupplier> {
      private final AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies;

      AnalyticsTrackingStatusSupplierProvider(AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies) {
        this.analyticsConsentFeatureDependencies = analyticsConsentFeatureDependencies;
      }

      @Override
      public AnalyticsTrackingStatusSupplier get() {
        return Preconditions.checkNotNullFromComponent(analyticsConsentFeatureDependencies.analyticsTrackingStatusSupplier());
      }
    }

    /**
     * Same pattern, applied to cookieStatementUrl(). A null value fails when the config is
     * resolved, not when the component is built.
     */
    private static final class CookieStatementUrlProvider implements Provider<String> {
      private final AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies;

      CookieStatementUrlProvider(AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies) {
        this.analyticsConsentFeatureDependencies = analyticsConsentFeatureDependencies;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(analyticsConsentFeatureDependencies.cookieStatementUrl());
      }
    }

    /**
     * Same pattern, applied to cookieStatementPageTitle(). It is the second argument to the config
     * factory.
     */
    private static final class CookieStatementPageTitleProvider implements Provider<String> {
      private final AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies;

      CookieStatementPageTitleProvider(AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies) {
        this.analyticsConsentFeatureDependencies = analyticsConsentFeatureDependencies;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(analyticsConsentFeatureDependencies.cookieStatementPageTitle());
      }
    }

    /**
     * Returns a new feature object on each call, so callers that need one shared instance must
     * keep it themselves.
     */
    @Override
    public AnalyticsConsentFeature analyticsConsentFeature() {
      return analyticsConsentFeatureImpl();
    }

    /**
     * Delegates to injectAnalyticsConsentActivity, which hands back the same activity instance.
     */
    @Override
    public void inject$driver(AnalyticsConsentActivity activity) {
      injectAnalyticsConsentActivity(activity);
    }
  }
}

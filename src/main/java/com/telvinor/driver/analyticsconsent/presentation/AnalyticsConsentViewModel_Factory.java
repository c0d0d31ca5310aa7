/*
 * Builds AnalyticsConsentViewModel objects from three dependencies: the consent-recording helper,
 * a tracking-status supplier and the cookie statement config. Each dependency is held as a
 * provider. The get method queries all three and passes the results to the static newInstance,
 * which calls the view model's constructor in that same order.
 */
package com.telvinor.driver.analyticsconsent.presentation;

import dagger.internal.Factory;

import com.telvinor.driver.analyticsconsent.data.CookieStatementConfig;
import com.telvinor.driver.analyticsconsent.domain.RecordAnalyticsConsentDataHelper;
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier;

import javax.inject.Provider;

public final class AnalyticsConsentViewModel_Factory implements Factory<AnalyticsConsentViewModel> {
    /**
     * This supplies the RecordAnalyticsConsentDataHelper, which is the object that records the
     * user's consent choice.
     */
    private final Provider<RecordAnalyticsConsentDataHelper> analyticsConsentHelperProvider;
    private final Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider;
    /**
     * This supplies the cookie statement config, which is passed to the view model as its third
     * constructor argument.
     */
    private final Provider<CookieStatementConfig> cookieStatementConfigProvider;

    public AnalyticsConsentViewModel_Factory(Provider<RecordAnalyticsConsentDataHelper> analyticsConsentHelperProvider, Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider, Provider<CookieStatementConfig> cookieStatementConfigProvider) {
        this.analyticsConsentHelperProvider = analyticsConsentHelperProvider;
        this.analyticsTrackingStatusSupplierProvider = analyticsTrackingStatusSupplierProvider;
        this.cookieStatementConfigProvider = cookieStatementConfigProvider;
    }

    public static AnalyticsConsentViewModel_Factory create(Provider<RecordAnalyticsConsentDataHelper> analyticsConsentHelperProvider, Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider, Provider<CookieStatementConfig> cookieStatementConfigProvider) {
        return new AnalyticsConsentViewModel_Factory(analyticsConsentHelperProvider, analyticsTrackingStatusSupplierProvider, cookieStatementConfigProvider);
    }

    /**
     * Callers that already hold the three dependencies can use this directly, with the argument
     * order helper, status supplier, config.
     */
    public static AnalyticsConsentViewModel newInstance(RecordAnalyticsConsentDataHelper recordAnalyticsConsentDataHelper, AnalyticsTrackingStatusSupplier analyticsTrackingStatusSupplier, CookieStatementConfig cookieStatementConfig) {
        return new AnalyticsConsentViewModel(recordAnalyticsConsentDataHelper, analyticsTrackingStatusSupplier, cookieStatementConfig);
    }

    @Override
    public AnalyticsConsentViewModel get() {
        // Every call asks each provider again and builds a new view model.
        return newInstance(this.analyticsConsentHelperProvider.get(), this.analyticsTrackingStatusSupplierProvider.get(), this.cookieStatementConfigProvider.get());
    }
}

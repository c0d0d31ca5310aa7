/*
 * Writes a ViewModelProvider.Factory straight into an AnalyticsConsentActivity's viewModelFactory
 * field.
 */
package com.telvinor.driver.analyticsconsent.presentation;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public final class AnalyticsConsentActivity_MembersInjector {
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * This must run before the activity reads viewModelFactory, because the field is only set
     * here.
     */
    public static void injectViewModelFactory(AnalyticsConsentActivity analyticsConsentActivity, ViewModelProvider.Factory factory) {
        analyticsConsentActivity.viewModelFactory = factory;
    }
}

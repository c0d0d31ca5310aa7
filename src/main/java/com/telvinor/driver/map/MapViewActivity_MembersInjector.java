/*
 * Static setters place a lazily resolved feature service, a toggle service and a text-to-speech
 * manager into a MapViewActivity's fields by plain assignment, beside Provider fields for the
 * activity's other dependencies. No setter checks for null or reads another field, so the last
 * call for a field wins and order is free.
 */
package com.telvinor.driver.map;

import com.telvinor.driver.call.DispositionCallManager;
import com.telvinor.driver.call.TextToSpeechManager;
import com.telvinor.driver.commons.config.optimitely.OptimizelyToggleService;
import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.ui.banner.FloatingBannerDelegate;
import com.telvinor.driver.view.activity.ScooberFeatureService;

import dagger.Lazy;

import javax.inject.Provider;

public final class MapViewActivity_MembersInjector {

    private Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

    private Provider<ConnectivityReceiver> connectivityReceiverProvider;

    private Provider<DispositionCallManager> dispositionCallManagerProvider;

    /**
     * Declared as a Provider of the service, while injectFeatureServiceLazy receives a Lazy
     * wrapper of it.
     */
    private Provider<ScooberFeatureService> featureServiceLazyProvider;

    private Provider<FloatingBannerDelegate> floatingBannerDelegateProvider;

    private Provider<OptimizelyToggleService> optimizelyToggleServiceProvider;

    private Provider<PreferencesManager> preferencesManagerProvider;

    private Provider<SettingsPreferences> settingsPreferencesProvider;

    private Provider<TextToSpeechManager> textToSpeechManagerProvider;

    /**
     * A dagger.Lazy is stored instead of the service: the first lazy.get() creates the service and
     * later calls return that same instance, so construction waits until first use.
     */
    public static void injectFeatureServiceLazy(MapViewActivity mapViewActivity, Lazy<ScooberFeatureService> lazy) {
        mapViewActivity.featureServiceLazy = lazy;
    }

    public static void injectOptimizelyToggleService(MapViewActivity mapViewActivity, OptimizelyToggleService optimizelyToggleService) {
        mapViewActivity.optimizelyToggleService = optimizelyToggleService;
    }

    public static void injectTextToSpeechManager(MapViewActivity mapViewActivity, TextToSpeechManager textToSpeechManager) {
        mapViewActivity.textToSpeechManager = textToSpeechManager;
    }
}

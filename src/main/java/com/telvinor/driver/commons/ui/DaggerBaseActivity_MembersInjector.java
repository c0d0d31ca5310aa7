/*
 * Writes dependencies into an existing DaggerBaseActivity instead of constructing one: the static
 * injectDispatchingAndroidInjector sets the activity's dispatchingAndroidInjector field from a
 * value the caller has already resolved.
 */
package com.telvinor.driver.commons.ui;

import dagger.android.DispatchingAndroidInjector;

import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;

import javax.inject.Provider;

public final class DaggerBaseActivity_MembersInjector {
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
    private Provider<PreferencesManager> preferencesManagerProvider;
    private Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider;
    private Provider<SettingsPreferences> settingsPreferencesProvider;
    private Provider<ConnectivityReceiver> connectivityReceiverProvider;

    /**
     * Assigns the field directly, so the field must stay reachable from this package; any injector
     * already set is replaced without a check.
     */
    public static void injectDispatchingAndroidInjector(
            DaggerBaseActivity instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}

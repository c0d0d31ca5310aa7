package com.telvinor.driver.commons.ui;

import au.d_2;

import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;

import rv.a_2;

public final class DaggerBaseActivity_MembersInjector {
    private a_2<d_2<Object>> dispatchingAndroidInjectorProvider;
    private a_2<PreferencesManager> preferencesManagerProvider;
    private a_2<AppGenericDialogDelegate> appGenericDialogDelegateProvider;
    private a_2<SettingsPreferences> settingsPreferencesProvider;
    private a_2<ConnectivityReceiver> connectivityReceiverProvider;

    /**
     * Writes the field directly on the activity. It must run before the activity reads
     * dispatchingAndroidInjector. A null argument is simply stored as null.
     */
    public static void injectDispatchingAndroidInjector(
            DaggerBaseActivity instance, d_2<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}

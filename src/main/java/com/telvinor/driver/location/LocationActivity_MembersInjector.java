/*
 * Holds Provider fields for LocationActivity's dependencies, plus a static setter that writes a
 * DispositionCallManager straight into the activity's dispositionCallManager field.
 */
package com.telvinor.driver.location;

import com.telvinor.driver.call.DispositionCallManager;
import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.ui.banner.FloatingBannerDelegate;

import javax.inject.Provider;

public final class LocationActivity_MembersInjector {

    private Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

    private Provider<ConnectivityReceiver> connectivityReceiverProvider;

    private Provider<DispositionCallManager> dispositionCallManagerProvider;

    private Provider<FloatingBannerDelegate> floatingBannerDelegateProvider;

    private Provider<PreferencesManager> preferencesManagerProvider;

    private Provider<SettingsPreferences> settingsPreferencesProvider;

    /**
     * A bare assignment with no null check, so null is stored as given and a second call replaces
     * the first value; the target field must be reachable from this package.
     */
    public static void injectDispositionCallManager(LocationActivity locationActivity, DispositionCallManager dispositionCallManager) {
        locationActivity.dispositionCallManager = dispositionCallManager;
    }
}

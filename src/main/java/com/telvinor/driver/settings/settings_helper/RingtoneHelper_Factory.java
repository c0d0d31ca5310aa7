/*
 * Builds RingtoneHelper objects from two preference dependencies. create wraps the two providers.
 * Each get() pulls a value from each provider and passes both to newInstance, which calls the
 * RingtoneHelper constructor. Whether those values are shared instances depends on how the
 * providers are scoped.
 */
package com.telvinor.driver.settings.settings_helper;

import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;

import javax.inject.Provider;

public final class RingtoneHelper_Factory implements Factory<RingtoneHelper> {
    private final Provider<SettingsPreferences> settingsPreferencesProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    public RingtoneHelper_Factory(
            Provider<SettingsPreferences> settingsPreferencesProvider,
            Provider<PreferencesManager> preferencesManagerProvider) {
        this.settingsPreferencesProvider = settingsPreferencesProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    public static RingtoneHelper_Factory create(
            Provider<SettingsPreferences> settingsPreferencesProvider,
            Provider<PreferencesManager> preferencesManagerProvider) {
        return new RingtoneHelper_Factory(
                settingsPreferencesProvider, preferencesManagerProvider);
    }

    /**
     * Usable without providers when both dependencies are already at hand. The argument order
     * follows the constructor: SettingsPreferences first, then PreferencesManager.
     */
    public static RingtoneHelper newInstance(
            SettingsPreferences settingsPreferences, PreferencesManager preferencesManager) {
        return new RingtoneHelper(settingsPreferences, preferencesManager);
    }

    @Override
    public RingtoneHelper get() {
        // Nothing is cached here, so two get() calls construct two separate RingtoneHelper
        // objects.
        return newInstance(settingsPreferencesProvider.get(), preferencesManagerProvider.get());
    }
}

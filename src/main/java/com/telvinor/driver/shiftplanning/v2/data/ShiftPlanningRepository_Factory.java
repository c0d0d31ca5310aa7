/*
 * Builds ShiftPlanningRepository instances from three providers: the shift planning API, the
 * preferences manager and the config. Every call to get asks each provider for one value and hands
 * the three to the repository constructor. The factory keeps only the providers, never a
 * repository, so each get returns a new object.
 */
package com.telvinor.driver.shiftplanning.v2.data;

import dagger.internal.Factory;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.api.ShiftPlanningApiV2;
import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

public final class ShiftPlanningRepository_Factory implements Factory<ShiftPlanningRepository> {
    private final Provider<ShiftPlanningApiV2> shiftPlanningServiceProvider;
    private final Provider<PreferencesManager> preferencesManagerProvider;
    private final Provider<Config> configProvider;

    public ShiftPlanningRepository_Factory(Provider<ShiftPlanningApiV2> shiftPlanningServiceProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<Config> configProvider) {
        this.shiftPlanningServiceProvider = shiftPlanningServiceProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static twin of the constructor: it stores the providers exactly as passed and checks none of
     * them, so a null provider surfaces as a NullPointerException only when get runs.
     */
    public static ShiftPlanningRepository_Factory create(Provider<ShiftPlanningApiV2> shiftPlanningServiceProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<Config> configProvider) {
        return new ShiftPlanningRepository_Factory(shiftPlanningServiceProvider, preferencesManagerProvider, configProvider);
    }

    /**
     * Constructs the repository straight from ready values, with no provider involved; the
     * argument order must match the repository constructor.
     */
    public static ShiftPlanningRepository newInstance(ShiftPlanningApiV2 shiftPlanningApiV2, PreferencesManager preferencesManager, Config config) {
        return new ShiftPlanningRepository(shiftPlanningApiV2, preferencesManager, config);
    }

    @Override
    public ShiftPlanningRepository get() {
        // Java evaluates the arguments left to right, so the providers are read in the order API,
        // then preferences, then config.
        return newInstance(this.shiftPlanningServiceProvider.get(), this.preferencesManagerProvider.get(), this.configProvider.get());
    }
}

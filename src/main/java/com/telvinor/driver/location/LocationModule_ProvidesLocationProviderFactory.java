/*
 * Builds a LocationProvider on request. The constructor and create only store the module and five
 * providers, and nothing is queried until get runs. get then reads each provider in turn (context,
 * preferences, navigation, config, working status) and passes the values with the module to
 * providesLocationProvider, which calls LocationModule.providesLocationProvider.
 */
package com.telvinor.driver.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager;
import com.telvinor.driver.navigation.NavigationManager;

import javax.inject.Provider;

public final class LocationModule_ProvidesLocationProviderFactory implements Factory {
    private Provider<Config> configProvider;
    private Provider<Context> contextProvider;
    private LocationModule module;
    private Provider<NavigationManager> navigationManagerProvider;
    private Provider<PreferencesManager> preferencesManagerProvider;
    private Provider<WorkingStatusManager> workingStatusManagerProvider;

    public LocationModule_ProvidesLocationProviderFactory(LocationModule module, Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<Config> configProvider, Provider<WorkingStatusManager> workingStatusManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.configProvider = configProvider;
        this.workingStatusManagerProvider = workingStatusManagerProvider;
    }

    public static LocationModule_ProvidesLocationProviderFactory create(LocationModule module, Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<Config> configProvider, Provider<WorkingStatusManager> workingStatusManagerProvider) {
        return new LocationModule_ProvidesLocationProviderFactory(module, contextProvider, preferencesManagerProvider, navigationManagerProvider, configProvider, workingStatusManagerProvider);
    }

    public static LocationProvider providesLocationProvider(LocationModule locationModule, Context context, PreferencesManager preferencesManager, NavigationManager navigationManager, Config config, WorkingStatusManager workingStatusManager) {
        // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module
        // returns null, so the failure happens here instead of later in a consumer. Callers that
        // already hold the dependencies can call this static form directly.
        return Preconditions.checkNotNullFromProvides(locationModule.providesLocationProvider(context, preferencesManager, navigationManager, config, workingStatusManager));
    }

    @Override
    public LocationProvider get() {
        // Every call queries all five providers again and calls the module again, so whether
        // consumers share one LocationProvider depends on scoping elsewhere, not on this factory.
        return providesLocationProvider(this.module, this.contextProvider.get(), this.preferencesManagerProvider.get(), this.navigationManagerProvider.get(), this.configProvider.get(), this.workingStatusManagerProvider.get());
    }
}

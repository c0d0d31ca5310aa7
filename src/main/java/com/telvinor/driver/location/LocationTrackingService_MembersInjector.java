/*
 * Static setters, one per dependency, each write a value straight into a package-visible
 * LocationTrackingService field, and each sits beside a Provider field of the matching type. No
 * setter checks for null or for a repeat call, so the last value written wins. Since no setter
 * reads another's field, they can run in any order.
 */
package com.telvinor.driver.location;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LocationTrackingService_MembersInjector {

    private Provider<CoroutineScope> applicationScopeProvider;

    private Provider<Config> configProvider;

    private Provider<CoroutineContextProvider> coroutineContextProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<LocationUpdateClient> locationUpdateClientProvider;

    private Provider<PreferencesManager> preferencesManagerProvider;

    /**
     * The scope is stored by reference; this setter neither starts nor cancels anything in it.
     */
    public static void injectApplicationScope(LocationTrackingService locationTrackingService, CoroutineScope coroutineScope) {
        locationTrackingService.applicationScope = coroutineScope;
    }

    public static void injectConfig(LocationTrackingService locationTrackingService, Config config) {
        locationTrackingService.config = config;
    }

    /**
     * Despite its name, the coroutineContextProvider argument is the CoroutineContextProvider
     * object itself, not a Provider wrapper like the fields above.
     */
    public static void injectCoroutineContextProvider(LocationTrackingService locationTrackingService, CoroutineContextProvider coroutineContextProvider) {
        locationTrackingService.coroutineContextProvider = coroutineContextProvider;
    }

    public static void injectLocationProvider(LocationTrackingService locationTrackingService, LocationProvider locationProvider) {
        locationTrackingService.locationProvider = locationProvider;
    }

    public static void injectLocationUpdateClient(LocationTrackingService locationTrackingService, LocationUpdateClient locationUpdateClient) {
        locationTrackingService.locationUpdateClient = locationUpdateClient;
    }

    public static void injectPreferencesManager(LocationTrackingService locationTrackingService, PreferencesManager preferencesManager) {
        locationTrackingService.preferencesManager = preferencesManager;
    }
}

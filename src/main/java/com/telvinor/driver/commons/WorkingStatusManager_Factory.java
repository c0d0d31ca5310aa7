/*
 * Produces WorkingStatusManager objects from a PreferencesManager, an ActiveShiftInfoProvider and
 * an application CoroutineScope. The three Dagger providers are saved at construction and only
 * queried inside get. get passes their results to newInstance in constructor order and returns a
 * new manager each time.
 */
package com.telvinor.driver.commons;

import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.suppliers.ActiveShiftInfoProvider;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class WorkingStatusManager_Factory implements Factory<WorkingStatusManager> {
    private final Provider<PreferencesManager> preferencesManagerProvider;

    /**
     * A Dagger Provider of ActiveShiftInfoProvider; its get() yields the ActiveShiftInfoProvider
     * instance handed to the manager, not shift info itself.
     */
    private final Provider<ActiveShiftInfoProvider> activeShiftInfoProvider;

    private final Provider<CoroutineScope> applicationScopeProvider;

    public WorkingStatusManager_Factory(Provider<PreferencesManager> preferencesManagerProvider,
            Provider<ActiveShiftInfoProvider> activeShiftInfoProvider,
            Provider<CoroutineScope> applicationScopeProvider) {
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.activeShiftInfoProvider = activeShiftInfoProvider;
        this.applicationScopeProvider = applicationScopeProvider;
    }

    public static WorkingStatusManager_Factory create(
            Provider<PreferencesManager> preferencesManagerProvider,
            Provider<ActiveShiftInfoProvider> activeShiftInfoProvider,
            Provider<CoroutineScope> applicationScopeProvider) {
        return new WorkingStatusManager_Factory(preferencesManagerProvider, activeShiftInfoProvider, applicationScopeProvider);
    }

    /**
     * Static, so callers holding resolved dependencies can build a manager without creating this
     * factory.
     */
    public static WorkingStatusManager newInstance(PreferencesManager preferencesManager,
            ActiveShiftInfoProvider activeShiftInfoProvider, CoroutineScope applicationScope) {
        return new WorkingStatusManager(preferencesManager, activeShiftInfoProvider, applicationScope);
    }

    @Override
    public WorkingStatusManager get() {
        return newInstance(preferencesManagerProvider.get(), activeShiftInfoProvider.get(), applicationScopeProvider.get());
    }
}

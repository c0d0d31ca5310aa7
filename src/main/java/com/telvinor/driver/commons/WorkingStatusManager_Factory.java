package com.telvinor.driver.commons;

import bu.e_2;

import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.suppliers.ActiveShiftInfoProvider;

import kotlinx.coroutines.CoroutineScope;

import rv.a_2;

/**
 * Each get() fetches all three dependencies again and builds a new WorkingStatusManager. This
 * class holds no instance of it.
 */
public final class WorkingStatusManager_Factory implements e_2<WorkingStatusManager> {
    private final a_2<PreferencesManager> preferencesManagerProvider;

    private final a_2<ActiveShiftInfoProvider> activeShiftInfoProvider;

    private final a_2<CoroutineScope> applicationScopeProvider;

    public WorkingStatusManager_Factory(a_2<PreferencesManager> preferencesManagerProvider,
            a_2<ActiveShiftInfoProvider> activeShiftInfoProvider,
            a_2<CoroutineScope> applicationScopeProvider) {
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.activeShiftInfoProvider = activeShiftInfoProvider;
        this.applicationScopeProvider = applicationScopeProvider;
    }

    public static WorkingStatusManager_Factory create(
            a_2<PreferencesManager> preferencesManagerProvider,
            a_2<ActiveShiftInfoProvider> activeShiftInfoProvider,
            a_2<CoroutineScope> applicationScopeProvider) {
        return new WorkingStatusManager_Factory(preferencesManagerProvider, activeShiftInfoProvider, applicationScopeProvider);
    }

    /**
     * Lets callers that already hold the three dependencies build a WorkingStatusManager directly.
     * Arguments go to the constructor as preferences, shift info, then scope, and get() keeps that
     * order.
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

package com.telvinor.driver.commons;

import bu.e_2;

import kotlinx.coroutines.CoroutineScope;

import rv.a_2;

public final class LoginStatusManager_Factory implements e_2<LoginStatusManager> {
    private final a_2<CoroutineScope> applicationScopeProvider;

    public LoginStatusManager_Factory(a_2<CoroutineScope> applicationScopeProvider) {
        this.applicationScopeProvider = applicationScopeProvider;
    }

    public static LoginStatusManager_Factory create(a_2<CoroutineScope> applicationScopeProvider) {
        return new LoginStatusManager_Factory(applicationScopeProvider);
    }

    /**
     * The scope is handed on as it is. get() fetches it again on each call, and every call builds
     * a new LoginStatusManager.
     */
    public static LoginStatusManager newInstance(CoroutineScope applicationScope) {
        return new LoginStatusManager(applicationScope);
    }

    @Override
    public LoginStatusManager get() {
        return newInstance(applicationScopeProvider.get());
    }
}

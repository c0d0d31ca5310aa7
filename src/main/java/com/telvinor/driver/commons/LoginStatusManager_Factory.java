/*
 * Creates LoginStatusManager objects for Dagger, giving each one the CoroutineScope obtained from
 * the application scope provider.
 */
package com.telvinor.driver.commons;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class LoginStatusManager_Factory implements Factory<LoginStatusManager> {
    private final Provider<CoroutineScope> applicationScopeProvider;

    public LoginStatusManager_Factory(Provider<CoroutineScope> applicationScopeProvider) {
        this.applicationScopeProvider = applicationScopeProvider;
    }

    public static LoginStatusManager_Factory create(Provider<CoroutineScope> applicationScopeProvider) {
        return new LoginStatusManager_Factory(applicationScopeProvider);
    }

    public static LoginStatusManager newInstance(CoroutineScope applicationScope) {
        return new LoginStatusManager(applicationScope);
    }

    /**
     * Resolves the scope on each call and constructs a new manager; whether managers share one
     * scope depends on what that provider returns.
     */
    @Override
    public LoginStatusManager get() {
        return newInstance(applicationScopeProvider.get());
    }
}

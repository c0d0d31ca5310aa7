/*
 * Builds LogoutEventObserver objects from three dependencies: a LogOutEventSupplier, an
 * application CoroutineScope and a CoroutineContextProvider. The providers are only stored when
 * the factory is made, and resolution happens in get. get feeds the three results to newInstance
 * in the order the observer's constructor expects.
 */
package com.telvinor.driver.commons;

import dagger.internal.Factory;

import com.telvinor.driver.commons.suppliers.LogOutEventSupplier;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class LogoutEventObserver_Factory implements Factory<LogoutEventObserver> {
    private final Provider<LogOutEventSupplier> logOutEventSupplierProvider;

    private final Provider<CoroutineScope> applicationScopeProvider;

    private final Provider<CoroutineContextProvider> coroutineContextProvider;

    public LogoutEventObserver_Factory(Provider<LogOutEventSupplier> logOutEventSupplierProvider,
            Provider<CoroutineScope> applicationScopeProvider,
            Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.logOutEventSupplierProvider = logOutEventSupplierProvider;
        this.applicationScopeProvider = applicationScopeProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static LogoutEventObserver_Factory create(
            Provider<LogOutEventSupplier> logOutEventSupplierProvider,
            Provider<CoroutineScope> applicationScopeProvider,
            Provider<CoroutineContextProvider> coroutineContextProvider) {
        return new LogoutEventObserver_Factory(logOutEventSupplierProvider, applicationScopeProvider, coroutineContextProvider);
    }

    /**
     * Argument order mirrors the LogoutEventObserver constructor: supplier, scope, then context
     * provider; swapping the last two would not compile, since their types differ.
     */
    public static LogoutEventObserver newInstance(LogOutEventSupplier logOutEventSupplier,
            CoroutineScope applicationScope, CoroutineContextProvider coroutineContextProvider) {
        return new LogoutEventObserver(logOutEventSupplier, applicationScope, coroutineContextProvider);
    }

    /**
     * Each call asks all three providers again and returns a new observer; nothing is cached on
     * this factory.
     */
    @Override
    public LogoutEventObserver get() {
        return newInstance(logOutEventSupplierProvider.get(), applicationScopeProvider.get(), coroutineContextProvider.get());
    }
}

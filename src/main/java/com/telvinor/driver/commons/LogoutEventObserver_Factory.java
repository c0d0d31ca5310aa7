package com.telvinor.driver.commons;

import bu.e_2;

import com.telvinor.driver.commons.suppliers.LogOutEventSupplier;

import kotlinx.coroutines.CoroutineScope;

import rv.a_2;

/**
 * Each get() builds a new LogoutEventObserver from the three dependency fields. This class keeps
 * no instance of it.
 */
public final class LogoutEventObserver_Factory implements e_2<LogoutEventObserver> {
    private final a_2<LogOutEventSupplier> logOutEventSupplierProvider;

    private final a_2<CoroutineScope> applicationScopeProvider;

    private final a_2<CoroutineContextProvider> coroutineContextProvider;

    public LogoutEventObserver_Factory(a_2<LogOutEventSupplier> logOutEventSupplierProvider,
            a_2<CoroutineScope> applicationScopeProvider,
            a_2<CoroutineContextProvider> coroutineContextProvider) {
        this.logOutEventSupplierProvider = logOutEventSupplierProvider;
        this.applicationScopeProvider = applicationScopeProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static LogoutEventObserver_Factory create(
            a_2<LogOutEventSupplier> logOutEventSupplierProvider,
            a_2<CoroutineScope> applicationScopeProvider,
            a_2<CoroutineContextProvider> coroutineContextProvider) {
        return new LogoutEventObserver_Factory(logOutEventSupplierProvider, applicationScopeProvider, coroutineContextProvider);
    }

    /**
     * Arguments go to the constructor as supplier, scope, then context provider. get() must pass
     * its fields in that same order, and this method does not check any of them for null.
     */
    public static LogoutEventObserver newInstance(LogOutEventSupplier logOutEventSupplier,
            CoroutineScope applicationScope, CoroutineContextProvider coroutineContextProvider) {
        return new LogoutEventObserver(logOutEventSupplier, applicationScope, coroutineContextProvider);
    }

    @Override
    public LogoutEventObserver get() {
        return newInstance(logOutEventSupplierProvider.get(), applicationScopeProvider.get(), coroutineContextProvider.get());
    }
}

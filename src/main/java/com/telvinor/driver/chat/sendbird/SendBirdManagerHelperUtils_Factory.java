/*
 * Builds SendBirdManagerHelperUtils objects by taking a CoroutineContextProvider from the stored
 * provider and passing it to the constructor through the static newInstance.
 */
package com.telvinor.driver.chat.sendbird;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;

import javax.inject.Provider;

public final class SendBirdManagerHelperUtils_Factory implements Factory<SendBirdManagerHelperUtils> {
    private final Provider<CoroutineContextProvider> coroutineContextProvider;

    public SendBirdManagerHelperUtils_Factory(Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static SendBirdManagerHelperUtils_Factory create(Provider<CoroutineContextProvider> coroutineContextProvider) {
        return new SendBirdManagerHelperUtils_Factory(coroutineContextProvider);
    }

    /**
     * Callers that already hold a context provider can build the utility directly here without
     * going through a Provider.
     */
    public static SendBirdManagerHelperUtils newInstance(CoroutineContextProvider coroutineContextProvider) {
        return new SendBirdManagerHelperUtils(coroutineContextProvider);
    }

    @Override
    public SendBirdManagerHelperUtils get() {
        // Each call builds a new utility object; the provider decides whether the context provider
        // passed in is a shared one.
        return newInstance(this.coroutineContextProvider.get());
    }
}

/*
 * Builds SendbirdLiveSupportFeature objects from an InternalSendbirdSDKInitHelper and an Android
 * Context, each taken from its own provider. The get method fetches both and passes them to the
 * static newInstance, which calls the feature's constructor.
 */
package com.telvinor.driver.chat.sendbird;

import android.content.Context;

import dagger.internal.Factory;

import com.telvinor.driver.chat.sendbird.initialisation.InternalSendbirdSDKInitHelper;

import javax.inject.Provider;

public final class SendbirdLiveSupportFeature_Factory implements Factory<SendbirdLiveSupportFeature> {
    private final Provider<Context> contextProvider;
    private final Provider<InternalSendbirdSDKInitHelper> sendbirdInitHelperProvider;

    /**
     * The init helper provider is the first parameter and the context provider is the second, even
     * though the fields are declared in the opposite order.
     */
    public SendbirdLiveSupportFeature_Factory(Provider<InternalSendbirdSDKInitHelper> sendbirdInitHelperProvider, Provider<Context> contextProvider) {
        this.sendbirdInitHelperProvider = sendbirdInitHelperProvider;
        this.contextProvider = contextProvider;
    }

    public static SendbirdLiveSupportFeature_Factory create(Provider<InternalSendbirdSDKInitHelper> sendbirdInitHelperProvider, Provider<Context> contextProvider) {
        return new SendbirdLiveSupportFeature_Factory(sendbirdInitHelperProvider, contextProvider);
    }

    public static SendbirdLiveSupportFeature newInstance(InternalSendbirdSDKInitHelper internalSendbirdSDKInitHelper, Context context) {
        return new SendbirdLiveSupportFeature(internalSendbirdSDKInitHelper, context);
    }

    @Override
    public SendbirdLiveSupportFeature get() {
        // Both providers are queried on every call, so each feature instance gets whatever init
        // helper and Context those providers return at that moment.
        return newInstance(this.sendbirdInitHelperProvider.get(), this.contextProvider.get());
    }
}

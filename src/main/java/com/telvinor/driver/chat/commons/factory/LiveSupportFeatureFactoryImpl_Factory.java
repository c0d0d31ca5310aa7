/*
 * Builds LiveSupportFeatureFactoryImpl objects, handing each one a Lazy wrapper around the
 * SendbirdLiveSupportFeature provider instead of a ready-made feature. Because of this, the
 * Sendbird feature is only constructed when the factory implementation actually asks for it.
 */
package com.telvinor.driver.chat.commons.factory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.telvinor.driver.chat.sendbird.SendbirdLiveSupportFeature;

import javax.inject.Provider;

public final class LiveSupportFeatureFactoryImpl_Factory implements Factory<LiveSupportFeatureFactoryImpl> {
    private final Provider<SendbirdLiveSupportFeature> sendbirdLiveSupportFeatureProvider;

    public LiveSupportFeatureFactoryImpl_Factory(Provider<SendbirdLiveSupportFeature> sendbirdLiveSupportFeatureProvider) {
        this.sendbirdLiveSupportFeatureProvider = sendbirdLiveSupportFeatureProvider;
    }

    public static LiveSupportFeatureFactoryImpl_Factory create(Provider<SendbirdLiveSupportFeature> sendbirdLiveSupportFeatureProvider) {
        return new LiveSupportFeatureFactoryImpl_Factory(sendbirdLiveSupportFeatureProvider);
    }

    public static LiveSupportFeatureFactoryImpl newInstance(Lazy<SendbirdLiveSupportFeature> sendbirdLiveSupportFeature) {
        return new LiveSupportFeatureFactoryImpl(sendbirdLiveSupportFeature);
    }

    @Override
    public LiveSupportFeatureFactoryImpl get() {
        // DoubleCheck.lazy delays the provider call until the Lazy's first get and then caches
        // that result. Each call here makes a new Lazy, so every factory instance holds its own
        // cached feature.
        return newInstance(DoubleCheck.lazy(this.sendbirdLiveSupportFeatureProvider));
    }
}

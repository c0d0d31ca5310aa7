/*
 * Creates Config objects for Dagger from a FeatureToggleService provider, resolving the service
 * only when get is called.
 */
package com.telvinor.driver.commons;

import dagger.internal.Factory;

import com.telvinor.driver.commons.config.FeatureToggleService;

import javax.inject.Provider;

public final class Config_Factory implements Factory<Config> {
    private final Provider<FeatureToggleService> featureToggleServiceProvider;

    public Config_Factory(Provider<FeatureToggleService> featureToggleServiceProvider) {
        this.featureToggleServiceProvider = featureToggleServiceProvider;
    }

    public static Config_Factory create(Provider<FeatureToggleService> featureToggleServiceProvider) {
        return new Config_Factory(featureToggleServiceProvider);
    }

    public static Config newInstance(FeatureToggleService featureToggleService) {
        return new Config(featureToggleService);
    }

    /**
     * Nothing is cached here: each call asks the provider for the service and constructs a fresh
     * Config.
     */
    @Override
    public Config get() {
        return newInstance(featureToggleServiceProvider.get());
    }
}

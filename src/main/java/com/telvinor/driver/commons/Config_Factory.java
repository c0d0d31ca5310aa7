package com.telvinor.driver.commons;

import bu.e_2;

import com.telvinor.driver.commons.config.FeatureToggleService;

import rv.a_2;

public final class Config_Factory implements e_2<Config> {
    private final a_2<FeatureToggleService> featureToggleServiceProvider;

    public Config_Factory(a_2<FeatureToggleService> featureToggleServiceProvider) {
        this.featureToggleServiceProvider = featureToggleServiceProvider;
    }

    public static Config_Factory create(a_2<FeatureToggleService> featureToggleServiceProvider) {
        return new Config_Factory(featureToggleServiceProvider);
    }

    public static Config newInstance(FeatureToggleService featureToggleService) {
        return new Config(featureToggleService);
    }

    /**
     * Fetches the FeatureToggleService on each call and wraps it in a new Config, so two calls
     * give two distinct Config objects.
     */
    @Override
    public Config get() {
        return newInstance(featureToggleServiceProvider.get());
    }
}

/*
 * Supplies SuggestedAvailabilitiesMapper objects, each built around a PreferencesManager fetched
 * from the stored provider. The preferences manager is requested only when get runs, never when
 * the factory is built, and each call yields a new mapper.
 */
package com.telvinor.driver.shiftplanning.v2.mapper;

import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

public final class SuggestedAvailabilitiesMapper_Factory implements Factory<SuggestedAvailabilitiesMapper> {
    private final Provider<PreferencesManager> preferencesManagerProvider;

    public SuggestedAvailabilitiesMapper_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    public static SuggestedAvailabilitiesMapper_Factory create(Provider<PreferencesManager> preferencesManagerProvider) {
        return new SuggestedAvailabilitiesMapper_Factory(preferencesManagerProvider);
    }

    /**
     * Constructs the mapper from a preferences manager the caller already has, without going
     * through a provider.
     */
    public static SuggestedAvailabilitiesMapper newInstance(PreferencesManager preferencesManager) {
        return new SuggestedAvailabilitiesMapper(preferencesManager);
    }

    @Override
    public SuggestedAvailabilitiesMapper get() {
        return newInstance(this.preferencesManagerProvider.get());
    }
}

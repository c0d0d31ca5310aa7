/*
 * Supplies AvailabilityMenuUiModelMapper objects, each built around a PreferencesManager drawn
 * from the stored provider. The provider is read inside get, not in the constructor, so building
 * the factory does not touch the preferences dependency. Every get call returns a new mapper.
 */
package com.telvinor.driver.shiftplanning.v2.mapper;

import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

public final class AvailabilityMenuUiModelMapper_Factory implements Factory<AvailabilityMenuUiModelMapper> {
    private final Provider<PreferencesManager> preferencesManagerProvider;

    public AvailabilityMenuUiModelMapper_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    public static AvailabilityMenuUiModelMapper_Factory create(Provider<PreferencesManager> preferencesManagerProvider) {
        return new AvailabilityMenuUiModelMapper_Factory(preferencesManagerProvider);
    }

    /**
     * Builds the mapper straight from a preferences manager, with no provider lookup.
     */
    public static AvailabilityMenuUiModelMapper newInstance(PreferencesManager preferencesManager) {
        return new AvailabilityMenuUiModelMapper(preferencesManager);
    }

    @Override
    public AvailabilityMenuUiModelMapper get() {
        return newInstance(this.preferencesManagerProvider.get());
    }
}

package com.telvinor.driver.shiftplanning.v2.mapper;

import bu.e_2;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import rv.a_2;

/**
 * Creates AvailabilityMenuUiModelMapper from a PreferencesManager source. Nothing is cached, so
 * each get() returns a new mapper.
 */
public final class AvailabilityMenuUiModelMapper_Factory implements e_2<AvailabilityMenuUiModelMapper> {
    private final a_2<PreferencesManager> preferencesManagerProvider;

    public AvailabilityMenuUiModelMapper_Factory(a_2<PreferencesManager> preferencesManagerProvider) {
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    public static AvailabilityMenuUiModelMapper_Factory create(a_2<PreferencesManager> preferencesManagerProvider) {
        return new AvailabilityMenuUiModelMapper_Factory(preferencesManagerProvider);
    }

    public static AvailabilityMenuUiModelMapper newInstance(PreferencesManager preferencesManager) {
        return new AvailabilityMenuUiModelMapper(preferencesManager);
    }

    @Override
    public AvailabilityMenuUiModelMapper get() {
        // The source is read on every call, not once at construction.
        return newInstance(this.preferencesManagerProvider.get());
    }
}

package com.telvinor.driver.shiftplanning.v2.mapper;

import bu.e_2;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import rv.a_2;

/**
 * Creates SuggestedAvailabilitiesMapper from a PreferencesManager source. Nothing is cached, so
 * each get() returns a new mapper.
 */
public final class SuggestedAvailabilitiesMapper_Factory implements e_2<SuggestedAvailabilitiesMapper> {
    private final a_2<PreferencesManager> preferencesManagerProvider;

    public SuggestedAvailabilitiesMapper_Factory(a_2<PreferencesManager> preferencesManagerProvider) {
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    public static SuggestedAvailabilitiesMapper_Factory create(a_2<PreferencesManager> preferencesManagerProvider) {
        return new SuggestedAvailabilitiesMapper_Factory(preferencesManagerProvider);
    }

    public static SuggestedAvailabilitiesMapper newInstance(PreferencesManager preferencesManager) {
        return new SuggestedAvailabilitiesMapper(preferencesManager);
    }

    @Override
    public SuggestedAvailabilitiesMapper get() {
        // The source is read on every call, not once at construction.
        return newInstance(this.preferencesManagerProvider.get());
    }
}

/*
 * Supplies WorkingHoursBannerUiModelMapper objects, each holding a
 * WeeklyAvailabilitiesBannerTextHelper taken from the stored provider. The helper is requested
 * inside get, so the factory itself holds only the provider, and every get produces a new mapper.
 */
package com.telvinor.driver.shiftplanning.v2.mapper;

import dagger.internal.Factory;

import com.telvinor.driver.shiftplanning.v2.utils.WeeklyAvailabilitiesBannerTextHelper;

import javax.inject.Provider;

public final class WorkingHoursBannerUiModelMapper_Factory implements Factory<WorkingHoursBannerUiModelMapper> {
    private final Provider<WeeklyAvailabilitiesBannerTextHelper> weeklyAvailabilitiesBannerTextHelperProvider;

    public WorkingHoursBannerUiModelMapper_Factory(Provider<WeeklyAvailabilitiesBannerTextHelper> weeklyAvailabilitiesBannerTextHelperProvider) {
        this.weeklyAvailabilitiesBannerTextHelperProvider = weeklyAvailabilitiesBannerTextHelperProvider;
    }

    public static WorkingHoursBannerUiModelMapper_Factory create(Provider<WeeklyAvailabilitiesBannerTextHelper> weeklyAvailabilitiesBannerTextHelperProvider) {
        return new WorkingHoursBannerUiModelMapper_Factory(weeklyAvailabilitiesBannerTextHelperProvider);
    }

    /**
     * Builds the mapper around an existing banner text helper; the provider plays no part here.
     */
    public static WorkingHoursBannerUiModelMapper newInstance(WeeklyAvailabilitiesBannerTextHelper weeklyAvailabilitiesBannerTextHelper) {
        return new WorkingHoursBannerUiModelMapper(weeklyAvailabilitiesBannerTextHelper);
    }

    @Override
    public WorkingHoursBannerUiModelMapper get() {
        // One helper lookup per call: calling get twice asks the provider twice and yields two
        // mapper objects.
        return newInstance(this.weeklyAvailabilitiesBannerTextHelperProvider.get());
    }
}

package com.telvinor.driver.shiftplanning.v2.mapper;

import bu.e_2;

import com.telvinor.driver.shiftplanning.v2.utils.WeeklyAvailabilitiesBannerTextHelper;

import rv.a_2;

/**
 * Creates WorkingHoursBannerUiModelMapper from a banner text helper source. No mapper is kept, so
 * every get() builds a new one.
 */
public final class WorkingHoursBannerUiModelMapper_Factory implements e_2<WorkingHoursBannerUiModelMapper> {
    private final a_2<WeeklyAvailabilitiesBannerTextHelper> weeklyAvailabilitiesBannerTextHelperProvider;

    public WorkingHoursBannerUiModelMapper_Factory(a_2<WeeklyAvailabilitiesBannerTextHelper> weeklyAvailabilitiesBannerTextHelperProvider) {
        this.weeklyAvailabilitiesBannerTextHelperProvider = weeklyAvailabilitiesBannerTextHelperProvider;
    }

    public static WorkingHoursBannerUiModelMapper_Factory create(a_2<WeeklyAvailabilitiesBannerTextHelper> weeklyAvailabilitiesBannerTextHelperProvider) {
        return new WorkingHoursBannerUiModelMapper_Factory(weeklyAvailabilitiesBannerTextHelperProvider);
    }

    /**
     * Static path for callers that already hold the helper.
     */
    public static WorkingHoursBannerUiModelMapper newInstance(WeeklyAvailabilitiesBannerTextHelper weeklyAvailabilitiesBannerTextHelper) {
        return new WorkingHoursBannerUiModelMapper(weeklyAvailabilitiesBannerTextHelper);
    }

    @Override
    public WorkingHoursBannerUiModelMapper get() {
        // The helper source is read again on each call.
        return newInstance(this.weeklyAvailabilitiesBannerTextHelperProvider.get());
    }
}

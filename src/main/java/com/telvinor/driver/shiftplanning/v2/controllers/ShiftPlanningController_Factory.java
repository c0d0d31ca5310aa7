/*
 * Assembles ShiftPlanningController objects from four shift-planning use cases plus a banner
 * mapper and an error-message helper. The constructor and create only store six providers. get()
 * resolves the four use cases right away, wraps the mapper and helper providers in lazy handles,
 * and forwards everything to newInstance, which calls the controller constructor in the same
 * argument order. Building the factory therefore triggers no dependency lookup, and the mapper and
 * helper are fetched only when the controller first uses them.
 */
package com.telvinor.driver.shiftplanning.v2.controllers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.telvinor.driver.shiftplanning.v2.mapper.WorkingHoursBannerUiModelMapper;
import com.telvinor.driver.shiftplanning.v2.usecase.AcceptOpenShiftUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.GetViolatingOrWorkingWeekByNumberUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.GetWorkingHoursAvailabilitiesUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.LoadPlanningsUseCase;
import com.telvinor.driver.shiftplanning.v2.utils.ErrorMessageHelper;

import javax.inject.Provider;

public final class ShiftPlanningController_Factory implements Factory<ShiftPlanningController> {
    private final Provider<LoadPlanningsUseCase> loadPlanningsUseCaseProvider;

    private final Provider<AcceptOpenShiftUseCase> acceptOpenShiftUseCaseProvider;

    private final Provider<GetWorkingHoursAvailabilitiesUseCase>
            getWorkingHoursAvailabilitiesUseCaseProvider;

    private final Provider<GetViolatingOrWorkingWeekByNumberUseCase> getViolatingOrWorkingWeekUseCaseProvider;

    /**
     * This provider and the error-message one are the two that get() never calls directly. They
     * reach the controller only through DoubleCheck.lazy.
     */
    private final Provider<WorkingHoursBannerUiModelMapper> workingHoursBannerUiModelMapperProvider;

    private final Provider<ErrorMessageHelper> errorMessageHelperProvider;

    public ShiftPlanningController_Factory(
            Provider<LoadPlanningsUseCase> loadPlanningsUseCaseProvider,
            Provider<AcceptOpenShiftUseCase> acceptOpenShiftUseCaseProvider,
            Provider<GetWorkingHoursAvailabilitiesUseCase> getWorkingHoursAvailabilitiesUseCaseProvider,
            Provider<GetViolatingOrWorkingWeekByNumberUseCase>
                    getViolatingOrWorkingWeekUseCaseProvider,
            Provider<WorkingHoursBannerUiModelMapper> workingHoursBannerUiModelMapperProvider,
            Provider<ErrorMessageHelper> errorMessageHelperProvider) {
        this.loadPlanningsUseCaseProvider = loadPlanningsUseCaseProvider;
        this.acceptOpenShiftUseCaseProvider = acceptOpenShiftUseCaseProvider;
        this.getWorkingHoursAvailabilitiesUseCaseProvider =
                getWorkingHoursAvailabilitiesUseCaseProvider;
        this.getViolatingOrWorkingWeekUseCaseProvider =
                getViolatingOrWorkingWeekUseCaseProvider;
        this.workingHoursBannerUiModelMapperProvider = workingHoursBannerUiModelMapperProvider;
        this.errorMessageHelperProvider = errorMessageHelperProvider;
    }

    public static ShiftPlanningController_Factory create(
            Provider<LoadPlanningsUseCase> loadPlanningsUseCaseProvider,
            Provider<AcceptOpenShiftUseCase> acceptOpenShiftUseCaseProvider,
            Provider<GetWorkingHoursAvailabilitiesUseCase> getWorkingHoursAvailabilitiesUseCaseProvider,
            Provider<GetViolatingOrWorkingWeekByNumberUseCase>
                    getViolatingOrWorkingWeekUseCaseProvider,
            Provider<WorkingHoursBannerUiModelMapper> workingHoursBannerUiModelMapperProvider,
            Provider<ErrorMessageHelper> errorMessageHelperProvider) {
        return new ShiftPlanningController_Factory(
                loadPlanningsUseCaseProvider,
                acceptOpenShiftUseCaseProvider,
                getWorkingHoursAvailabilitiesUseCaseProvider,
                getViolatingOrWorkingWeekUseCaseProvider,
                workingHoursBannerUiModelMapperProvider,
                errorMessageHelperProvider);
    }

    /**
     * Expects the mapper and helper already wrapped as Lazy, so a caller outside the injection
     * graph decides when those two are resolved. The four use cases must be passed as ready
     * instances.
     */
    public static ShiftPlanningController newInstance(
            LoadPlanningsUseCase loadPlanningsUseCase,
            AcceptOpenShiftUseCase acceptOpenShiftUseCase,
            GetWorkingHoursAvailabilitiesUseCase getWorkingHoursAvailabilitiesUseCase,
            GetViolatingOrWorkingWeekByNumberUseCase getViolatingOrWorkingWeekUseCase,
            Lazy<WorkingHoursBannerUiModelMapper> workingHoursBannerUiModelMapper,
            Lazy<ErrorMessageHelper> errorMessageHelper) {
        return new ShiftPlanningController(
                loadPlanningsUseCase,
                acceptOpenShiftUseCase,
                getWorkingHoursAvailabilitiesUseCase,
                getViolatingOrWorkingWeekUseCase,
                workingHoursBannerUiModelMapper,
                errorMessageHelper);
    }

    @Override
    public ShiftPlanningController get() {
        // Every call yields a new controller, and each of the four use-case providers is called
        // once per get(). Any sharing of those instances comes from how the providers are bound,
        // not from this factory.
        return newInstance(
                loadPlanningsUseCaseProvider.get(),
                acceptOpenShiftUseCaseProvider.get(),
                getWorkingHoursAvailabilitiesUseCaseProvider.get(),
                getViolatingOrWorkingWeekUseCaseProvider.get(),
                DoubleCheck.lazy(workingHoursBannerUiModelMapperProvider),
                DoubleCheck.lazy(errorMessageHelperProvider));
    }
}

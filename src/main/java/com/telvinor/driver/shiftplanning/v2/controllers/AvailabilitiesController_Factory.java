/*
 * Builds AvailabilitiesController objects from three availability use cases and an error-message
 * helper. The constructor and create only store the four providers. get() resolves the three use
 * cases immediately, wraps the helper provider in a lazy handle, and hands all four to
 * newInstance, which calls the controller constructor. As a result, the helper is obtained only
 * when the controller first asks for it.
 */
package com.telvinor.driver.shiftplanning.v2.controllers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.telvinor.driver.shiftplanning.v2.usecase.availability.AddAvailabilityUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.DeleteAvailabilityUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.availability.EditAvailabilityUseCase;
import com.telvinor.driver.shiftplanning.v2.utils.ErrorMessageHelper;

import javax.inject.Provider;

public final class AvailabilitiesController_Factory implements Factory<AvailabilitiesController> {
    private final Provider<AddAvailabilityUseCase> addAvailabilityUseCaseProvider;

    private final Provider<DeleteAvailabilityUseCase> deleteAvailabilityUseCaseProvider;

    private final Provider<EditAvailabilityUseCase> editAvailabilityUseCaseProvider;

    /**
     * Unlike the other three providers, get() never calls this one directly. It is only wrapped
     * for deferred lookup.
     */
    private final Provider<ErrorMessageHelper> errorMessageHelperProvider;

    public AvailabilitiesController_Factory(
            Provider<AddAvailabilityUseCase> addAvailabilityUseCaseProvider,
            Provider<DeleteAvailabilityUseCase> deleteAvailabilityUseCaseProvider,
            Provider<EditAvailabilityUseCase> editAvailabilityUseCaseProvider,
            Provider<ErrorMessageHelper> errorMessageHelperProvider) {
        this.addAvailabilityUseCaseProvider = addAvailabilityUseCaseProvider;
        this.deleteAvailabilityUseCaseProvider = deleteAvailabilityUseCaseProvider;
        this.editAvailabilityUseCaseProvider = editAvailabilityUseCaseProvider;
        this.errorMessageHelperProvider = errorMessageHelperProvider;
    }

    public static AvailabilitiesController_Factory create(
            Provider<AddAvailabilityUseCase> addAvailabilityUseCaseProvider,
            Provider<DeleteAvailabilityUseCase> deleteAvailabilityUseCaseProvider,
            Provider<EditAvailabilityUseCase> editAvailabilityUseCaseProvider,
            Provider<ErrorMessageHelper> errorMessageHelperProvider) {
        return new AvailabilitiesController_Factory(
                addAvailabilityUseCaseProvider,
                deleteAvailabilityUseCaseProvider,
                editAvailabilityUseCaseProvider,
                errorMessageHelperProvider);
    }

    /**
     * Takes the helper as a Lazy rather than as a value, so a caller building the controller by
     * hand must also supply a Lazy, for example one made with DoubleCheck.lazy.
     */
    public static AvailabilitiesController newInstance(
            AddAvailabilityUseCase addAvailabilityUseCase,
            DeleteAvailabilityUseCase deleteAvailabilityUseCase,
            EditAvailabilityUseCase editAvailabilityUseCase,
            Lazy<ErrorMessageHelper> errorMessageHelper) {
        return new AvailabilitiesController(
                addAvailabilityUseCase,
                deleteAvailabilityUseCase,
                editAvailabilityUseCase,
                errorMessageHelper);
    }

    @Override
    public AvailabilitiesController get() {
        // Each call builds a new controller with use cases freshly fetched from their providers.
        // DoubleCheck.lazy gives the controller a handle that calls the helper provider at most
        // once, on its first get(), and returns that same instance afterwards.
        return newInstance(
                addAvailabilityUseCaseProvider.get(),
                deleteAvailabilityUseCaseProvider.get(),
                editAvailabilityUseCaseProvider.get(),
                DoubleCheck.lazy(errorMessageHelperProvider));
    }
}

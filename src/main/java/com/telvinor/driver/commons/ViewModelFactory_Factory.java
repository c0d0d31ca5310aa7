/*
 * Supplies ViewModelFactory objects built from a map that pairs ViewModel classes with
 * Provider<ViewModel> values.
 */
package com.telvinor.driver.commons;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
    /**
     * The map sits behind a provider, so it is not read until get; its values stay unresolved
     * Providers, so building the factory creates no view models.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

    public ViewModelFactory_Factory(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
        this.viewModelsProvider = viewModelsProvider;
    }

    public static ViewModelFactory_Factory create(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
        return new ViewModelFactory_Factory(viewModelsProvider);
    }

    public static ViewModelFactory newInstance(
            Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        return new ViewModelFactory(viewModels);
    }

    /**
     * Each call fetches the map again and wraps it in a new ViewModelFactory.
     */
    @Override
    public ViewModelFactory get() {
        return newInstance(viewModelsProvider.get());
    }
}

package com.telvinor.driver.commons;

import androidx.lifecycle.ViewModel;

import bu.e_2;

import java.util.Map;

import rv.a_2;

public final class ViewModelFactory_Factory implements e_2<ViewModelFactory> {
    private final a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> viewModelsProvider;

    public ViewModelFactory_Factory(
            a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> viewModelsProvider) {
        this.viewModelsProvider = viewModelsProvider;
    }

    public static ViewModelFactory_Factory create(
            a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> viewModelsProvider) {
        return new ViewModelFactory_Factory(viewModelsProvider);
    }

    /**
     * The map, keyed by ViewModel class, is handed over whole. None of its values has get() called
     * here, so building this factory creates no ViewModel.
     */
    public static ViewModelFactory newInstance(
            Map<Class<? extends ViewModel>, a_2<ViewModel>> viewModels) {
        return new ViewModelFactory(viewModels);
    }

    @Override
    public ViewModelFactory get() {
        return newInstance(viewModelsProvider.get());
    }
}

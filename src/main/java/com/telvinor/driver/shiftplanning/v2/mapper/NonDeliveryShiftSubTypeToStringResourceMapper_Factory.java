/*
 * Supplies NonDeliveryShiftSubTypeToStringResourceMapper objects, each wrapping an Android Context
 * taken from the stored provider. The context is fetched only when get runs, and each call creates
 * a separate mapper instance around whatever context the provider returns at that moment.
 */
package com.telvinor.driver.shiftplanning.v2.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NonDeliveryShiftSubTypeToStringResourceMapper_Factory implements Factory<NonDeliveryShiftSubTypeToStringResourceMapper> {
    private final Provider<Context> contextProvider;

    public NonDeliveryShiftSubTypeToStringResourceMapper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NonDeliveryShiftSubTypeToStringResourceMapper_Factory create(Provider<Context> contextProvider) {
        return new NonDeliveryShiftSubTypeToStringResourceMapper_Factory(contextProvider);
    }

    /**
     * Wraps the given context directly, skipping the provider entirely.
     */
    public static NonDeliveryShiftSubTypeToStringResourceMapper newInstance(Context context) {
        return new NonDeliveryShiftSubTypeToStringResourceMapper(context);
    }

    @Override
    public NonDeliveryShiftSubTypeToStringResourceMapper get() {
        return newInstance(this.contextProvider.get());
    }
}

/*
 * Creates SettingsLegalItemsHelper objects from an Android Context. The context is read from its
 * provider each time get() is called and passed to newInstance.
 */
package com.telvinor.driver.settings.settings_helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsLegalItemsHelper_Factory implements Factory<SettingsLegalItemsHelper> {
    private final Provider<Context> contextProvider;

    public SettingsLegalItemsHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SettingsLegalItemsHelper_Factory create(Provider<Context> contextProvider) {
        return new SettingsLegalItemsHelper_Factory(contextProvider);
    }

    public static SettingsLegalItemsHelper newInstance(Context context) {
        return new SettingsLegalItemsHelper(context);
    }

    @Override
    public SettingsLegalItemsHelper get() {
        // Returns a new helper on every call. Which Context it receives is decided by the binding
        // behind contextProvider.
        return newInstance(contextProvider.get());
    }
}

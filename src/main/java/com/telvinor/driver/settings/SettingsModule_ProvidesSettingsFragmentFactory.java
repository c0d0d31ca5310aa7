/*
 * Supplies SettingsFragment instances by delegating to SettingsModule.providesSettingsFragment.
 * Both get() and the static providesSettingsFragment take that one path, so each call asks the
 * module again.
 */
package com.telvinor.driver.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvidesSettingsFragmentFactory
        implements Factory<SettingsFragment> {
            
    private SettingsModule module;

    public SettingsModule_ProvidesSettingsFragmentFactory(SettingsModule module) {
        this.module = module;
    }

    public static SettingsModule_ProvidesSettingsFragmentFactory create(SettingsModule module) {
        return new SettingsModule_ProvidesSettingsFragmentFactory(module);
    }
    
    public static SettingsFragment providesSettingsFragment(SettingsModule module) {
        // checkNotNullFromProvides makes a null return from the module fail here with an exception
        // instead of passing null on to whoever requested the fragment.
        return Preconditions.checkNotNullFromProvides(module.providesSettingsFragment());
    }

    @Override
    public SettingsFragment get() {
        return providesSettingsFragment(module);
    }
}

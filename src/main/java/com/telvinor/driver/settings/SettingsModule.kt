package com.telvinor.driver.settings

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
open class SettingsModule {
    /**
     * Each call builds a new SettingsFragment; no instance is kept.
     */
    @Provides
    fun providesSettingsFragment(): SettingsFragment = SettingsFragment()
}

package com.telvinor.driver.settings

open class SettingsModule {
    /**
     * Each call builds a new SettingsFragment; no instance is kept.
     */
    fun providesSettingsFragment(): SettingsFragment = SettingsFragment()
}

package com.telvinor.driver.settings

/**
 * Injects dependencies into SettingsActivity; the builder takes the module used.
 */
interface SettingsComponent {
    fun inject(activity: SettingsActivity)

    interface Builder {
        fun settingsModule(module: SettingsModule): Builder
        fun build(): SettingsComponent
    }
}

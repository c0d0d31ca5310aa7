/*
 * Provides one app-wide SettingsPreferences built from the injected SharedPreferences, which must
 * be non-null or the !! throws at injection.
 */
package com.telvinor.driver.settings

import android.content.SharedPreferences
import com.telvinor.driver.commons.persistence.SettingsPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SettingsPreferencesModule {

    @Singleton
    @Provides
    fun providesSettingsPreferences(preferences: SharedPreferences?): SettingsPreferences {
        return SettingsPreferences(preferences!!)
    }
}

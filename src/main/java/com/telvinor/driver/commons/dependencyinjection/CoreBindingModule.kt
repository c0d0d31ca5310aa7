/*
 * Provides the shared Firebase Remote Config instance as a singleton.
 */
package com.telvinor.driver.commons.dependencyinjection

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CoreBindingModule {

    companion object {
        @Singleton
        @Provides
        fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig =
            FirebaseRemoteConfig.getInstance()
    }
}

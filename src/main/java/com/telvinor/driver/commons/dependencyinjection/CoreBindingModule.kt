package com.telvinor.driver.commons.dependencyinjection

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import scope.ApplicationScopedComponent

abstract class CoreBindingModule {

    companion object {
        /**
         * getInstance returns the default Firebase app's singleton, so this scope holds no
         * separate instance.
         */
        @ApplicationScopedComponent
        fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig =
            FirebaseRemoteConfig.getInstance()
    }
}

/*
 * Dagger module installed in the Hilt singleton component. It supplies the login preferences store
 * and can build the login view model for an activity.
 */
package com.telvinor.driver.login

import dagger.hilt.components.SingletonComponent

import dagger.hilt.InstallIn

import dagger.Provides

import dagger.Module

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.persistence.UserPlugin
import com.telvinor.driver.login.mapper.LoginResponseBodyToDriverMapper

@Module
@InstallIn(SingletonComponent::class)
class LoginModule {

    /**
     * There is no scope annotation, so Dagger creates a new LoginPreferencesManager for each
     * injection request.
     */
    @Provides
    fun providesLoginPreferenceManager(
        sharedPreferences: SharedPreferences,
        userPlugin: UserPlugin
    ): LoginPreferencesManager = LoginPreferencesManager(sharedPreferences, userPlugin)

    /**
     * Because the provider is keyed by the activity, get returns the LoginViewModel already held
     * in that activity's store. Only when none exists does the anonymous factory construct one
     * from the passed dependencies.
     */
    fun provideViewModel(
        activity: LoginActivity,
        loginClient: LoginClient,
        coroutineContextProvider: CoroutineContextProvider,
        loginPreferencesManager: LoginPreferencesManager,
        loginResponseBodyToDriverMapper: LoginResponseBodyToDriverMapper
    ): LoginViewModel = ViewModelProvider(
        activity,
        object : ViewModelProvider.Factory {
            // The factory ignores the requested class and always builds a LoginViewModel. The cast
            // holds because get asks for LoginViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(clazz: Class<T>): T =
                LoginViewModel(
                    coroutineContextProvider,
                    loginClient,
                    loginPreferencesManager,
                    loginResponseBodyToDriverMapper
                ) as T
        }
    ).get(LoginViewModel::class.java)
}

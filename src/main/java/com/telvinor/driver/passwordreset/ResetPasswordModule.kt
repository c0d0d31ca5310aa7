/*
 * Builds the reset-password view model through a factory that hands it the login client, scoped to
 * the given activity.
 */
package com.telvinor.driver.passwordreset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.telvinor.driver.login.LoginClient

class ResetPasswordModule {

    fun provideViewModel(activity: ResetPasswordActivity, loginClient: LoginClient): ResetPasswordViewModel {
        // The provider returns the activity's existing instance if there is one, so the factory
        // runs only on first request.
        return ViewModelProviders.of(activity,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(clazz: Class<T>): T {
                    return ResetPasswordViewModel(loginClient) as T
                }
            })[ResetPasswordViewModel::class.java]
    }
}

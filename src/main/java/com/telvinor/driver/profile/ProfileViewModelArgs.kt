/*
 * Bundles the dependencies of ProfileViewModel so that injection hands them over as one
 * constructor argument.
 */
package com.telvinor.driver.profile

import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.LoginStatusManager
import com.telvinor.driver.commons.config.FeatureToggleService
import com.telvinor.driver.commons.connectivity.ConnectivityManager
import com.telvinor.driver.commons.suppliers.LogOutEventSupplier
import com.telvinor.driver.logout.LogoutUseCase
import javax.inject.Inject

/**
 * Each property is supplied through this injected constructor, and ProfileViewModel copies each
 * into its own private field.
 */
data class ProfileViewModelArgs @Inject constructor(
    val profileRepository: ProfileRepository,
    val config: Config,
    val featureToggleService:FeatureToggleService,
    val logOutEventSupplier: LogOutEventSupplier,
    val loginStatusManager: LoginStatusManager,
    val logoutUseCase: LogoutUseCase,
    val connectivityManager: ConnectivityManager
)

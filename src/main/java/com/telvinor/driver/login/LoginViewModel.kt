/*
 * Checks the entered credentials, sends them through loginClient on viewModelScope and reports
 * Progress, then Success or Error, through screenStatus. On success the response is saved and
 * tracked on the io context before Success is posted. A separate StateFlow holds whether the
 * logout snackbar is shown, and the screen sets and clears it with the two snackbar methods.
 */
package com.telvinor.driver.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.Status
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.api.DispatcherApiError
import com.telvinor.driver.commons.api.login.model.LoginResponse
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.commons.util.NetworkUtil
import com.telvinor.driver.login.mapper.LoginResponseBodyToDriverMapper
import com.telvinor.driver.logout.LogoutSnackbarState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The view model for the login screen.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
        private val coroutineContextProvider: CoroutineContextProvider,
        private val loginClient: LoginClient,
        private val loginPreferencesManager: LoginPreferencesManager,
        private val loginResponseBodyToDriverMapper: LoginResponseBodyToDriverMapper
) : ViewModel() {

    private val screenStatus = MutableLiveData<Status<LoginResponse, Int>>()
    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    fun getScreenStatus(): LiveData<Status<LoginResponse, Int>> = screenStatus
    fun login() {
        // The username must be non-null and not blank, but the password only needs to be non-null
        // and non-empty. So "  " is rejected as a username, while a password of "  " is sent.
        if (username.value?.isBlank() == false && password.value.isNullOrEmpty() == false) {
            sendLoginRequest()
        } else {
            screenStatus.value = Status.Error(R.string.error_credentials)
        }
    }

    //MANAGE StateFlow
    private val _loginSnackbarMutableFlow = MutableStateFlow(LogoutSnackbarState(showSnackbar = false))
    val loginSnackbarState: StateFlow<LogoutSnackbarState> =
            _loginSnackbarMutableFlow.asStateFlow()

    fun showLogOutSnackbar() {
        _loginSnackbarMutableFlow.value = LogoutSnackbarState(showSnackbar = true)

    }
    fun resetSnackbarState(){
        _loginSnackbarMutableFlow.value = LogoutSnackbarState(showSnackbar = false)
    }
    private fun sendLoginRequest() {
        // Progress is set at once, before the coroutine starts, so the screen shows loading even
        // while the request is still pending.
        screenStatus.value = Status.Progress()
        viewModelScope.launch {
            val loginResponse = loginClient.login(
                    username = requireNotNull(username.value),
                    password = requireNotNull(password.value)
            )
            // Every RequestResult ends in exactly one screenStatus update, either Success or
            // Error.
            when (loginResponse) {
                is RequestResult.Success -> handleResponse(loginResponse.data)
                is RequestResult.Error -> handleError(loginResponse.error)
            }
        }
    }

    private suspend fun handleResponse(response: LoginResponse) {
        // Saving runs on the io context. Because this function suspends until executeTask returns,
        // observers see Success only after the response has been saved.
        executeTask(coroutineContextProvider.io) {
            saveLoginResponse(response)
        }
        screenStatus.value = Status.Success(response)
    }

    private fun handleError(e: Throwable) {
        screenStatus.value = Status.Error(getErrorMessage(e))
    }

    private fun getErrorMessage(e: Throwable): Int =
            when {
                // DispatcherApiError codes are checked in order: "2003" gives the
                // invalid-credentials message, "2004" gives the blocked-account message, and any
                // other code falls to the generic error. Other throwables get their message from
                // NetworkUtil.
                e is DispatcherApiError && e.hasErrorCode("2003") == true -> R.string.login_invalid_credentials
                e is DispatcherApiError && e.hasErrorCode("2004") == true -> R.string.login_account_blocked
                e is DispatcherApiError -> R.string.generic_error
                else -> NetworkUtil.getNetworkErrorMessage(e)
            }

    private fun saveLoginResponse(response: LoginResponse) {
        // Nothing is saved or tracked unless the header reports success and the body is non-null.
        // Even then, Success has already been chosen by the caller.
        if(response.header?.isSuccess == true) {
            response.body?.let { loginResponseBody ->
                loginPreferencesManager.saveLoginResponse(loginResponseBody)
                TrackingManager.userProperties(loginResponseBodyToDriverMapper.mapToDriver(loginResponseBody))
            }
        }
    }
}

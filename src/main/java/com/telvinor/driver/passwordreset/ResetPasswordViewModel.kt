/*
 * Validates the address held in email, sends a reset request through loginClient and publishes the
 * outcome on screenStatus as Progress, Success or an Error carrying a string resource id.
 * resetPassword is the entry point. It calls sendResetPasswordRequest, whose coroutine hands a
 * successful result to handleResponse and a failed one to the throwable overload of handleError.
 */
package com.telvinor.driver.passwordreset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.driver.R
import com.telvinor.driver.commons.ActiveLiveEvent
import com.telvinor.driver.commons.Status
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.api.passwordreset.model.ResetPasswordResponse
import com.telvinor.driver.commons.util.EmailUtil
import com.telvinor.driver.commons.util.NetworkUtil
import com.telvinor.driver.login.LoginClient
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(private val loginClient: LoginClient) : ViewModel() {

    val email = MutableLiveData<String>()

    /**
     * Kept private so only this class posts states. Observers get the read-only screenStatus.
     */
    private val screenStatusData = MutableLiveData<Status<ResetPasswordResponse, Int>>()
    val screenStatus: LiveData<Status<ResetPasswordResponse, Int>> get() = screenStatusData

    val goBackToLogin = ActiveLiveEvent<Boolean>()

    private fun handleError(responseCode: String?) {
        // Uses a substring match on the server code. A null code or any other code falls back to
        // the generic cannot_reset_password message.
        val errorMessage = if (responseCode?.contains("PASSWORD_RESET_WRONG_EMAIL") == true) {
            R.string.no_account_associated_with_that_email_address
        } else {
            R.string.cannot_reset_password
        }
        screenStatusData.value = Status.Error(errorMessage)
    }

    private fun handleError(throwable: Throwable) {
        screenStatusData.value = Status.Error(NetworkUtil.getNetworkErrorMessage(throwable))
    }

    private fun handleResponse(response: ResetPasswordResponse) {
        // A status other than "ok" or "fail" posts nothing, so the Progress state set before the
        // request stays in place.
        when (response.status) {
            "ok" -> screenStatusData.value = Status.Success(response)
            "fail" -> handleError(response.error?.errorCode)
        }
    }

    private fun sendResetPasswordRequest() {
        screenStatusData.value = Status.Progress()

        // viewModelScope runs on the main dispatcher, so the handlers may set value directly.
        viewModelScope.launch {
            // requireNotNull throws IllegalArgumentException on null. resetPassword has already
            // rejected that case before calling here.
            when (val result = loginClient.resetPassword(requireNotNull(email.value))) {
                is RequestResult.Success -> handleResponse(result.data)
                is RequestResult.Error -> handleError(result.error)
            }
        }
    }

    fun backToLogin() {
        goBackToLogin.value = true
    }

    fun resetPassword() {
        // A null, empty or invalid address posts an Error and returns before any Progress state or
        // network call.
        if (email.value.isNullOrEmpty() || !EmailUtil.isEmailAddressValid(email.value)) {
            screenStatusData.value = Status.Error(R.string.this_is_not_a_valid_email_address)
            return
        }

        sendResetPasswordRequest()
    }
}

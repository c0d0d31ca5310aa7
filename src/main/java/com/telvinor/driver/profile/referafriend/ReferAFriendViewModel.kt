/*
 * Drives the refer-a-friend screen: getReferAFriendLink emits a progress event, runs
 * ReferAFriendUseCase in viewModelScope, then hides progress and emits either the link or an
 * error. Every outcome reaches the UI through the single referAFriendLiveEvents stream, so
 * observers see ShowProgress(true), then ShowProgress(false), then ShowReferAFriendLink or
 * ShowError, in that order.
 */
package com.telvinor.driver.profile.referafriend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.driver.commons.ActiveLiveEvent
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.UrlValidator
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.ReferAFriendResponse
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ReferAFriendViewModel @Inject constructor(
    private val referAFriendUseCase: ReferAFriendUseCase,
    private val urlValidator: UrlValidator
) : ViewModel() {

    val referAFriendLiveEvents = ActiveLiveEvent<ReferAFriendLiveEvent>()

    private fun handleError(errorMessage: String) {
        ScooberLog.w("Profile", "Server", "ReferAFriendURL", errorMessage)
        referAFriendLiveEvents.value = ReferAFriendLiveEvent.ShowError
    }

    /**
     * A response counts as a success only if its link passes the URL validator. Otherwise the
     * server's errorMessage is logged when it is present, or else the rejected link itself, and in
     * both cases ShowError is emitted.
     */
    private fun handleSuccess(response: ReferAFriendResponse) {
        if (urlValidator.isValidUrl(response.link)) {
            referAFriendLiveEvents.value =
                ReferAFriendLiveEvent.ShowReferAFriendLink(requireNotNull(response.link))
        } else if (response.errorMessage.isNullOrEmpty()) {
            handleError("Refer a friend link URL is invalid: ${response.link}")
        } else {
            handleError("Refer a friend link error: ${response.errorMessage}")
        }
    }

    private fun showProgress(show: Boolean = true) {
        referAFriendLiveEvents.value = ReferAFriendLiveEvent.ShowProgress(show)
    }

    fun getReferAFriendLink() {
        showProgress()
        viewModelScope.launch {
            val response = referAFriendUseCase.execute(Unit)
            // Progress is hidden before the result is handled, so the spinner goes away on both
            // the success path and the error path.
            showProgress(false)
            when (response) {
                is Result.Success -> {
                    handleSuccess(response.data)
                }
                is Result.Error -> {
                    handleError("Refer a friend link error: ${response.error.message}")
                }
            }
        }
    }
}

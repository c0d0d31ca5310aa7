/*
 * Decides what happens when a driver asks for live support in the alcohol flow.
 * onContactLiveSupport checks config and connectivity and, when needed, emits a
 * ContactSupportAction through a mediator that forwards the internal LiveData. When the check
 * fails, no action is emitted.
 */
package com.telvinor.driver.joblist.ageverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.SingleLiveEvent
import com.telvinor.driver.commons.connectivity.ConnectivityManager
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * ViewModel handling the support for call disposition in the alcohol flow
 */
@HiltViewModel
class AlcoholFlowContactLiveSupportViewModel @Inject constructor(
    private val config: Config,
    private val connectivityManager: ConnectivityManager
) : ViewModel() {

    private val internalContactSupportActionLiveData =
        MutableLiveData<SingleLiveEvent<ContactSupportAction>>()

    /**
     * Must stay below the internal LiveData, because property initializers run in order and
     * addSource would otherwise receive a null source.
     */
    val contactSupportActionLiveData: LiveData<SingleLiveEvent<ContactSupportAction>> =
        createMediatorLiveData()

    private fun attemptToCallDisposition(): ContactSupportAction {
        return if (config.isCallDispositionFeatureEnabled) {
            ContactSupportAction.CALL_DISPOSITION
        } else {
            ContactSupportAction.SHOW_GENERAL_ERROR
        }
    }

    private fun createMediatorLiveData(): MediatorLiveData<SingleLiveEvent<ContactSupportAction>> {
        return MediatorLiveData<SingleLiveEvent<ContactSupportAction>>().apply {
            addSource(internalContactSupportActionLiveData) {
                value = it
            }
        }
    }

    /**
     * True if the Sendbird service is used, chat is off or the device is offline. For example,
     * chat on, online and no Sendbird gives false, so no action is emitted.
     */
    private fun shouldCallDisposition() =
        config.usesSendbirdService ||
            !config.isChatFeatureEnabled ||
            !connectivityManager.isOnline()

    fun onContactLiveSupport() {
        if (shouldCallDisposition()) {
            internalContactSupportActionLiveData.value =
                SingleLiveEvent.from(attemptToCallDisposition())
        }
    }

    enum class ContactSupportAction {
        CALL_DISPOSITION,
        SHOW_GENERAL_ERROR
    }
}

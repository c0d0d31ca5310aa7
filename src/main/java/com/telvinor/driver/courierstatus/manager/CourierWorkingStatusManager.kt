/*
 * Holds the courier's working state in one place. A status fetched from or sent through the
 * controller is written to preferences, emitted on a shared flow and posted to LiveData. The
 * stored preference answers synchronous checks and is the starting value of a StateFlow that then
 * follows the emissions. Background work runs in the injected application scope rather than the
 * caller's.
 */
package com.telvinor.driver.courierstatus.manager

import androidx.lifecycle.MutableLiveData
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.suppliers.ActiveShiftInfoProvider
import com.telvinor.driver.courierstatus.WorkingStatus
import com.telvinor.driver.courierstatus.controller.CourierWorkingStatusController
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Singleton
internal open class CourierWorkingStatusManager @Inject constructor(
    private val courierWorkingStatusController: CourierWorkingStatusController,
    internal val preferencesManager: PreferencesManager,
    private val activeShiftInfoProvider: ActiveShiftInfoProvider,
    private val applicationScope: CoroutineScope,
) : WorkingStatusManager {

    /**
     * Created with no replay and no buffer, so emit suspends until current collectors take the
     * value. A value emitted while nobody collects is dropped.
     */
    internal val flowCollector: MutableSharedFlow<Boolean> = MutableSharedFlow()

    override val workingStatusFlow: SharedFlow<Boolean> = flowCollector.asSharedFlow()

    override val workingStatus: MutableLiveData<Boolean> = MutableLiveData()

    override suspend fun fetchWorkingStatus():Result<Boolean> {
        // The value handed to onSuccess by the controller is what gets stored and published.
        return courierWorkingStatusController.fetchWorkingStatus().onSuccess {
            setWorkingState(it)
        }
    }

    private fun mapWorkingStatus(isWorking: Boolean): WorkingStatus {
        return if (isWorking)
            WorkingStatus.IS_WORKING
        else
            WorkingStatus.NOT_WORKING
    }

    override suspend fun setWorkingState(isWorking: Boolean) {
        // Launched because emit can suspend until collectors receive the value, and the caller
        // returns without waiting. As a result, the postValue below may run before the preference
        // is written.
        applicationScope.launch {
            preferencesManager.setWorkingState(isWorking)
            flowCollector.emit(isWorking)

        }
        // postValue hands the value over to the main thread, so this method can be called from any
        // thread.
        workingStatus.postValue(isWorking)
    }

    override suspend fun updateWorkingStatus(isWorking: Boolean): Result<Boolean> {
        // The stored value comes from the controller's result passed to onSuccess, not directly
        // from the requested isWorking.
        return courierWorkingStatusController.updateWorkingStatus(isWorking).onSuccess {
            setWorkingState(it)
        }
    }

    @Synchronized
    override fun isWorking() = preferencesManager.isWorking

    /**
     * Starts from the stored preference, then follows emitted updates. The preference is read again
     * when collection starts, since an update emitted before that is not replayed.
     */
    override val workingStatusState: StateFlow<WorkingStatus>
        by lazy {
            // Sharing starts on the first subscriber and never stops. Example: if the preference
            // is false on first access, the state is NOT_WORKING at once. When collection starts,
            // onStart emits the preference again, and a later emit of true maps to IS_WORKING.
            workingStatusFlow
            .onStart { emit(preferencesManager.isWorking) }
            .map { mapWorkingStatus(it) }
            .stateIn(
                applicationScope,
                SharingStarted.Lazily,
                mapWorkingStatus(preferencesManager.isWorking)
            )
        }

}

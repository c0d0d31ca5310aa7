/*
 * Stores the working flag in preferences and republishes each change set through setWorkingState
 * as a SharedFlow of Boolean, a StateFlow of WorkingStatus and a LiveData of Boolean. isWorking
 * reads the stored preference directly.
 */
package com.telvinor.driver.commons

import androidx.lifecycle.MutableLiveData
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.suppliers.ActiveShiftInfoProvider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@Singleton
open class WorkingStatusManager @Inject constructor(
    private var preferencesManager: PreferencesManager,
    private val activeShiftInfoProvider: ActiveShiftInfoProvider,
    private val applicationScope: CoroutineScope,
) {
    /**
     * Has no replay, so workingStatusFlow collectors see only later emissions; workingStatusState
     * keeps the latest value.
     */
    private val flowCollector = MutableSharedFlow<Boolean>()
    open val workingStatusFlow = flowCollector.asSharedFlow()
    open val workingStatus = MutableLiveData<Boolean>()

    private fun mapWorkingStatus(isWorking: Boolean) = if (isWorking) WorkingStatus.IS_WORKING else WorkingStatus.NOT_WORKING

    /**
     * A single shared StateFlow, seeded with the stored preference when the manager is created.
     */
    open val workingStatusState: StateFlow<WorkingStatus> = workingStatusFlow
        .map { workingStatus ->
            mapWorkingStatus(workingStatus)
        }.stateIn(applicationScope, SharingStarted.Eagerly, mapWorkingStatus(preferencesManager.isWorking))

    @Synchronized
    open fun isWorking(): Boolean = preferencesManager.isWorking

    open fun setWorkingState(isWorking: Boolean) {
        // Saving and emitting run asynchronously, so isWorking() may still return the old value
        // right after this call.
        applicationScope.launch {
            preferencesManager.setWorkingState(isWorking)
            flowCollector.emit(isWorking)
        }
        // Posted immediately, so observers can hear of the change before it is saved; rapid posts
        // may merge.
        workingStatus.postValue(isWorking)
    }
}

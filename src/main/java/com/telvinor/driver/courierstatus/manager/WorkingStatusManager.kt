/*
 * Contract for reading and changing the courier's working state. The state is offered as LiveData,
 * a shared flow of booleans, a StateFlow of WorkingStatus and a synchronous check, alongside
 * suspend calls that fetch or update the status.
 */
package com.telvinor.driver.courierstatus.manager

import androidx.lifecycle.MutableLiveData
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.courierstatus.WorkingStatus
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WorkingStatusManager {

    val workingStatus: MutableLiveData<Boolean>

    val workingStatusFlow: SharedFlow<Boolean>

    val workingStatusState: StateFlow<WorkingStatus>

    suspend fun setWorkingState(isWorking: Boolean)

    suspend fun updateWorkingStatus(isWorking: Boolean): Result<Boolean>

    fun isWorking(): Boolean

    suspend fun fetchWorkingStatus():Result<Boolean>
}

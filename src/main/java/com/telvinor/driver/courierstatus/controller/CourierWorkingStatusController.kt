/*
 * Routes courier working-status reads and writes to use cases and passes back each use case's
 * Result as it is. Reads always go through GetWorkingStatusUseCase. Writes choose between two
 * request bodies and two use cases according to a remote config flag.
 */
package com.telvinor.driver.courierstatus.controller

import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.api.model.UpdateWorkingStatusRequestBody
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.courierstatus.usecase.GetWorkingStatusUseCase
import com.telvinor.driver.courierstatus.usecase.UpdateCourierStatusUseCase
import com.telvinor.driver.courierstatus.usecase.UpdateWorkingStatusUseCase
import com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model.getCourierStatus
import javax.inject.Inject

internal class CourierWorkingStatusController @Inject constructor(
    private val getWorkingStatusUseCase: GetWorkingStatusUseCase,
    private val updateWorkingStatusUseCase: UpdateWorkingStatusUseCase,
    private val courierStatusUseCase: UpdateCourierStatusUseCase,
    private val remoteConfig: Config
) {
    suspend fun fetchWorkingStatus(): Result<Boolean> {
        val workingStatusResult = getWorkingStatusUseCase.execute(Unit)
        return workingStatusResult
    }

    suspend fun updateWorkingStatus(isWorking: Boolean): Result<Boolean> {
        // The flag is read on every call. When it is on, the body comes from getCourierStatus and
        // goes to UpdateCourierStatusUseCase. When it is off, an UpdateWorkingStatusRequestBody
        // goes to UpdateWorkingStatusUseCase.
        return if (remoteConfig.isCourierWorkingStatusV2Enabled) {
            val body = getCourierStatus(isWorking)
            return courierStatusUseCase.execute(body)
        } else {
            val body = UpdateWorkingStatusRequestBody(isWorking = isWorking)
            return updateWorkingStatusUseCase.execute(body)
        }
    }
}

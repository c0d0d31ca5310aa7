/*
 * Asks the dispatcher API whether the courier is currently working and returns the answer as a
 * Boolean, running the call through executeTask on the provider's io context.
 */
package com.telvinor.driver.courierstatus.usecase

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.api.DispatcherApi
import com.telvinor.driver.commons.api.workingstatus.IsWorkingResponse
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.courierstatus.exception.WorkingStatusException
import javax.inject.Inject

class GetWorkingStatusUseCase @Inject constructor(
    private val dispatcherApi: DispatcherApi,
    private val coroutineContext: CoroutineContextProvider
) : UseCase<Unit, Boolean> {

    override suspend fun execute(output: Unit): Result<Boolean> = executeTask(coroutineContext.io) {
        val response = dispatcherApi.isWorking()
        // A missing header, or an isSuccess that is null or false, counts as failure and throws
        // with whatever error codes the header holds.
        if (response.header?.isSuccess != true) throw WorkingStatusException(response.header?.errorCodes)
        // A null body or a null isWorking yields false.
        val workingResponse = response.body as IsWorkingResponse.Body?
        workingResponse?.isWorking ?: false
    }
}

/*
 * Looks up a Region from the dispatcher API by the given prefix string, running the request on the
 * IO context through executeTask and returning its Result.
 */
package com.telvinor.driver.region

import javax.inject.Inject

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.api.DispatcherApi
import com.telvinor.driver.commons.api.region.Region
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask

class GetRegionUseCase @Inject constructor(
    private val dispatcherApi: DispatcherApi,
    private val coroutineContext: CoroutineContextProvider
) : UseCase<String, Region> {

    /**
     * The input is the region prefix, as RegionProvider passes it.
     */
    override suspend fun execute(input: String): Result<Region> {
        return executeTask(coroutineContext.io) {
            dispatcherApi.getRegion(input)
        }
    }
}

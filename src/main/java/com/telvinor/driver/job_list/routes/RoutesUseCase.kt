package com.telvinor.driver.job_list.routes

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.api.joblist.routes.RoutesApi
import com.telvinor.driver.commons.api.joblist.routes.model.RoutesResponse
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import javax.inject.Inject

/**
 * Usecase for getting the routes api response
 *
 * @property routesApi the routes api
 *
 */
open class RoutesUseCase @Inject constructor(
    private val routesApi: RoutesApi,
    private val executionContextProvider: CoroutineContextProvider,
    private val routesRequestBodyMapper: RoutesRequestBodyMapper,
) : UseCase<RoutesRequestParameters, RoutesResponse> {

    /**
     * Executes the usecase and returns the result of the routes request
     *
     * @param parameters parameters required for making the request
     * @return the routes response wrapped in a Result
     *
     */
    override suspend fun execute(parameters: RoutesRequestParameters): Result<RoutesResponse> {
        // The body is mapped on the caller's context; only the API call below is moved to the io
        // context.
        val requestBody = routesRequestBodyMapper.map(parameters)
        // The response comes back wrapped in a Result, matching the UseCase output type.
        return executeTask(executionContextProvider.io) {
            routesApi.computeRoutes(requestBody)
        }
    }
}

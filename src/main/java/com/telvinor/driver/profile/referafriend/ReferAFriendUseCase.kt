/*
 * Fetches the refer-a-friend link from the migration API on the IO context from
 * CoroutineContextProvider, handing the call to executeTask, whose Result goes back to the caller.
 */
package com.telvinor.driver.profile.referafriend

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApi
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.ReferAFriendResponse
import javax.inject.Inject

class ReferAFriendUseCase @Inject constructor(
    private val migrationApi: MigrationApi,
    private val executionContextProvider: CoroutineContextProvider
): UseCase<Unit, ReferAFriendResponse> {

    /**
     * The request takes no parameters, so the input is Unit and callers pass Unit.
     */
    override suspend fun execute(input: Unit): Result<ReferAFriendResponse> {
        return executeTask(executionContextProvider.io) {
            migrationApi.getReferAFriendLink()
        }
    }

}

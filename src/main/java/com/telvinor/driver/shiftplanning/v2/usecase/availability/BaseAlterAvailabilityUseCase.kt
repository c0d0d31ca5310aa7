/*
 * Runs one repository change for each availability in the input concurrently and gathers the
 * outcomes into a single list result. Subclasses supply only the per-item change, and the base
 * class schedules, awaits and reports them.
 */
package com.telvinor.driver.shiftplanning.v2.usecase.availability

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.shiftplanning.v2.model.AlterAvailabilityInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

abstract class BaseAlterAvailabilityUseCase(
    private val executionContextProvider: CoroutineContextProvider
) : UseCase<AlterAvailabilityInput, List<Availability>> {
    /**
     * Called once per input item, possibly concurrently with the other items' calls.
     */
    abstract suspend fun onAvailabilityAlteration(availability: Availability): Availability

    override suspend fun execute(arg: AlterAvailabilityInput): Result<List<Availability>> {
        // The block's receiver is the coroutine scope, which is why the async calls can be
        // launched from it.
        return executeTask(executionContextProvider.io) {
            // Start all alterations concurrently, then collect them in order
            arg.availabilityList.map { availability ->
                performAsync(this) {
                    onAvailabilityAlteration(availability)
                }
            }.mapNotNull { deferred ->
                val internalResult = deferred.await()

                // The first failed alteration aborts the whole task
                internalResult.downstreamException?.let { throw it }

                // Entries whose availability is null are dropped by mapNotNull.
                internalResult.availability
            }
        }
    }

    private fun performAsync(
        coroutineScope: CoroutineScope,
        action: suspend () -> Availability?
    ): Deferred<InternalResult> = coroutineScope.async {
        // Catching inside async lets the Deferred complete normally, so the error is held until
        // its turn in the ordered await.
        try {
            InternalResult(action(), null)
        } catch (ex: Exception) {
            InternalResult(null, ex)
        }
    }

    private inner class InternalResult(
        val availability: Availability?,
        val downstreamException: Exception?
    )
}

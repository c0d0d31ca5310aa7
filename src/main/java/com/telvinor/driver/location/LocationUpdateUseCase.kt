/*
 * Builds a LocationUpdateBody from a Location and sends it through LocationUpdateApiV2 inside
 * executeTask on the IO context, so the caller receives a Result. The Firebase installation ID is
 * fetched first by turning the Task callback into a suspend call. A failed fetch returns null,
 * which becomes an empty string, so the upload still goes ahead without an ID.
 */
package com.telvinor.driver.location

import android.location.Location
import com.google.firebase.installations.FirebaseInstallations
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.LocationUpdateApiV2
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.body.LocationUpdateBody
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

open class LocationUpdateUseCase @Inject constructor(
    private val locationUpdateApiV2: LocationUpdateApiV2,
    private val executionContextProvider: CoroutineContextProvider,
) : UseCase<Location, Unit> {

    override suspend fun execute(input: Location): Result<Unit> = executeTask(executionContextProvider.io) {
        val firebaseInstallationId = getFirebaseInstallationId() ?: ""
        val locationUpdateBody = LocationUpdateBody(
            input.latitude,
            input.longitude,
            input.accuracy.toDouble(),
            firebaseInstallationId,
            TimeUtil.convertInstantToDateTime(input.time),
        )

        locationUpdateApiV2.updateLocation(locationUpdateBody)

    }

    private suspend fun getFirebaseInstallationId(): String? {
        // Resumes exactly once from the completion listener, either with the ID or with null on
        // failure.
        return suspendCoroutine { continuation ->
            FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    continuation.resume(task.result)
                } else {
                    ScooberLog.w("Location", "Server", "LocationUpdate", "Could not fetch firebase installation ID")
                    continuation.resume(null)
                }
            }
        }
    }
}

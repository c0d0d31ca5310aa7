/*
 * Refreshes the auth token by asking AuthSessionManager for one synchronously, switching to the IO
 * context so the blocking call stays off the caller's thread. The outcome becomes a Boolean: true
 * when a token comes back, false when it is null or an IOException is thrown, which is logged
 * first.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.authentication.model

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager
import java.io.IOException
import kotlinx.coroutines.withContext
import javax.inject.Inject

class RefreshTokenRepositoryImpl @Inject constructor(
    private val authSessionManager: AuthSessionManager,
    private val coroutineContextProvider: CoroutineContextProvider
) :
    RefreshTokenRepository {

    override suspend fun refreshToken(): Boolean {
        return withContext(coroutineContextProvider.io) {
            try {
                // A null token is a plain failure and is not logged.
                return@withContext authSessionManager.fetchAuthTokenSync() != null
            } catch (exception: IOException) {
                ScooberLog.wtf(
                    "RemoteDS",
                    "Server",
                    RefreshTokenRepository::class.java.simpleName,
                    "Exception caught",
                    exception
                )
                // Only IOException is caught; any other exception propagates out of refreshToken.
                return@withContext false
            }
        }
    }
}

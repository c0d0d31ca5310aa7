/*
 * Refreshes the auth token by running the session manager's blocking fetch on the IO dispatcher
 * and reporting success as a Boolean. An IOException is logged and becomes false instead of
 * propagating to the caller.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.authentication

import javax.inject.Inject
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.logging.ScooberLog
import java.io.IOException
import kotlinx.coroutines.withContext

class RefreshTokenRepositoryImpl @Inject constructor(
	private val authSessionManager: AuthSessionManager,
	private val coroutineContextProvider: CoroutineContextProvider
) : RefreshTokenRepository {
	override suspend fun refreshToken(forceRefresh: Boolean): Boolean {
		return withContext(coroutineContextProvider.io) {
			var result = false
			try {
				// A non-null token counts as success; a null one leaves result at false.
				authSessionManager.fetchAuthTokenSync()?.let {
					result = true
				}
			} catch (e: IOException) {
				ScooberLog.wtf(
					"RemoteDS",
					"Server",
					ACTION,
					e.toString()
				)
			}

			result
		}
	}

	private companion object {
		const val ACTION = "RefreshTokenRepository"
	}
}

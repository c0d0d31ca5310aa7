package com.telvinor.driver.remotedatasource.jwtmigration.authentication

/**
 * Repository responsible for refreshing the jwt token.
 */
interface RefreshTokenRepository {

    /**
     * Refreshes the current auth token.
     */
    suspend fun refreshToken(fallbackToLogout: Boolean): Boolean
}

/*
 * Contract for refreshing the auth token, reporting success as a Boolean.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.authentication.model

interface RefreshTokenRepository {
    suspend fun refreshToken(): Boolean
}

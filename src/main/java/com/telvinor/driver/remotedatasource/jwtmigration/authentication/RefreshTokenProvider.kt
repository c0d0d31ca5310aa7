package com.telvinor.driver.remotedatasource.jwtmigration.authentication

/**
 * Provides, persists and invalidates the jwt refresh token.
 */
interface RefreshTokenProvider {
    /**
     * Returns jwt refresh token
     *
     */
    fun getRefreshToken(): String?

    /**
     * Saves a new refresh token
     *
     * @param refreshToken new refresh token
     */
    fun saveRefreshToken(refreshToken: String)

    /**
     * Invalidates refresh token on logout
     */
    fun invalidateRefreshToken()
}

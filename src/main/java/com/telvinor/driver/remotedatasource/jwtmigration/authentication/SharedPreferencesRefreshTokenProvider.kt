/*
 * Keeps the refresh token as a single SharedPreferences string under one key. Reads, saves and
 * invalidation are synchronized on this instance, so they do not interleave.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.authentication

import android.content.SharedPreferences
import javax.inject.Inject

class SharedPreferencesRefreshTokenProvider @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : RefreshTokenProvider {

    @Synchronized
    override fun getRefreshToken(): String? {
        return sharedPreferences.getString(REFRESH_KEY_ARG, null)
    }

    @Synchronized
    override fun invalidateRefreshToken() {
        performTokenStoring(token = null)
    }

    @Synchronized
    override fun saveRefreshToken(refreshToken: String) {
        performTokenStoring(token = refreshToken)
    }

    /**
     * Storing null removes the entry, so getRefreshToken then returns null. apply() updates memory
     * at once and writes to disk in the background.
     */
    private fun performTokenStoring(token: String?) {
        sharedPreferences.edit()
            .putString(REFRESH_KEY_ARG, token)
            .apply()
    }

    private companion object {
        private const val REFRESH_KEY_ARG = "refresh_key_arg"
    }
}

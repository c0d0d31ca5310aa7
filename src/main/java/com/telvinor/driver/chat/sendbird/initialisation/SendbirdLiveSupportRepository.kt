package com.telvinor.driver.chat.sendbird.initialisation

interface SendbirdLiveSupportRepository {
    /**
     * The stored token while it is valid, else a new one from the backend.
     */
    suspend fun fetchSendbirdTokenData(): SendbirdTokenData

    /**
     * forceRefresh fetches a new token even while the stored one is valid.
     */
    suspend fun getToken(forceRefresh: Boolean): SendbirdTokenData

    fun invalidateToken()
}

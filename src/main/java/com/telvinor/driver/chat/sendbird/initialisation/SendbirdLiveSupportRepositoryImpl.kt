package com.telvinor.driver.chat.sendbird.initialisation

import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApiChat
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.SendbirdAccessTokenBody
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeParseException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the Sendbird token in the preferences until it expires or is invalidated, and in memory, so
 * that logging out, which clears the preferences, can still connect to end the chat session.
 */
@Singleton
class SendbirdLiveSupportRepositoryImpl @Inject constructor(
    private val migrationApiChat: MigrationApiChat,
    private val preferencesManager: PreferencesManager,
) : SendbirdLiveSupportRepository {

    override suspend fun fetchSendbirdTokenData(): SendbirdTokenData = getToken(false)

    @Volatile
    private var kept: Pair<SendbirdTokenData, String?>? = null

    override suspend fun getToken(forceRefresh: Boolean): SendbirdTokenData {
        kept?.let { (tokenData, expiresAt) -> if (!forceRefresh && isStillValid(expiresAt)) return tokenData }
        val userId = preferencesManager.userId.toString()
        val appId = preferencesManager.sendbirdAppId
        val accessToken = preferencesManager.sendbirdAccessToken
        if (!forceRefresh && appId != null && accessToken != null &&
            isStillValid(preferencesManager.sendbirdTokenExpirationDate)
        ) {
            return SendbirdTokenData(appId, userId, accessToken).also { kept = it to preferencesManager.sendbirdTokenExpirationDate }
        }
        val response = migrationApiChat.sendBirdAccessToken(
            SendbirdAccessTokenBody(preferencesManager.regionPrefix.orEmpty())
        )
        preferencesManager.setSendbirdAppId(response.applicationId)
        preferencesManager.setSendbirdAccessToken(response.sessionToken)
        preferencesManager.setSendbirdTokenExpirationDate(response.expiresAt)
        return SendbirdTokenData(response.applicationId, userId, response.sessionToken).also { kept = it to response.expiresAt }
    }

    override fun invalidateToken() {
        kept = null
        preferencesManager.setSendbirdAppId(null)
        preferencesManager.setSendbirdAccessToken(null)
        preferencesManager.setSendbirdTokenExpirationDate(null)
    }

    private fun isStillValid(expiresAt: String?): Boolean = try {
        expiresAt != null && Instant.parse(expiresAt).isAfter(Instant.now())
    } catch (e: DateTimeParseException) {
        false
    }
}

package com.telvinor.driver.chat.sendbird.initialisation

/**
 * What connecting to Sendbird takes: the application, the user and the user's access token.
 */
data class SendbirdTokenData(
    val sendbirdAppID: String,
    val userId: String,
    val sendbirdAccessToken: String,
)

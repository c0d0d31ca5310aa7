package com.telvinor.driver.chat.sendbird

import com.telvinor.driver.chat.sendbird.initialisation.SendbirdTokenData
import com.telvinor.driver.chat.sendbird.usecase.SendbirdAccessTokenUseCase
import com.telvinor.driver.commons.model.Result

/**
 * Base of the managers that need the Sendbird token; the stored token is used while it is valid.
 */
abstract class SendbirdTokenManager(
    private val sendbirdAccessTokenUseCase: SendbirdAccessTokenUseCase,
) {
    protected suspend fun getSendbirdToken(): Result<SendbirdTokenData> =
        sendbirdAccessTokenUseCase.execute(false)
}

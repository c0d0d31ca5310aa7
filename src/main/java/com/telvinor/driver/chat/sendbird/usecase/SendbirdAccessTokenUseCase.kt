/*
 * Gets Sendbird token data from SendbirdLiveSupportRepository by running getToken through
 * executeTask on the provider's io context. The Boolean parameter is passed straight through to
 * getToken, and the outcome is returned as a Result.
 */
package com.telvinor.driver.chat.sendbird.usecase

import com.telvinor.driver.chat.sendbird.initialisation.SendbirdLiveSupportRepository
import com.telvinor.driver.chat.sendbird.initialisation.SendbirdTokenData
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import javax.inject.Inject

class SendbirdAccessTokenUseCase @Inject constructor(
    private val liveSupportRepository: SendbirdLiveSupportRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) : UseCase<Boolean, SendbirdTokenData> {

    override suspend fun execute(parameter: Boolean): Result<SendbirdTokenData> {
        return executeTask(coroutineContextProvider.io) {
            liveSupportRepository.getToken(parameter)
        }
    }
}

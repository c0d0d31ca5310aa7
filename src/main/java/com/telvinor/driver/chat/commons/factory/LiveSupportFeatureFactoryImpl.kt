/*
 * Maps a MessagingService to its live support facade: SENDBIRD gives the
 * SendbirdLiveSupportFeature held behind a dagger Lazy, and NONE gives null.
 */
package com.telvinor.driver.chat.commons.factory

import com.telvinor.driver.chat.commons.LiveSupportFeatureFacade
import com.telvinor.driver.chat.sendbird.SendbirdLiveSupportFeature
import com.telvinor.driver.commons.Config.MessagingService
import dagger.Lazy
import javax.inject.Inject

class LiveSupportFeatureFactoryImpl @Inject constructor(
    private val sendbirdLiveSupportFeature: Lazy<SendbirdLiveSupportFeature>
) : LiveSupportFeatureFactory {

    override fun getLiveSupportFeature(messagingService: MessagingService): LiveSupportFeatureFacade? {
        return when (messagingService) {
            // Lazy delays building the feature until SENDBIRD is first requested, then returns
            // that instance.
            MessagingService.SENDBIRD -> sendbirdLiveSupportFeature.get()
            MessagingService.NONE -> null
        }
    }
}

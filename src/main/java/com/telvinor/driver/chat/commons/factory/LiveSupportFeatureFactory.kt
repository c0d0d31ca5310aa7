/*
 * Contract for choosing a live support facade per MessagingService; a null result means none is
 * available.
 */
package com.telvinor.driver.chat.commons.factory

import com.telvinor.driver.chat.commons.LiveSupportFeatureFacade
import com.telvinor.driver.commons.Config.MessagingService

interface LiveSupportFeatureFactory {

    fun getLiveSupportFeature(messagingService: MessagingService): LiveSupportFeatureFacade?
}

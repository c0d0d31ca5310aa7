/*
 * Exposes a LiveSupportFeatureFactory; LiveSupportFeatureComponent extends this to hand it out.
 */
package com.telvinor.driver.chat.commons.factory

interface LiveSupportFeatureFactoryProvider {
    fun liveSupportFeatureFactory(): LiveSupportFeatureFactory
}

/*
 * Feature graph that hands out the LiveSupportFeatureFactory and opens builders for the screen
 * subcomponent; being a FeatureComponent lets the injector return it.
 */
package com.telvinor.driver.chat.sendbird.di.component

import com.telvinor.driver.chat.commons.factory.LiveSupportFeatureFactoryProvider
import com.telvinor.driver.commons.dependencyinjection.FeatureComponent

internal interface LiveSupportFeatureComponent :
    FeatureComponent,
    LiveSupportFeatureFactoryProvider {
    fun sendbirdLiveSupportScreenGraph(): SendbirdLiveSupportSubcomponent.Builder
}

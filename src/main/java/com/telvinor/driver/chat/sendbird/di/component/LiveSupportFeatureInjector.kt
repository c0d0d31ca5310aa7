/*
 * Builds and caches the live support component from the injected
 * SendbirdLiveSupportFeatureDependencies. The cached component sits in the companion object,
 * volatile and locked on that object. instantiateAndGetComponent must run before
 * getSendbirdSubGraph, and resetComponent drops the cache so the next instantiate call builds a
 * new component.
 */
package com.telvinor.driver.chat.sendbird.di.component

import com.telvinor.driver.chat.sendbird.di.SendbirdLiveSupportFeatureDependencies
import com.telvinor.driver.commons.dependencyinjection.FeatureComponent
import com.telvinor.driver.commons.dependencyinjection.FeatureComponentHolder
import com.telvinor.driver.commons.logging.ScooberLog
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class LiveSupportFeatureInjector @Inject constructor(
    private val sendbirdDependencies: SendbirdLiveSupportFeatureDependencies,
) : FeatureComponentHolder {
    override fun instantiateAndGetComponent(): FeatureComponent {
        ScooberLog.d("Chat", "Feature", TAG, "Instantiate and get component")
        // The component is shared by all injector instances and created once
        return synchronized(LiveSupportFeatureInjector) {
            if (liveSupportFeatureComponent == null) {
                liveSupportFeatureComponent = DaggerLiveSupportFeatureComponent
                    .builder()
                    .sendbirdLiveSupportFeatureDependencies(sendbirdDependencies)
                    .build()
                ScooberLog.d("Chat", "Feature", TAG, "Instantiated")
            }
            // The field is a mutable var, so requireNotNull produces the non-null result; it was
            // just set under the lock.
            requireNotNull(liveSupportFeatureComponent)
        }
    }

    override fun resetComponent() =
        synchronized(LiveSupportFeatureInjector) {
            liveSupportFeatureComponent = null
            ScooberLog.d("Chat", "Feature", TAG, "Reset component")
        }

    companion object {
        private const val TAG = "LiveSupportFeatureInjector"

        @Volatile
        private var liveSupportFeatureComponent: LiveSupportFeatureComponent? = null

        /**
         * Reads the field without the lock; throws IllegalArgumentException before the first
         * instantiate or after a reset, and builds a new subcomponent on every call.
         */
        internal fun getSendbirdSubGraph(): SendbirdLiveSupportSubcomponent {
            ScooberLog.d("Chat", "Feature", TAG, "Get Sendbird subGraph")
            return requireNotNull(liveSupportFeatureComponent).sendbirdLiveSupportScreenGraph().build()
        }
    }
}

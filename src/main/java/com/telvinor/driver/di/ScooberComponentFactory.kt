/*
 * Creates feature components on demand from a map of holder providers keyed by component class. It
 * remembers which holder served each class so that resetComponent can release it later. Both
 * methods are synchronized on the factory, so creating and resetting never interleave.
 */
package com.telvinor.driver.di

import com.telvinor.driver.commons.dependencyinjection.FeatureComponent
import com.telvinor.driver.commons.dependencyinjection.FeatureComponentHolder
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class ScooberComponentFactory @Inject constructor(private val componentCreators: Map<Class<out FeatureComponent>, @JvmSuppressWildcards Provider<FeatureComponentHolder>>) {

    @Synchronized
    fun <T : FeatureComponent> instantiateAndGetComponent(clazz: Class<T>): T {
        // A class with no provider in the map fails fast with IllegalStateException.
        val componentHolder = componentCreators[clazz]?.get() ?: throw IllegalStateException("unable to instantiate component ${clazz.simpleName}")
        componentHoldersMap[clazz] = componentHolder
        // The cast is unchecked. If a map entry pairs a class with a holder that builds another
        // type, the error only shows up where the caller uses the result.
        return componentHolder.instantiateAndGetComponent() as T
    }

    @Synchronized
    fun <T : FeatureComponent> resetComponent(clazz: Class<T>) {
        // Resetting a class that was never instantiated does nothing. The entry is dropped only
        // after its holder has been reset.
        componentHoldersMap[clazz]?.let {
            it.resetComponent()
            componentHoldersMap.remove(clazz)
        }
    }

    private val componentHoldersMap by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConcurrentHashMap<Class<out FeatureComponent>, FeatureComponentHolder>() }
}

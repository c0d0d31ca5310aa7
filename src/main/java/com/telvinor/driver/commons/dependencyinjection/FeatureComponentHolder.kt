package com.telvinor.driver.commons.dependencyinjection

/**
 * Provider and remover of [FeatureComponent] instances
 */
interface FeatureComponentHolder {
    /**
     * Instantiate the component if it does not exist, return it
     */
    fun instantiateAndGetComponent(): FeatureComponent

    /**
     * Leave the existing feature component, trigger cleanup
     */
    fun resetComponent()
}

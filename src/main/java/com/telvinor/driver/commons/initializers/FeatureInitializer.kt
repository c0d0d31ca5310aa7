package com.telvinor.driver.commons.initializers

import com.telvinor.driver.commons.AppFeature

/**
 * Provides the external interface to a feature
 */
interface FeatureInitializer<out T : AppFeature?> {
    /**
     * Covariant T lets an initializer of a subtype stand in for AppFeature.
     */
    fun getFeatureInterface(): T
}

package com.telvinor.driver.commons.dependencyinjection

/**
 * A dagger component instance for use in a feature
 */
interface FeatureComponent

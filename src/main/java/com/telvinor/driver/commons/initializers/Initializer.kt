package com.telvinor.driver.commons.initializers

/**
 * `Initializer` is an interface that all initializers should implement.
 *
 * An initializer performs initialization logic.
 */
interface Initializer {
    /**
     * Performs initialization.
     */
    fun initialize()
}

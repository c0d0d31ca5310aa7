package com.telvinor.driver.remotedatasource.jwtmigration

/**
 * Provides a retrofit for a service [T].
 */
interface ApiProvider {
    /**
     * Creates a new retrofit implementation for a service class [T].
     * Therefore, if [argumentBaseUrl] is not provided, it uses the base URL originally.
     *
     * @param cls service class type
     * @param argumentBaseUrl an optional replacement for base URL
     *
     * @return retrofit implementation for the given service.
     */
    fun<T> create(cls: Class<T>, argumentBaseUrl: String?): T
}

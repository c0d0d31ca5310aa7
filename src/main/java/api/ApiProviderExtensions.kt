package api

import com.telvinor.driver.remotedatasource.jwtmigration.ApiProvider

/**
 * Builds the service [T] on the provider's own base URL.
 */
fun <T> ApiProvider.createApi(cls: Class<T>): T = create(cls, null)

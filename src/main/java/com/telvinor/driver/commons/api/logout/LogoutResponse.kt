/*
 * Models three logout states: succeeded, failed or still loading.
 */
package com.telvinor.driver.commons.api.logout

sealed interface LogoutResponse {
    object Success : LogoutResponse
    object Error : LogoutResponse
    object Loading : LogoutResponse
}

/*
 * Fixes DispatcherResponse's body type to LoginResponseBody and leaves the header untyped.
 */
package com.telvinor.driver.commons.api.login.model

import com.telvinor.driver.commons.api.model.DispatcherResponse

class LoginResponse : DispatcherResponse<LoginResponseBody>()

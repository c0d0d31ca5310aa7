/*
 * IOException with an optional message and an optional error code, for courier status failures.
 */
package com.telvinor.driver.courierstatus.exception

import java.io.IOException

class CourierStatusException(override val message: String? = null, private val errorCode: String? = null) :
    IOException(message)

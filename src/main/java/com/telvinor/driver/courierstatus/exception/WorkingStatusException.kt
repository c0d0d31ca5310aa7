/*
 * IOException with an optional list of error codes, for working status failures.
 */
package com.telvinor.driver.courierstatus.exception

import java.io.IOException

class WorkingStatusException(
    val errorCodes: ArrayList<String>? = null
) : IOException()

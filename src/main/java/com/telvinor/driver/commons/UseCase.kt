/*
 * Contract for a suspending operation that maps input T to a Result of R.
 */
package com.telvinor.driver.commons

import com.telvinor.driver.commons.model.Result

interface UseCase<in T, out R> {
    suspend fun execute(input: T): Result<R>
}

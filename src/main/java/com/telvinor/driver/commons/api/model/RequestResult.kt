/*
 * Holds either success data of type D or an error of type E.
 */
package com.telvinor.driver.commons.api.model

sealed class RequestResult<D, E> {

    class Success<D, E>(val data: D) : RequestResult<D, E>()

    class Error<D, E>(val error: E) : RequestResult<D, E>()
}

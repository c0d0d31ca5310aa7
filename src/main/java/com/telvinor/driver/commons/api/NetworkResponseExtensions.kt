/*
 * Converts raw API results into RequestResult, and then into the Status type. safeInvoke guards a
 * suspending call so that its exceptions become Error values. toRequestResult and
 * toRequestResultNonNullBody inspect the header of a DispatcherResponse and turn a missing success
 * flag into DispatcherApiError. toStatus then maps Success to Status.Success carrying the data,
 * and Error to Status.Error carrying an Int message chosen by NetworkUtil.
 */
package com.telvinor.driver.commons.api

import com.telvinor.driver.commons.Status
import com.telvinor.driver.commons.api.model.DispatcherResponse
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.util.NetworkUtil
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * CancellationException is rethrown, so a cancelled call propagates instead of coming back as
 * Error.
 */
suspend fun <T> safeInvoke(
    function: suspend () -> RequestResult<T, Throwable>
): RequestResult<T, Throwable> {
    return try {
        function()
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        // Any other exception, including HttpException from Retrofit, is returned as Error instead
        // of thrown.
        RequestResult.Error(ex)
    }
}

/**
 * Any receiver is accepted, but only a DispatcherResponse is checked. Every other value is wrapped
 * unchanged as Success.
 */
fun <T> T.toRequestResult(): RequestResult<T, Throwable> {
    val response = this
    return try {
        when (response) {
            is DispatcherResponse<*> -> {
                // The comparison != true treats a false flag, a null flag and a null header all as
                // failure.
                if (response.header?.isSuccess != true) {
                    val errorCodes = response.header?.errorCodes
                    // Codes are joined with semicolons, so ["A","B"] gives "A;B". With no header
                    // or no codes, the message is null.
                    val message = response.header?.let { it.errorCodes?.joinToString(";") }
                    throw DispatcherApiError(errorCodes, message)
                }
            }
        }
        RequestResult.Success(response)
    } catch (ex: HttpException) {
        RequestResult.Error(ex)
    } catch (ex: DispatcherApiError) {
        RequestResult.Error(ex)
    }
}

/**
 * A stricter variant of toRequestResult. After the header check, a successful header with a null
 * body yields UnexpectedResponseError, so any Success from here has a non-null body.
 */
fun <B, T : DispatcherResponse<B>> T.toRequestResultNonNullBody(): RequestResult<T, Throwable> =
    try {
        if (header?.isSuccess != true) {
            val errorCodes = header?.errorCodes
            val message = header?.let { it.errorCodes?.joinToString(";") }
            RequestResult.Error(DispatcherApiError(errorCodes, message))
        } else when (body) {
            null -> {
                RequestResult.Error(UnexpectedResponseError(this))
            }

            else -> {
                RequestResult.Success(this)
            }
        }
    } catch (ex: HttpException) {
        RequestResult.Error(ex)
    }

/**
 * Only the throwable is used, because an Error carries no data. NetworkUtil picks the Int message
 * for it.
 */
fun <D, T> RequestResult.Error<D, Throwable>.toErrorStatus(): Status.Error<T, Int> {
    return Status.Error(NetworkUtil.getNetworkErrorMessage(this.error))
}

fun <D, T, E> RequestResult.Success<D, T>.toSuccessStatus(): Status.Success<D, E> {
    return Status.Success(data)
}

/**
 * The explicit type arguments fix each branch's result to Status<D, Int>, so both branches share
 * one type.
 */
fun <D> RequestResult<D, Throwable>.toStatus(): Status<D, Int> {
    return when (this) {
        is RequestResult.Success -> {
            this.toSuccessStatus<D, Throwable, Int>()
        }

        is RequestResult.Error -> {
            this.toErrorStatus<D, D>()
        }
    }
}

/*
 * LiveData observer that unpacks each Status and routes it to onProgress, to onSuccess with the
 * data, or to onError with the error; subclasses implement all three.
 */
package com.telvinor.driver.commons

import androidx.lifecycle.Observer

abstract class StatusObserver<D, E> : Observer<Status<D, E>> {
    override fun onChanged(value: Status<D, E>) {
        when (value) {
            is Status.Progress -> onProgress()
            is Status.Success -> onSuccess(value.data)
            is Status.Error -> onError(value.error)
        }
    }

    abstract fun onProgress()

    abstract fun onSuccess(data: D)

    abstract fun onError(error: E)
}

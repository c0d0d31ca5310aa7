/*
 * Holds the locale for work formatting, starting at the device default and following each non-null
 * Driver posted to the LiveData given to init; a null driver keeps the last locale.
 */
package com.telvinor.driver.commons.util

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.telvinor.driver.commons.model.Driver
import com.telvinor.driver.commons.model.workLocale
import java.util.Locale

object WorkLocale {
    var locale: Locale = Locale.getDefault()
        private set

    private var driverObserver: Observer<Driver?>? = null

    fun init(driverLiveData: MutableLiveData<Driver?>) {
        // A repeated init first drops the earlier observer, because observeForever is not bound to
        // a lifecycle.
        driverObserver?.let(driverLiveData::removeObserver)
        val observer = Observer<Driver?> {
            if (it != null) {
                locale = it.workLocale()
            }
        }
        driverLiveData.observeForever(observer)
        driverObserver = observer
    }
}

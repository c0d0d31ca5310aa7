/*
 * Groups the main, IO and background dispatchers behind open properties, so a subclass can swap
 * any of them out.
 */
package com.telvinor.driver.commons

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

open class CoroutineContextProvider {

    open val main: CoroutineDispatcher = Dispatchers.Main
    open val io: CoroutineDispatcher = Dispatchers.IO
    open val computation: CoroutineDispatcher = Dispatchers.Default

}

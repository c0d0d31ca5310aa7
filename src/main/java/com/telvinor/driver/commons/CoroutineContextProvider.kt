package com.telvinor.driver.commons

import kotlinx.coroutines.Dispatchers
import ll.g_2

/**
 * Members are open so a subclass can replace any of the three dispatchers.
 */
open class CoroutineContextProvider {

    open val main: g_2 = Dispatchers.Main
    open val io: g_2 = Dispatchers.IO
    open val computation: g_2 = Dispatchers.Default

}

/*
 * Keeps the running Application in a companion field during onCreate, so code without a Context
 * can reach it.
 */
package com.telvinor.driver.commons

import android.app.Application
import android.content.Context

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        BaseApplication.instance = this
    }

    companion object {
        /**
         * Reading this or context before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
            private set

        val context: Context
            get() = instance
    }
}

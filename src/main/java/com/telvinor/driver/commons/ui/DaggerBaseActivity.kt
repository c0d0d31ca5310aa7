/*
 * Base activity that injects itself through Dagger's Android support before the parent onCreate
 * runs. It also serves as the injector host for its fragments. Subclasses can override onPreCreate
 * to run code after injection but before BaseActivity's own creation logic.
 */
package com.telvinor.driver.commons.ui

import android.os.Bundle
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class DaggerBaseActivity : BaseActivity(), HasAndroidInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Fragments injected with AndroidSupportInjection find this injector when no parent fragment
     * provides one.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so injected fields are set before super.onCreate, which may
        // restore fragments that ask this activity for their injector.
        AndroidInjection.inject(this)
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    open fun onPreCreate(savedInstanceState: Bundle?) {
        // override when needed
    }
}

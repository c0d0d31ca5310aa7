/*
 * Base fragment that injects itself with Dagger as it attaches, offering the same two constructors
 * as BaseFragment, one taking a content layout id.
 */
package com.telvinor.driver.commons.ui

import android.content.Context
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import dagger.android.support.AndroidSupportInjection

abstract class DaggerBaseFragment : BaseFragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @CallSuper
    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes dependencies available to every later lifecycle
        // callback, and @CallSuper keeps overriding subclasses on this path.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}

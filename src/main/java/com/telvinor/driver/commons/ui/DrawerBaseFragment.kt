package com.telvinor.driver.commons.ui

import android.content.Context

/**
 * Base fragment that keeps a reference to the hosting [DrawerListener] while attached.
 */
abstract class DrawerBaseFragment : BaseFragment() {
    private var drawerListener: DrawerListener? = null

    protected fun getDrawerListener(): DrawerListener? {
        return drawerListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that don't implement DrawerListener leave this null, so callers of
        // getDrawerListener must handle null.
        if (context is DrawerListener) {
            drawerListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        drawerListener = null
    }
}

/*
 * Serves resource lookups globally by forwarding every call to the ResourceUtilContract passed to
 * init, so a different implementation can be swapped in. init must run before any getter, because
 * until then each getter throws a NullPointerException from the !! on the null delegate. A later
 * call to init replaces the delegate.
 */
package com.telvinor.driver.commons.util

import android.content.res.Resources

object ResourceUtil: ResourceUtilContract {
    private var resourceUtilContract: ResourceUtilContract? = null

    override fun getColor(id: Int): Int = resourceUtilContract!!.getColor(id)
    override fun getDimenPixelSize(id: Int): Int = resourceUtilContract!!.getDimenPixelSize(id)
    override fun getInteger(id: Int): Int = resourceUtilContract!!.getInteger(id)
    override fun getResources(): Resources = resourceUtilContract!!.getResources()
    override fun getString(id: Int): String = resourceUtilContract!!.getString(id)
    override fun getString(id: Int, vararg formatArgs: Any): String = resourceUtilContract!!.getString(id, *formatArgs)
    override fun getStringArray(id: Int): Array<String> = resourceUtilContract!!.getStringArray(id)

    fun init(resourceUtilContract: ResourceUtilContract) {
        ResourceUtil.resourceUtilContract = resourceUtilContract;
    }
}

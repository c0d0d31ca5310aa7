/*
 * Resolves resources through BaseApplication.context, which is read anew on each call rather than
 * captured once. Colors go through ContextCompat.getColor, which resolves them against that
 * context's theme. Every other lookup goes through getResources.
 */
package com.telvinor.driver.commons.util

import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.telvinor.driver.commons.BaseApplication

object ResourceUtilImpl: ResourceUtilContract {
    override fun getColor(id: Int): Int = ContextCompat.getColor(BaseApplication.context, id)
    override fun getDimenPixelSize(id: Int): Int = getResources().getDimensionPixelSize(id)
    override fun getInteger(id: Int): Int = getResources().getInteger(id)
    override fun getResources(): Resources = BaseApplication.context.resources
    override fun getString(id: Int): String = getResources().getString(id)
    override fun getString(id: Int, vararg formatArgs: Any): String = getResources().getString(id, *formatArgs)
    override fun getStringArray(id: Int): Array<String> = getResources().getStringArray(id)
}

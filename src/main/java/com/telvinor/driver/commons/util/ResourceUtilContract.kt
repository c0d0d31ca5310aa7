/*
 * Defines resource lookup by id. ResourceUtilImpl implements it against the application context,
 * and ResourceUtil forwards to whichever instance it is given.
 */
package com.telvinor.driver.commons.util

import android.content.res.Resources

interface ResourceUtilContract {
    fun getString(id: Int): String
    fun getString(id: Int, vararg formatArgs: Any): String
    fun getInteger(id: Int): Int
    fun getStringArray(id: Int): Array<String>
    fun getColor(id: Int): Int
    fun getDimenPixelSize(id: Int): Int
    fun getResources(): Resources
}

/*
 * Tests read access to a URI by opening and then closing a stream through the context's
 * ContentResolver.
 */
package com.telvinor.driver.commons.util

import android.content.Context
import android.net.Uri

fun Uri.hasReadPermission(context: Context): Boolean {
    return try {
        val input = context.contentResolver.openInputStream(this)
        input?.close()
        true
    } catch (error: SecurityException) {
        // Only a SecurityException means no access; any other failure still returns true.
        false
    } catch (exception: Throwable) {
        true
    }
}

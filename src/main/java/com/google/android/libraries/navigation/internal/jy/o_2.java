/*
 * A callback with one method that receives an abp.g_2 argument.
 */
package com.google.android.libraries.navigation.internal.jy;

public interface o_2 {
    void a(com.google.android.libraries.navigation.internal.abp.g_2 sessionUpdate);
}

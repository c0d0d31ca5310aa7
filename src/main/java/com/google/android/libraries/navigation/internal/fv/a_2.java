/*
 * Declares one method, a(), that yields a vh g_2 value.
 */
package com.google.android.libraries.navigation.internal.fv;

import com.google.android.libraries.navigation.internal.vh.g_2;

public interface a_2 {
    g_2 a();
}

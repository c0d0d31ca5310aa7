/*
 * Exposes one h_2, wrapped in an xi.g_2 rather than returned directly.
 */
package com.google.android.libraries.navigation.internal.jy;

public interface k_2 {
    com.google.android.libraries.navigation.internal.xi.g_2<h_2> a();
}

/*
 * Binds r_2 to P_2 keys and sq.a_2 values.
 */
package com.google.android.libraries.navigation.internal.so;

import maps.geometry.P_2;

public interface g_2
    extends r_2<P_2, com.google.android.libraries.navigation.internal.sq.a_2> {}

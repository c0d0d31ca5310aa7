/*
 * Extends jr.f_2 with a single method that returns an h_2.
 */
package com.google.android.libraries.navigation.internal.jy;

public interface j_2 extends com.google.android.libraries.navigation.internal.jr.f_2 {
    h_2 a();
}

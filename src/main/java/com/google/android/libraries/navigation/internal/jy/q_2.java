/*
 * Provides a b_2 through d() and an o_2 callback through e().
 */
package com.google.android.libraries.navigation.internal.jy;

public interface q_2 {
    b_2 d();

    o_2 e();
}

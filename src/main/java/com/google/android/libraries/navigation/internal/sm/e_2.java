/*
 * Four no-argument void hooks that sm a_2, b_2 and c_2 all inherit.
 */
package com.google.android.libraries.navigation.internal.sm;

public interface e_2 {
    void n();

    void o();

    void p();

    void q();
}

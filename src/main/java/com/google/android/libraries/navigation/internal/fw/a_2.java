/*
 * Declares three boolean queries, a(), b() and c(), for implementers to answer.
 */
package com.google.android.libraries.navigation.internal.fw;

public interface a_2 {
    boolean a();

    boolean b();

    boolean c();
}

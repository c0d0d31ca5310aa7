/*
 * Declares one boolean query, a(); fu a_2 implements it as always false.
 */
package com.google.android.libraries.navigation.internal.fv;

public interface b_2 {
    boolean a();
}

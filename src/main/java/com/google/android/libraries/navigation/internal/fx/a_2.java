/*
 * Loading the class builds a c_2 from a path string and calls rf a_2.b with ar a_2.H. a() always
 * throws NoSuchMethodError, so it never returns a boolean.
 */
package com.google.android.libraries.navigation.internal.fx;

import com.google.android.libraries.navigation.internal.aat.c_2;

public class a_2 {
    private static final c_2 a = c_2.a("com/google/android/libraries/navigation/internal/fx/a");

    static {
        // The result is not kept.
        com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.H);
    }

    public static boolean a() {
        throw new NoSuchMethodError();
    }
}

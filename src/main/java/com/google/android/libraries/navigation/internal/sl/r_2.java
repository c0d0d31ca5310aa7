/*
 * Adds a suppressed throwable to a primary one by invoking addSuppressed through reflection. Any
 * exception from the lookup or the invocation is caught and dropped.
 */
package com.google.android.libraries.navigation.internal.sl;

public final class r_2 {
    // Calls Throwable#addSuppressed reflectively and ignores any failure.
    public static void a(Throwable throwable, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class}).invoke(throwable, new Object[]{suppressed});
        } catch (Exception unused) {
        }
    }
}

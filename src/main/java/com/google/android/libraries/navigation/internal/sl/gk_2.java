/*
 * Attaches one throwable to another as suppressed by looking up and invoking addSuppressed
 * reflectively. If the lookup or the call throws, the exception is swallowed and the primary
 * throwable is left unchanged.
 */
package com.google.android.libraries.navigation.internal.sl;

public final class gk_2 {
    // Calls Throwable#addSuppressed reflectively and ignores any failure.
    public static void a(Throwable throwable, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class}).invoke(throwable, new Object[]{suppressed});
        } catch (Exception unused) {
        }
    }
}

/*
 * Records one throwable as suppressed by another through reflection, so the call itself never
 * throws.
 */
package com.google.android.libraries.navigation.internal.styletables;

import java.lang.reflect.Method;

public final class ThrowableUtil {
    public static void addSuppressed(Throwable err, Throwable ok) {
        Method m;
        // Looked up reflectively; any failure is silently ignored.
        try {
            m = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            // Called on err, so ok is attached to err, not the reverse.
            m.invoke(err, ok);
        } catch (Exception ignore) {
        }
    }
}

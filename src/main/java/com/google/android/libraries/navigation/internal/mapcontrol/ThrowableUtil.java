/*
 * Static helper that records one throwable in another's suppressed list.
 */
package com.google.android.libraries.navigation.internal.mapcontrol;

public final class ThrowableUtil {
    // Calls addSuppressed reflectively and ignores any failure.
    public static void addSuppressedSafely(Throwable target, Throwable suppressed) {
        try {
            // The method is looked up on Throwable on every call, with no caching.
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(target, suppressed);
        } catch (Exception ignored) {
        }
    }
}

package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Calls {@link Throwable#addSuppressed(Throwable)} through reflection and ignores any failure to
 * do so.
 */
public final class SuppressedThrowables {
  public static void addSuppressed(Throwable t, Throwable suppressed) {
    try {
      // If addSuppressed rejects the argument, such as null or the throwable itself, invoke throws
      // and that is swallowed too.
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, suppressed);
    } catch (Exception ignored) {
      // ignored
    }
  }
}

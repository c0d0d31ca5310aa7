package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Calls {@link Throwable#addSuppressed(Throwable)} through reflection and ignores any failure to
 * do so.
 */
public final class SuppressedErrors {
  public static void addSuppressed(Throwable error, Throwable next) {
    try {
      // If addSuppressed rejects the argument, such as null or the throwable itself, invoke throws
      // and that is swallowed too.
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, next);
    } catch (Exception e) {
      // ignored
    }
  }
}

package com.google.android.libraries.geo.mapcore.renderer;

/** Adds a suppressed exception through reflection, ignoring any failure to do so. */
public final class SuppressedExceptions {
  /**
   * Any failure, including a missing method, is swallowed so the primary exception still stands.
   */
  public static void addSuppressed(Throwable exception, Throwable suppressed) {
    try {
      Throwable.class
          .getDeclaredMethod("addSuppressed", Throwable.class)
          .invoke(exception, suppressed);
    } catch (Exception ignored) {
    }
  }
}

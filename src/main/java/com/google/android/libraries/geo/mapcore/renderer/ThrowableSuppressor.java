package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Wrapper around {@link Throwable#addSuppressed} to allow us to add a suppressed exception on
 * systems that have it available.
 */
public final class ThrowableSuppressor {
  /**
   * Lookup and call failures are swallowed, so this never throws and may record nothing.
   */
  public static void addSuppressedSafely(Throwable main, Throwable suppressed) {
    try {
      // Looked up reflectively so that a missing method does not break the caller.
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(main, suppressed);
    } catch (Exception ignored) {
      // Not supported on this system; ignore.
    }
  }
}

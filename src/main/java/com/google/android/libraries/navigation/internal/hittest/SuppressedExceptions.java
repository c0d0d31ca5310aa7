package com.google.android.libraries.navigation.internal.hittest;

import java.lang.reflect.Method;

/** Platform independent API for Throwable.addSuppressed. */
public final class SuppressedExceptions {
  /**
   * Add a suppressed exception on throwable.
   */
  public static void addSuppressed(Throwable throwable, Throwable supp) {
    try {
      // Found by reflection; any Exception, including the method not existing, is swallowed, so
      // the call may do nothing.
      Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressed.invoke(throwable, supp);
    } catch (Exception ex) {
      // Ignored
    }
  }
}

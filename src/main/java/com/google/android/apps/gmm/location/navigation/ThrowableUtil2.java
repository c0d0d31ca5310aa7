package com.google.android.apps.gmm.location.navigation;

import java.lang.reflect.Method;

/** Util methods for Throwable. */
public final class ThrowableUtil2 {

  /**
   * Invokes addSuppressed on the provided Throwable through reflection.
   *
   * <p>Any failure is ignored.
   */
  public static void addSuppressed(Throwable t1, Throwable t2) {
    try {
      // Any exception from the lookup or the call is swallowed, so t1 may be left unchanged.
      Method addSuppressedMethod = Throwable.class.getDeclaredMethod(
          "addSuppressed", new Class[] { Throwable.class });
      addSuppressedMethod.invoke(t1, new Object[] { t2 });
    } catch (Exception e) {
      // Ignore silently
    }
  }
}

package com.google.android.libraries.navigation.internal.labelannotation;

import java.lang.reflect.Method;

/**
 * ThrowableUtil provides access to Throwable.addSuppressed() method using reflection.
 */
public final class ThrowableUtil {

  /**
   * Any lookup or invocation failure is swallowed, so this never throws.
   */
  public static void addSuppressed(Throwable origException, Throwable suppressed) {
    try {
      Method addSuppressedMeth =
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressedMeth.invoke(origException, suppressed);
    } catch (Exception except) {
      // addSuppressed is unavailable; the suppressed exception is dropped.
    }
  }
}

/*
 * Attaches inner to outer as a suppressed exception by calling Throwable.addSuppressed through
 * reflection. Any Exception from the lookup or the call is swallowed.
 */
package com.google.android.apps.gmm.location.navigation;

import java.lang.reflect.Method;

public final class ThrowableUtil {

  public static void addSuppressedQuietly(Throwable outer, Throwable inner) {
    try {
      Method method = Throwable.class.getDeclaredMethod(
          "addSuppressed", new Class[] {Throwable.class});
      method.invoke(outer, new Object[] {inner});
    } catch (Exception e) {
      // ignore
    }
  }
}

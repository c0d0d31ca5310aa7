/*
 * Attaches one throwable to another as suppressed through reflection, and ignores any failure of
 * the lookup or the call, so the caller's original throwable is still thrown unchanged.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import java.lang.reflect.Method;

public final class SuppressedExceptions {
   public static void addSuppressed(Throwable throwable, Throwable another) {
      try {
         Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
         method.invoke(throwable, another);
      } catch (Exception e) {
      }

   }
}

package com.google.android.libraries.navigation.internal.sl;

import java.lang.reflect.Method;

public final class ge_2 {
   // Attaches the second exception to the first as suppressed, ignoring any failure to do so.
   public static void a(Throwable originalException, Throwable newException) {
      try {
         Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
         addSuppressed.invoke(originalException, newException);
      } catch (Exception ignored) {
         ;
      }
   }
}

package com.google.android.libraries.navigation.internal.so;

import java.lang.reflect.Method;

public final class aa_2 {
  public static void a(Throwable target, Throwable error) {
    try {
      Method addSuppressed =
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressed.invoke(target, error);
    } catch (Exception exception) {
      // Ignored when the method is unavailable or the call fails.
    }
  }
}

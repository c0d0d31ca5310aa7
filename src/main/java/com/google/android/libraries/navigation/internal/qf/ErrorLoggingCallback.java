/*
 * Callback whose two a methods compute values and discard them: the failure path reads the
 * message, and the success path casts to a_2 and reads a_2.a, so nothing is recorded.
 */
package com.google.android.libraries.navigation.internal.qf;

import com.google.android.libraries.navigation.internal.abs.an;
import com.google.android.libraries.navigation.internal.instances.a_2;

/**
 * Callback that ignores both the result and any failure.
 */
final class ErrorLoggingCallback implements an {
  private final String name;

  ErrorLoggingCallback(String name) {
    this.name = name;
  }

  @Override
  public final void a(Throwable error) {
    error.getMessage();
  }

  private final void onResult(a_2 result) {
    a_2 success = a_2.a;
  }

  @Override
  public final void a(Object result) {
    onResult((a_2) result);
  }
}

/*
 * Supplies the ExecutorState: each a() call passes DefaultExecutorState.INSTANCE through g_2.b and
 * returns the result, keeping no state in the factory.
 */
package com.google.android.libraries.navigation.internal.executors;

import com.google.android.libraries.navigation.internal.threading.ExecutorState;

public final class StateProviderFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {
  @Override
  public final Object a() {
    return createState();
  }

  private static ExecutorState createState() {
    return com.google.android.libraries.navigation.internal.ahg.g_2.b(DefaultExecutorState.INSTANCE);
  }
}

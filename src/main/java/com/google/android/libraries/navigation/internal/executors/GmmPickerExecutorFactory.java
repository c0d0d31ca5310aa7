/*
 * Exposes the GMM_PICKER executor only through the static create, which reads it from the given
 * registry via ExecutorModule and passes it through g_2.b; a() throws NoSuchMethodError.
 */
package com.google.android.libraries.navigation.internal.executors;

import com.google.android.libraries.navigation.internal.threading.ExecutorRegistry;

import java.util.concurrent.Executor;

public final class GmmPickerExecutorFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {

  @Override
  public final Object a() {
    throw new NoSuchMethodError();
  }

  public static Executor create(ExecutorRegistry session) {
    return com.google.android.libraries.navigation.internal.ahg.g_2.b(ExecutorModule.gmmPickerExecutor(session));
  }
}

/*
 * Builds the labeling executor through the static create, which ignores its Context and gets a new
 * ExecutorModule.labelingThread result per call; a() throws NoSuchMethodError.
 */
package com.google.android.libraries.navigation.internal.executors;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abs.bd_2;

public final class LabelingThreadFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {

  public static bd_2 create(Context context) {
    return com.google.android.libraries.navigation.internal.ahg.g_2.b(ExecutorModule.labelingThread());
  }

  @Override
  public final Object a() {
    throw new NoSuchMethodError();
  }
}

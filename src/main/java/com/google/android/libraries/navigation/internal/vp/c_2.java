/*
 * Supplies a new d_2 built from the Context provider's current value on each a() call. The private
 * constructor leaves the static a(provider) as the only way to create this factory, and the
 * provider is not read until a() runs.
 */
package com.google.android.libraries.navigation.internal.vp;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ahg.f_2;

public final class c_2 implements f_2 {
  private final com.google.android.libraries.navigation.internal.aic.a_2<Context> contextProvider;

  private c_2(com.google.android.libraries.navigation.internal.aic.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  private static d_2 newInstance(Context context) {
    return new d_2(context);
  }

  private final d_2 provideInstance() {
    return newInstance(contextProvider.a());
  }

  public static c_2 a(com.google.android.libraries.navigation.internal.aic.a_2<Context> contextProvider) {
    return new c_2(contextProvider);
  }

  @Override
  public final Object a() {
    return provideInstance();
  }
}

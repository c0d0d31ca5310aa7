/*
 * Adapts a wrapped source so that each call to a() builds a new v1_2 named "area_fill". The v1_2
 * wraps the Bitmap the source returns in an o0_2 with false, plus fixed U_2 constants. A
 * non-Bitmap result fails the cast.
 */
package com.google.android.libraries.navigation.internal.sl;

import android.graphics.Bitmap;

import com.google.android.libraries.geo.mapcore.renderer.U_2;
import com.google.android.libraries.geo.mapcore.renderer.o0_2;
import com.google.android.libraries.geo.mapcore.renderer.v1_2;

final class x_2 implements com.google.android.libraries.navigation.internal.aap.ck_2 {
  private final com.google.android.libraries.navigation.internal.aap.ck_2 a;

  x_2(com.google.android.libraries.navigation.internal.aap.ck_2 bitmapSupplier) {
    this.a = bitmapSupplier;
  }

  private final v1_2 b() {
    o0_2 owner = new o0_2((Bitmap) a.a(), false);
    return new v1_2("area_fill", owner, U_2.c_2.c, U_2.d_2.a);
  }

  @Override
  public final Object a() {
    return b();
  }
}

package com.google.android.libraries.navigation.internal.compass;

import maps.geometry.Y_2;

/** Converts navigation camera positions to map camera positions. */
public final class CameraPositionMapper {
  /** Converts a navigation camera position; returns null for a null position. */
  public static c5.d_2 toCameraPosition(
      com.google.android.libraries.navigation.internal.sb.a_2 source) {
    // A null input gives null. A non-null source must have a non-null target.
    if (source == null) {
      return null;
    }

    Y_2 target = source.h;
    return c5.d_2.z()
        .a(source.l)
        .d(source.k)
        .e(source.j)
        .c(new c5.k_2(target.s0, target.t0))
        .b();
  }
}

/*
 * Adapts the map to a camera interface: it reports the view's measured height and width and the
 * viewport taken from the flags object, and forwards each requested navigation position, converted
 * by CameraPositionMapper, to the map.
 */
package com.google.android.libraries.navigation.internal.compass;

import android.animation.TimeInterpolator;
import android.view.View;

import b5.c_2;

/** Moves the map camera to the positions requested by navigation. */
public final class CameraMover implements com.google.android.libraries.navigation.internal.rz.b_2 {
  private final c_2 map;
  private final com.google.android.libraries.navigation.internal.rz.w_2 viewport;
  private final View view;

  /**
   * The viewport and view are read from the flags object once, here, and every later call reuses
   * them.
   */
  public CameraMover(c_2 map, com.google.android.libraries.navigation.internal.fd.j_2 flags) {
    this.map = map;
    this.viewport = flags.d();
    this.view = flags.a();
  }

  @Override
  public final int a() {
    // Before the view's first measure pass this returns 0, as does b().
    return view.getMeasuredHeight();
  }

  @Override
  public final int b() {
    return view.getMeasuredWidth();
  }

  @Override
  public final com.google.android.libraries.navigation.internal.rz.w_2 c() {
    return viewport;
  }

  @Override
  public final void a(
      com.google.android.libraries.navigation.internal.sb.a_2 position,
      int duration,
      TimeInterpolator interpolator) {
    // A null position leaves the camera untouched.
    if (position == null) {
      return;
    }

    // A duration of 0 or less goes to map.c, which takes no duration.
    if (duration > 0) {
      // The interpolator is not applied.
      map.d(
          b5.b_2.c(CameraPositionMapper.toCameraPosition(position)), duration, null);
    } else {
      map.c(b5.b_2.c(CameraPositionMapper.toCameraPosition(position)));
    }
  }
}

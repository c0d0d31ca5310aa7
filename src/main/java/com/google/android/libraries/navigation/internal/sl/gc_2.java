/*
 * Implements q_2 by projecting geo points to screen points and back through the camera w_2 with
 * n_2's helpers, converting between GeoPoint and Point2 on the way.
 */
package com.google.android.libraries.navigation.internal.sl;

import android.graphics.Point;

import com.google.android.libraries.navigation.internal.aap.aq;
import com.google.android.libraries.navigation.internal.rm.q_2;
import com.google.android.libraries.navigation.internal.camera.n_2;
import com.google.android.libraries.navigation.internal.camera.w_2;

import maps.geometry.GeoPoint;
import geometry.GeoPointConverter;
import maps.geometry.Point2;

public final class gc_2 implements q_2 {
   private final w_2 a;

   public gc_2(w_2 camera) {
      this.a = camera;
   }

  @Override
   public final Point a(GeoPoint geoPoint) {
      int[] point = n_2.b(this.a, GeoPointConverter.toPoint2(geoPoint));
      // Returns null when the projection yields no coordinates, otherwise the first two values as
      // x and y.
      return point == null ? null : new Point(point[0], point[1]);
   }

   public final String toString() {
      return aq.a(this).a("camera", this.a).toString();
   }

  @Override
   public final GeoPoint a(Point point) {
      Point2 point2 = n_2.a(this.a, point.x, point.y, new float[8]);
      return point2 == null ? null : GeoPointConverter.toGeoPoint(point2);
   }
}

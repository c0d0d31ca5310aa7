/*
 * Builds a step message holding a coordinate message made from a point, plus two required integers
 * and one optional integer. Each field write stores its value and ORs a distinct bit into the
 * message's b field, so b lists the fields set; with optionalValue 0 a step's b ends as 0x7 and a
 * coordinate's as 0x3.
 */
package maps.geometry;

import com.google.android.libraries.navigation.internal.aga.ar;

public final class PolylineProtos
{
  static com.google.android.libraries.navigation.internal.ahb.g_2.c_2 buildStepProto(Point2 point, int primaryValue, int secondaryValue, int optionalValue)
  {
    ar.b_2 builder = (com.google.android.libraries.navigation.internal.ahb.g_2.c_2.a_2) com.google.android.libraries.navigation.internal.ahb.g_2.c_2.a.r();
    com.google.android.libraries.navigation.internal.ahb.g_2.d_2 coordProto = buildCoordProto(point);
    // The same check of builder.c, calling t() and clearing the flag, precedes every write, and
    // builder.b is read again after it rather than held across writes.
    if (builder.c) {
      builder.t();
      builder.c = false;
    }
    com.google.android.libraries.navigation.internal.ahb.g_2.c_2 arc = (com.google.android.libraries.navigation.internal.ahb.g_2.c_2)builder.b;
    // Calling getClass on a null coordinate throws NullPointerException before anything is stored.
    coordProto.getClass();
    arc.c = coordProto;
    arc.b |= 0x1;
    if (builder.c) {
      builder.t();
      builder.c = false;
    }
    com.google.android.libraries.navigation.internal.ahb.g_2.c_2 arc1 = (com.google.android.libraries.navigation.internal.ahb.g_2.c_2)builder.b;
    arc1.b |= 0x2;
    arc1.d = primaryValue;
    if (builder.c) {
      builder.t();
      builder.c = false;
    }
    com.google.android.libraries.navigation.internal.ahb.g_2.c_2 arc2 = (com.google.android.libraries.navigation.internal.ahb.g_2.c_2)builder.b;
    arc2.b |= 0x4;
    arc2.e = secondaryValue;
    // Zero or negative values leave field f and bit 0x8 unset.
    if (optionalValue > 0)
    {
      if (builder.c) {
        builder.t();
        builder.c = false;
      }
      com.google.android.libraries.navigation.internal.ahb.g_2.c_2 arc3 = (com.google.android.libraries.navigation.internal.ahb.g_2.c_2)builder.b;
      arc3.b |= 0x8;
      arc3.f = optionalValue;
    }
    return (com.google.android.libraries.navigation.internal.ahb.g_2.c_2)(ar)builder.q();
  }

  private static com.google.android.libraries.navigation.internal.ahb.g_2.d_2 buildCoordProto(Point2 point)
  {
    ar.b_2 builder = (com.google.android.libraries.navigation.internal.ahb.g_2.d_2.a_2) com.google.android.libraries.navigation.internal.ahb.g_2.d_2.a.r();

    // x goes to field c under bit 0x1 and y to field d under bit 0x2, both read through the
    // point's getters.
    int x = point.getX();
    if (builder.c) {
      builder.t();
      builder.c = false;
    }
    com.google.android.libraries.navigation.internal.ahb.g_2.d_2 latLng = (com.google.android.libraries.navigation.internal.ahb.g_2.d_2)builder.b;
    latLng.b |= 0x1;
    latLng.c = x;
    int y = point.getY();
    if (builder.c) {
      builder.t();
      builder.c = false;
    }
    com.google.android.libraries.navigation.internal.ahb.g_2.d_2 latLng1 = (com.google.android.libraries.navigation.internal.ahb.g_2.d_2)builder.b;
    latLng1.b |= 0x2;
    latLng1.d = y;
    return (com.google.android.libraries.navigation.internal.ahb.g_2.d_2)(ar)builder.q();
  }
}

/*
 * Static helpers that turn internal navigation values into public API and map types: a night-mode
 * integer, route segments, time-and-distance entries, display options, waypoints and coordinate
 * lists. The list converters build a new ArrayList in input order and wrap or copy each element.
 * They return an empty list for an empty input and throw NullPointerException from the for-each
 * for a null one.
 */
package com.google.android.libraries.navigation.internal.compass;

import com.google.android.libraries.navigation.DisplayOptions;
import com.google.android.libraries.navigation.RouteSegment;
import com.google.android.libraries.navigation.TimeAndDistance;
import com.google.android.libraries.navigation.Waypoint;

import java.util.ArrayList;
import java.util.List;

import maps.geometry.Y_2;

public final class NavConversions {
  /**
   * 1 gives FORCE_DAY and 2 gives FORCE_NIGHT. Any other value, including 0 and negatives, falls
   * back to AUTO.
   */
  public static com.google.android.libraries.navigation.internal.hk.b_2 toNightMode(int mode) {
    switch (mode) {
      case 1:
        return com.google.android.libraries.navigation.internal.hk.b_2.FORCE_DAY;
      case 2:
        return com.google.android.libraries.navigation.internal.hk.b_2.FORCE_NIGHT;
      default:
        return com.google.android.libraries.navigation.internal.hk.b_2.AUTO;
    }
  }

  public static List<RouteSegment> toRouteSegments(
      List<com.google.android.libraries.navigation.internal.ux.g_2> segments) {
    List<RouteSegment> waypoints = new ArrayList<>();
    for (com.google.android.libraries.navigation.internal.ux.g_2 segment : segments) {
      // Each segment is wrapped in a RouteSegmentAdapter, not copied.
      waypoints.add(new RouteSegmentAdapter(segment));
    }
    return waypoints;
  }

  public static List<TimeAndDistance> toTimeAndDistances(
      List<com.google.android.libraries.navigation.internal.ux.h_2> timeAndDistancesList) {
    List<TimeAndDistance> timeAndDistances = new ArrayList<>();
    for (com.google.android.libraries.navigation.internal.ux.h_2 timeAndDistance :
        timeAndDistancesList) {
      timeAndDistances.add(new TimeAndDistance(timeAndDistance));
    }
    return timeAndDistances;
  }

  public static com.google.android.libraries.navigation.internal.wx.b_2 toMapDisplayOptions(
      DisplayOptions options) {
    // Only the hide-destination-markers setting is carried over; every other option keeps the
    // builder's default.
    return com.google.android.libraries.navigation.internal.wx.b_2
        .b()
        .a(options.getHideDestinationMarkers())
        .a();
  }

  public static Waypoint toWaypoint(
      com.google.android.libraries.navigation.internal.de.bk_2 info) {
    // When g() holds and ay.d(info.e) is true, the waypoint comes from the point's s0/t0 pair and
    // info.i. When g() holds otherwise, a custom entity is built from d, e and i. When g() is
    // false, only a non-null e can yield a waypoint.
    if (info.g()) {
      if (com.google.android.libraries.navigation.internal.aap.ay.d(info.e)) {
        Y_2 point = info.d;
        return Waypoint.a(point.s0, point.t0, info.i);
      }
      com.google.android.libraries.navigation.internal.de.bk_2.a_2 toCustomEntity =
          new com.google.android.libraries.navigation.internal.de.bk_2.a_2();
      toCustomEntity.d = info.d;
      toCustomEntity.e = info.e;
      toCustomEntity.l = info.i;
      toCustomEntity.h = true;
      String name = toCustomEntity.l;
      // The nickname entity type is set only when ay.d is false for the copied name.
      if (!com.google.android.libraries.navigation.internal.aap.ay.d(name)) {
        toCustomEntity.a =
            com.google.android.libraries.navigation.internal.afa.dw.b_2.ENTITY_TYPE_NICKNAME;
      }
      return new Waypoint(toCustomEntity.a());
    }
    if (info.e != null) {
      // An unsupported place id is turned into a null return, so callers must handle null here as
      // well as when e is null.
      try {
        return Waypoint.a(info.e, info.i);
      } catch (Waypoint.UnsupportedPlaceIdException e) {
        return null;
      }
    }
    return null;
  }

  public static List<c5.k_2> toLatLngList(List<Y_2> geoPoints) {
    List<c5.k_2> latLngs = new ArrayList<>();
    for (Y_2 geoPoint : geoPoints) {
      // s0 and t0 go to c5.k_2 in the same order CameraPositionMapper uses.
      latLngs.add(new c5.k_2(geoPoint.s0, geoPoint.t0));
    }
    return latLngs;
  }
}

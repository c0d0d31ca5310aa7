/*
 * Computes camera positions and states for a navigation map by fitting points, path prefixes,
 * route time windows or groups of segments into the inset rectangle, and by choosing zoom levels
 * while guiding. Most paths collect a bounding box, turn it into a zoom with computeZoom, cap that
 * zoom with a threshold from thresholdFor, and build the camera in buildCameraUpdate around the
 * box centre, with a screen anchor from focusPoint. Two mutable fields carry state between calls:
 * bearing, written by cameraForTimeRange and cameraForSegments and read by cameraForPoint and
 * cameraForPathSegments, and zoom, written by cameraForNavigation and used as a cap in
 * cameraForTimeRange.
 */
package com.google.android.libraries.navigation.internal.camera2;

import android.graphics.Rect;

import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.zoomconfig.ZoomBounds;
import com.google.android.libraries.navigation.internal.zoomconfig.ZoomLevels.ZoomLevel;
import com.google.android.libraries.navigation.internal.route.NavStep;
import com.google.android.libraries.navigation.internal.route.RoutePath;
import com.google.android.libraries.navigation.internal.location.LocationFix;
import com.google.android.libraries.navigation.internal.projection.CameraProjector;
import com.google.android.libraries.navigation.internal.view.AnchorMode;
import com.google.android.libraries.navigation.internal.view.BearingUtil;
import com.google.android.libraries.navigation.internal.view.CameraOptions;
import com.google.android.libraries.navigation.internal.view.CameraPosition;
import com.google.android.libraries.navigation.internal.view.CameraPositionBuilder;
import com.google.android.libraries.navigation.internal.view.CameraState;
import com.google.android.libraries.navigation.internal.view.CameraStateBuilder;
import com.google.android.libraries.navigation.internal.transit.session.TransitSession;
import com.google.android.libraries.navigation.internal.progress.RouteProgress;
import com.google.android.libraries.navigation.internal.mode.NavigationMode;

import maps.geometry.BoundingBox;
import maps.geometry.GeoPoint;
import geometry.PathSegment;
import maps.geometry.Point2;
import maps.geometry.QuadGeometry;

public final class CameraFitter implements CameraProjector {
  /**
   * Multiplying a natural logarithm by this value gives the base-2 logarithm, which the zoom
   * formulas need.
   */
  private static final float LOG2_RECIPROCAL = (float)(1 / Math.log(2));

  /**
   * One shared instance, assigned to every CameraState built in cameraForNavigation, from all
   * instances of this class.
   */
  private static final CameraOptions SCRATCH_OPTIONS = new CameraOptions();
  /**
   * Last bearing from cameraForTimeRange or cameraForSegments; cameraForPoint and
   * cameraForPathSegments apply it only in LOCATION_AND_BEARING mode.
   */
  private float bearing = 0;
  private float zoom;// Preserve this over multiple calls when appropriate.

  private final TransitSession navState;
  private final ActionAlignment settings;
  private final NavigationMode navMode;
  private final AnchorMode anchorMode;

  /**
   * All four fields must be assigned before resetZoom, because thresholdFor reads navState and
   * settings.
   */
  public CameraFitter(TransitSession navState, ActionAlignment settings, NavigationMode navMode, AnchorMode anchorMode) {
    this.navState = Checks.checkNotNull(navState);
    this.settings = Checks.checkNotNull(settings);
    this.navMode = Checks.checkNotNull(navMode);
    this.anchorMode = Checks.checkNotNull(anchorMode);
    resetZoom();
  }

  /**
   * Returns false when the session has no route stops.
   */
  private boolean isNavigating() {
    return navState.getRouteStops() != null && navState.getRouteStops().enabled;
  }

  @Override
  public CameraPosition cameraForPoint(
          Point2 latlng, LocationFix location, Rect navigationInsets,
          int mapWidthPx, int mapHeightPx, float scalingRatio) {
    // The location becomes a zero-size box that fitPathToBounds unions with latlng, so both end up
    // in view.
    Point2 target = location.point();
    BoundingBox bounds = BoundingBox.spanning(target, target);
    // Zoom for this camera is capped at the INSPECT_ROUTE threshold.
    float zoomFromTop = thresholdFor(ZoomLevel.INSPECT_ROUTE);
    boolean zoomLimited = settings.getPadding();
    return fitPathToBounds(ImmutableList.of(latlng), 1,
            bounds, navigationInsets, mapWidthPx, mapHeightPx, scalingRatio, zoomFromTop,
            zoomLimited, anchorMode == AnchorMode.LOCATION_AND_BEARING ? bearing : 0);
  }

  @Override
  public CameraPosition cameraForTimeRange(
          RoutePath routePath, float startTimeMs, float endTimeMs, Rect navigationInsets,
          int mapWidthPx, int mapHeightPx, float scalingRatio) {

    Point2 startPoint = routePath.pointAt(startTimeMs);
    // The end is sampled at startTimeMs plus the second time argument, so that argument acts as a
    // span added to the start.
    Point2 endPoint = routePath.pointAt(startTimeMs + endTimeMs);
    if (startPoint == null) return null;
    // Past the path's end, the last vertex stands in for the end point.
    if (endPoint == null) endPoint = routePath.points.last();
    // Both indices are one past what indexAt returns; the path vertices in between are added to
    // the box only when the end index lies beyond the start.
    int startIdx = routePath.indexAt(startTimeMs) + 1;
    int endIdx = routePath.indexAt(startTimeMs + endTimeMs) + 1;
    BoundingBox bounds = BoundingBox.spanning(startPoint, endPoint);
    if (endIdx > startIdx) {
      bounds = bounds.union(new PathSegment(routePath.points, startIdx, endIdx).getBounds());
    }

    Point2 expansion = new Point2(bounds.width(), bounds.height());
    // Recentres the box on the start point and extends it by its full width and height on every
    // side; a 4 by 2 box becomes 8 by 4 around the start.
    bounds = new BoundingBox(startPoint.minus(expansion), startPoint.plus(expansion));

    // Stored in the field, so later point and path-segment cameras reuse it.
    bearing = QuadGeometry.bearing(startPoint, endPoint);
    // The fitted zoom is capped by the zoom field, so it never exceeds the zoom last set by
    // cameraForNavigation or the constructor.
    return buildCameraUpdate(
            bounds, focusPoint(navigationInsets, mapWidthPx, mapHeightPx, anchorMode, settings
                    .getPadding()),
            computeZoom(bounds,
                    navigationInsets, scalingRatio, /* orientToLongerAxis= */ false), zoom,
            anchorMode == AnchorMode.LOCATION_AND_BEARING ?  bearing : 0);
  }

  // Zoom level at which the bounds fit into the insets, leaving a 20% margin.
  private static float computeZoom(BoundingBox bounds, Rect insets, float scale,
                                   boolean orientToLongerAxis) {
    // A box with zero width and height, such as a single point, always gets zoom 21.
    if (bounds.width() == 0 && bounds.height() == 0) {
      return 21;
    }

    // Dividing the ratio by 0.8 enlarges it, which lowers the zoom by log2(1.25), about 0.32
    // levels.
    float zoomEps = 0.2f;
    // At zoom 30 one box unit maps to one scaled tile pixel; each level lower halves that.
    float scaledTile = scale * 256;
    float zoom;
    // For rotated views a wide box is measured with its height against the inset width and its
    // width against the inset height, pairing each side with the other screen axis.
    if (orientToLongerAxis && bounds.width() > bounds.height()) {
      zoom =
              (float)
                      Math.log(
                              Math.max(
                                      bounds.height() * scaledTile / insets.width(),
                                      bounds.width() * scaledTile / insets.height())
                                      / (1 - zoomEps));
    } else {
      zoom =
              (float)
                      Math.log(
                              Math.max(
                                              bounds.width() * scaledTile / insets.width(),
                                              bounds.height() * scaledTile / insets.height())
                                      / (1 - zoomEps));
    }

    // Example: scale 1, box width 2^20 and inset width 1024 give a ratio of 2^18, 2^18 / 0.8 has
    // log2 of about 18.32, so the zoom is about 11.68.
    return 30 - zoom * LOG2_RECIPROCAL;
  }

  @Override
  public CameraPosition cameraForPathSegments(
          ImmutableList<Point2> points,
          int startIdx,
          PathSegment segments,
          Rect navigationInsets,
          int mapWidthPx,
          int mapHeightPx,
          float scalingRatio) {
    // Same INSPECT_ROUTE cap and shared bearing as cameraForPoint, but the box comes from the
    // segments.
    float zoomFromTop = thresholdFor(ZoomLevel.INSPECT_ROUTE);
    boolean zoomLimited = settings.getPadding();
    return fitPath(points, startIdx, segments,
            navigationInsets, mapWidthPx, mapHeightPx, scalingRatio, zoomFromTop, zoomLimited,
            anchorMode == AnchorMode.LOCATION_AND_BEARING ? bearing : 0);
  }

  @Override
  public CameraPosition cameraForPath(
          ImmutableList<Point2> points, int endIdx, Rect navigationInsets, int mapWidthPx,
          int mapHeightPx, float scalingRatio) {
    // A non-positive end index yields no camera rather than an empty box.
    if (endIdx <= 0) return null;
    float zoomFromTop = thresholdFor(ZoomLevel.INSPECT_ROUTE);
    boolean zoomLimited = settings.getPadding();
    // Bearing is always 0 for this camera.
    return fitPathFromStart(points, endIdx,
            navigationInsets, mapWidthPx, mapHeightPx, scalingRatio, zoomFromTop, zoomLimited, 0);
  }

  @Override
  public CameraPosition cameraForSegments(
          LocationFix location,
          PathSegment[] segments,
          Rect navigationInsets,
          int mapWidthPx,
          int mapHeightPx,
          float scalingRatio, boolean orientToTarget) {

    // Holds the two corners of each segment's bounds, plus the location point in the last slot
    // when a location is given.
    Point2[] pts;
    if (location == null) {
      pts = new Point2[2 * segments.length];
    } else {
      pts = new Point2[2 * segments.length + 1];
      pts[pts.length - 1] = location.point();
    }

    for (int i = 0; i < segments.length; i++) {
      BoundingBox bounds = segments[i].getBounds();
      pts[2 * i] = bounds.minCorner;
      pts[2 * i + 1] = bounds.maxCorner;
    }

    BoundingBox bounds = BoundingBox.fromPoints(pts);

    // With no segments the bearing field keeps its earlier value, which is then applied if
    // orientToTarget is set.
    if (segments.length > 0) {
      PathSegment firstSegment = segments[0];
      Point2 target = firstSegment.getPoint(firstSegment.size() - 1);
      // Faces from the location towards the last point of the first segment.
      bearing = orientToTarget && location != null
                      ? QuadGeometry.bearing(location.position, target)
                      : 0;
    }
    // When oriented, the view is rotated and no focus point is set; otherwise bearing 0 with the
    // inset-based focus point.
    return buildUpdate(
            bounds,
            navigationInsets,
            mapWidthPx,
            mapHeightPx,
            scalingRatio,
            orientToTarget ? bearing : 0,
            !orientToTarget);
  }

  /**
   * Looks up the zoom for a level in the session cache, keyed by the settings width, height and
   * padding; a lookup with null bounds falls back to ZoomBounds.DEFAULT.
   */
  private float thresholdFor(ZoomLevel zoomRange) {
    ZoomBounds zoomBounds = navState.getCache()
            .lookup(
            settings.getWidth(),
            settings.getHeight(),
            settings.getPadding(),
            zoomRange)
            .bounds;
    if (zoomBounds == null) zoomBounds = ZoomBounds.DEFAULT;
    return zoomBounds.zoom;
  }

  @Override
  public CameraState cameraForNavigation(
          LocationFix position,
          NavStep nextStep,
          RouteProgress travelStatus,
          Rect navigationInsets,
          Float scheduledZoom, int mapWidthPx, int mapHeightPx,
          float scalingRatio) {

    float zoom;
    // Zoom priority: a scheduled zoom, then one from the distance to the next step, then the
    // previous zoom in GUIDED_NAV, else the NORMAL threshold.
    if (scheduledZoom != null) {
      zoom = scheduledZoom;
    } else if (nextStep != null) {
      zoom = pickZoomForPosition(position, nextStep.position,
              mapWidthPx, mapHeightPx, scalingRatio);
    } else {
      if (navMode == NavigationMode.GUIDED_NAV) {
        zoom = this.zoom;
      } else {
        zoom = thresholdFor(ZoomLevel.NORMAL);
      }
    }
    // Assigned before the time-range call below, which caps its fitted zoom at this value.
    this.zoom = zoom;

    CameraPosition camUpdate = null;
    if (travelStatus != null && isNavigating() && travelStatus.segmentCount > 0) {
      RoutePath path = travelStatus.path;
      // The path length is passed as the start time and the segment count as the span.
      double length = travelStatus.length();
      camUpdate = cameraForTimeRange(path, (float) length, travelStatus.segmentCount,
              navigationInsets, mapWidthPx, mapHeightPx, scalingRatio);
    }
    // Only the zoom of the time-range camera is taken; the focus point is computed the same way in
    // both branches.
    if (camUpdate != null) {
      CameraStateBuilder builder = CameraState.builder();
      builder.options = SCRATCH_OPTIONS;
      builder.anchorMode = anchorMode;
      builder.zoom = camUpdate.zoom;
      builder.focus = focusPoint(navigationInsets, mapWidthPx, mapHeightPx, builder.anchorMode, settings
              .getPadding());
      return builder.build();
    }

    CameraStateBuilder builder = CameraState.builder();
    builder.options = SCRATCH_OPTIONS;
    builder.anchorMode = anchorMode;
    builder.zoom = zoom;
    builder.focus = focusPoint(navigationInsets, mapWidthPx, mapHeightPx, builder.anchorMode, settings
            .getPadding());

    return builder.build();
  }

  private float pickZoomForPosition(
          LocationFix position,
          Point2 nextPoint,
          int mapWidthPx,
          int mapHeightPx,
          float scalingRatio) {
    // Raw zoom at which the distance to the next step spans half the shorter map side; distance
    // 4096, scale 1 and a 1024 px shorter side give 256 * 4096 / 512 = 2^11, so zoom 19.
    float zoomBeforeQuantization =
            30
                    - (float)
                    Math.log(
                            256
                                    * position.point().distanceTo(nextPoint)
                                    * scalingRatio
                                    / (Math.min(mapWidthPx, mapHeightPx) * 0.5f))
                    * LOG2_RECIPROCAL;
    float zoom;
    // Thresholds are checked from APPROACH down, so the first one reached wins; a zero distance
    // gives log(0), an infinite raw zoom and so APPROACH.
    if (zoomBeforeQuantization >= thresholdFor(ZoomLevel.APPROACH)) {
      zoom = thresholdFor(ZoomLevel.APPROACH);
    } else if (zoomBeforeQuantization >= thresholdFor(ZoomLevel.NORMAL)) {
      zoom = thresholdFor(ZoomLevel.NORMAL);
    } else {
      zoom = thresholdFor(ZoomLevel.FAR_VIEW_MODE);
    }
    return zoom;
  }

  private CameraPosition buildUpdate(
          BoundingBox bounds, Rect insets, int mapWidthPx,
          int mapHeightPx, float scale,
          float angle, boolean withFocusPoint) {
    float zoomFromTop = thresholdFor(ZoomLevel.INSPECT_ROUTE);
    // Without a focus point the builder keeps its default focus.
    BearingUtil focusPoint = withFocusPoint
                                     ? focusPoint(insets, mapWidthPx, mapHeightPx,
            anchorMode, settings.getPadding()) : null;
    return buildCameraUpdate(
            bounds,
            focusPoint,
            computeZoom(
                    bounds, insets, scale,
                    /* orientToLongerAxis= */ angle != 0),
            zoomFromTop,
            angle);
  }

  static CameraPosition fitPath(
          ImmutableList<Point2> points, int idx, PathSegment segments, Rect insets,
          int mapWidthPx, int mapHeightPx, float scale, float zoomLimiter, boolean zoomLimited,
          float angle) {
    BoundingBox bounds = segments.getBounds();
    return buildFitPath(points, idx, bounds, insets, mapWidthPx, mapHeightPx, scale, zoomLimiter,
            zoomLimited, angle);
  }

  private static CameraPosition buildFitPath(
          ImmutableList<Point2> points, int idx, BoundingBox bounds,
          Rect insets, int mapWidthPx, int mapHeightPx, float scale, float zoomLimiter,
          boolean zoomLimited, float angle) {
    // A positive index adds the first idx points to the box; otherwise only the segment bounds are
    // fitted.
    if (idx > 0) {
      return fitPathToBounds(
              points, idx, bounds, insets, mapWidthPx, mapHeightPx, scale, zoomLimiter,
              zoomLimited, angle);
    } else {
      float zoom = computeZoom(bounds, insets, scale, /* orientToLongerAxis= */ false);
      return buildCameraUpdate(bounds,
              focusPoint(insets, mapWidthPx, mapHeightPx, AnchorMode.LOCATION_ONLY, zoomLimited),
              zoom, zoomLimiter, angle);
    }
  }

  static CameraPosition fitPathFromStart(
          ImmutableList<Point2> points, int endIdx,
          Rect insets, int mapWidthPx, int mapHeightPx, float scale, float zoomLimiter,
          boolean zoomLimited, float angle) {
    // startBounds is null, so only the first endIdx points are fitted, and the bearing is always 0
    // whatever angle is passed.
    return fitPathToBounds(
            points, endIdx,
            null, insets, mapWidthPx, mapHeightPx, scale,
            zoomLimiter, zoomLimited, 0);
  }

  private static CameraPosition fitPathToBounds(
          ImmutableList<Point2> points, int endIdx,
          BoundingBox startBounds, Rect insets, int mapWidthPx,
          int mapHeightPx, float scale, float zoomLimiter, boolean zoomLimited, float angle) {
    // subList throws IndexOutOfBoundsException if endIdx exceeds the list size.
    BoundingBox pathBounds =
            BoundingBox.fromPoints(
                    points.subList(0, endIdx).toArray(new Point2[0]));
    BoundingBox bounds = startBounds == null ? pathBounds : startBounds.union(pathBounds);

    float zoom = computeZoom(bounds, insets, scale, /* orientToLongerAxis= */ false);
    boolean zoomOutLimited = zoom < 2;
    // Below zoom 2 only the path's own bounds are used.
    if (zoomOutLimited) {
      // The zoom is fixed at 2 rather than the lower fitted value.
      zoom = 2;
      bounds = pathBounds;
    }
    return buildCameraUpdate(bounds,
            focusPoint(insets, mapWidthPx, mapHeightPx, AnchorMode.LOCATION_ONLY, zoomLimited),
            zoom, zoomLimiter, angle);
  }

  private static CameraPosition buildCameraUpdate(
          BoundingBox bounds, BearingUtil focusPoint, float zoom,
          float zoomLimiter, float angle) {
    // zoomLimiter is an upper bound, so a very small box, such as a single point at zoom 21, is
    // shown at the limiter's zoom instead.
    float actualZoom = Math.min(zoomLimiter, zoom);
    CameraPositionBuilder builder = CameraPosition.builder()
                   .target(bounds.getCenter(new Point2()));
    builder.zoom = actualZoom;
    builder.bearing = angle;
    if (focusPoint != null) {
      builder.focus = focusPoint;
    }
    return builder.build();
  }

  @Override
  public CameraPosition cameraForStep(
          NavStep nextStep, Rect navigationInsets, int mapWidthPx, int mapHeightPx) {

    Point2 p = nextStep.position;
    // Converts the step's planar coordinates to latitude and longitude for the camera target.
    GeoPoint target = new GeoPoint(Point2.toLat(p.y), Point2.toLng(p.x));
    // Neither reads nor writes the bearing field; the step's own heading is used unless the anchor
    // mode is LOCATION_ONLY.
    float bearing = anchorMode == AnchorMode.LOCATION_ONLY ? 0 : nextStep.heading;
    CameraPositionBuilder builder = CameraPosition.builder().targetLatLng(target);
    builder.bearing = bearing;
    builder.zoom = thresholdFor(ZoomLevel.INSPECT_STEP);
    builder.tilt = 0;
    builder.focus = focusPoint(navigationInsets, mapWidthPx, mapHeightPx, anchorMode,
            settings.getPadding());
    return builder.build();
  }

  private static BearingUtil focusPoint(
          Rect insets, int mapWidthPx, int mapHeightPx, AnchorMode anchorMode,
          boolean zoomLimited) {
    float centerX = insets.exactCenterX();
    float centerY;
    boolean in3DMode = anchorMode == AnchorMode.LOCATION_AND_BEARING;
    // With LOCATION_AND_BEARING and the padding flag off, the anchor sits 20% of the inset height
    // above its bottom: top 100 and bottom 1100 give 900 instead of the centre 600.
    if (in3DMode && !zoomLimited) {
      centerY = insets.bottom - (float)(insets.bottom - insets.top) * 0.2f;
    } else {
      centerY = insets.exactCenterY();
    }
    return BearingUtil.create(centerX, centerY, mapWidthPx, mapHeightPx);
  }

  private void resetZoom() {
    // NORMAL is also the fallback cameraForNavigation uses outside GUIDED_NAV.
    zoom = thresholdFor(ZoomLevel.NORMAL);
  }

}

package com.google.android.libraries.navigation.internal.hittest;

import com.google.android.libraries.navigation.internal.bounds.FloatRect;
import com.google.android.libraries.navigation.internal.bounds.OrientedBox;
import com.google.android.libraries.navigation.internal.camera.CameraMath;
import com.google.android.libraries.navigation.internal.camera.CameraView;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.math.Transform;
import com.google.android.libraries.navigation.internal.math.Vector3;
import com.google.android.libraries.navigation.internal.numeric.FloatMath;
import maps.geometry.Point2;
import maps.geometry.Polyline;
import maps.geometry.Quad;

/**
 * A hit test for a point against many other shapes.
 *
 * <p>The world-space origin is projected to the screen and a square of the given radius around the
 * projected origin forms the hit region. Shapes are projected to screen space and tested against
 * that region or against a circle of the given radius around the projected origin.
 */
public class ShapeHitTester {
  private static final Logger logger = Logger.create("com/google/android/libraries/navigation/internal/tr/p");
  /** The camera view we are using. */
  private final CameraView camera;

  private final float radius;
  /** Origin in world space. */
  public final Point2 origin;

  /** Hit region computed by the camera from the screen-space square; null if that failed. */
  private final Quad projectedFrame;

  /** Screen-space square around the projected origin. */
  private final FloatRect hitBox;

  /** Box used for the rectangle tests. */
  private final OrientedBox hitTester;

  /** Screen-space position of the origin. */
  private final float[] centerScreen = new float[2];

  /**
   * Creates an object that can be used to tests for hits against a screen point.
   *
   * @param origin world-space point hit by the center of the hit tester region
   * @param radius half the side of the screen-space square around the projected origin
   * @param camera view to transform the world-space geometry to screen-space
   */
  public ShapeHitTester(Point2 origin, float radius, CameraView camera) {
    Quad.fromCorners(new Point2(0, 0), new Point2(0, 0), new Point2(0, 0), new Point2(0, 0));
    hitTester = new OrientedBox();
    // If the origin cannot be projected, the region is placed around screen point 0,0.
    if (!CameraMath.projectToScreen3D(camera, origin, tmpScreen8)) {
      // Failed to project this origin; test around the screen-space origin instead.
      tmpScreen8[0] = tmpScreen8[1] = 0;
    }

    centerScreen[0] = tmpScreen8[0];
    centerScreen[1] = tmpScreen8[1];
    // The square spans center ± radius; center (100, 50) with radius 8 gives x 92..108 and y
    // 42..58.
    float leftScreen = centerScreen[0] - radius;
    float rightScreen = centerScreen[0] + radius;
    float bottomScreen = centerScreen[1] - radius;
    float topScreen = centerScreen[1] + radius;
    // May be null; hitsPolyline then reports no hit.
    projectedFrame = CameraMath.computeVisibleQuad(
        camera, leftScreen, rightScreen, bottomScreen, topScreen, tmpScreen8);
    hitBox = new FloatRect(leftScreen, bottomScreen, rightScreen, topScreen);
    this.origin = origin;
    this.camera = camera;
    this.radius = radius;
  }

  private final Transform transformCache = new Transform();
  private final Vector3 tmpBoxA = new Vector3();
  private final Vector3 tmpBoxB = new Vector3();
  private final Point2 tmpPoint = new Point2();
  private final float[] tmpScreen8 = new float[8];
  private final float[] tmpTriangle = new float[6];

  /**
   * Returns true if the point lies inside the triangle or on its edges, using barycentric
   * coordinates.
   */
  private static boolean pointInTriangle(
      double pX,
      double pY,
      double tX1,
      double tY1,
      double tX2,
      double tY2,
      double tX3,
      double tY3) {
    double denominatorA = (tY2 - tY3) * (tX1 - tX3) + (tX3 - tX2) * (tY1 - tY3);
    double u = (tY2 - tY3) * (pX - tX3) + (tX3 - tX2) * (pY - tY3);
    double v = (tY3 - tY1) * (pX - tX3) + (tX1 - tX3) * (pY - tY3);
    double w = denominatorA - u - v;
    if (denominatorA < 0) {
      denominatorA = -denominatorA;
      u = -u;
      v = -v;
      w = -w;
    }
    return 0 <= u && u <= denominatorA && 0 <= v && v <= denominatorA && 0 <= w && w <= denominatorA;
  }

  /**
   * Tests whether the outline of the given rotated box touches the screen-space hit square.
   */
  public final boolean hitsRectOutline(float pivotX, float pivotY, double theta, float width, float height) {
    hitTester.set(pivotX, pivotY, theta, width / 2, height / 2);
    return hitTester.intersectsOutline(hitBox.outline);
  }

  /**
   * Tests whether the given rotated box overlaps the screen-space hit square.
   */
  public final boolean hitsRect(float pivotX, float pivotY, double theta, float width, float height) {
    hitTester.set(pivotX, pivotY, theta, width / 2, height / 2);
    return hitTester.intersects(hitBox);
  }

  /**
   * Indicates if the screen-space segment a-b, widened by half of lineWidth, comes within cr of
   * the point cx, cy.
   */
  private static boolean circleTouchesSegment(
      float lineWidth, float ax, float ay, float bx, float by, float cx, float cy, float cr) {
    // Squared threshold avoids a square root; cr 5 and lineWidth 4 give 7, so 49.
    float distanceSq = cr + lineWidth / 2;
    distanceSq = distanceSq * distanceSq;
    float bx_minus_ax = bx - ax;
    float by_minus_ay = by - ay;
    // Projection parameter along a-b; it is NaN when a equals b, which leaves the closest point at
    // a.
    float p = ((cx - ax) * bx_minus_ax + (cy - ay) * by_minus_ay) / (bx_minus_ax * bx_minus_ax + by_minus_ay * by_minus_ay);
    // Find the point of the segment closest to the center; at or before a it stays a.
    if (0 < p && !Float.isNaN(p)) {
      if (1 <= p) {
        ax = bx;
        ay = by;
      } else {
        ax += p * bx_minus_ax;
        ay += p * by_minus_ay;
      }
    }
    // Calculate distance using this projected point...
    cx -= ax;
    cy -= ay;
    return cx * cx + cy * cy <= distanceSq;
  }

  /**
   * Indicates if cx, cy lies in the bounding box of the screen-space triangle, grown by cr and by
   * half of lineWidth.
   */
  private static boolean withinTriangleBox(float lineWidth, float[] triangle, float cx, float cy, float cr) {
    float triangleMinX = FloatMath.min(triangle[0], triangle[2], triangle[4]);
    triangleMinX -= cr;
    float extraWidth = lineWidth * 0.5f;
    return cx >= triangleMinX - extraWidth
        && cx <= FloatMath.max(new float[] {triangle[0], triangle[2], triangle[4]}) + cr + extraWidth
        && cy >= FloatMath.min(triangle[1], triangle[3], triangle[5]) - cr - extraWidth
        && cy <= FloatMath.max(new float[] {triangle[1], triangle[3], triangle[5]}) + cr + extraWidth;
  }

  /**
   * result must hold at least 8 floats because slots 4, 5 and 7 are written. On failure both
   * outputs are NaN.
   */
  private static boolean projectToScreen(CameraView camera, Point2 vertex, float[] result) {
    result[0] = vertex.x;
    result[1] = vertex.y;
    float[] cameraMatrix = camera.getMatrix();
    float x = result[0];
    float y = result[1];
    float stripPoint_x = result[4] = cameraMatrix[0] * x + cameraMatrix[4] * y;
    float stripPoint_z = result[5] = cameraMatrix[1] * x + cameraMatrix[5] * y;
    float stripPoint_w = result[7] = cameraMatrix[11] + cameraMatrix[15];
    if (stripPoint_w <= 0) {
      // The point cannot be projected.
      result[0] = Float.NaN;
      result[1] = Float.NaN;
      return false;
    }
    float divide_w = 1.0f / stripPoint_w;
    result[0] = stripPoint_x * divide_w;
    result[1] = stripPoint_z * divide_w;
    return true;
  }

  /**
   * Indicates if the polyline, widened by half of lineWidth, comes within the hit radius of the
   * projected origin. Screen coordinates are scaled by 10 and rounded to integer points.
   */
  public final boolean hitsPolyline(float lineWidth, Polyline polyline) {
    // Checks the expanded world bounds first, then segments in screen space.
    if (projectedFrame == null) {
      // The hit region could not be computed.
      return false;
    }
    Quad worldFrame = polyline.getBounds();
    // The polyline bounds grow by half the line width in world units, rounded up, so wide lines
    // are not rejected early.
    int scaleLevelBuffer = (int) Math.ceil((CameraMath.currentScale(camera) * lineWidth) / 2.0F);
    worldFrame = worldFrame.expandedBy(scaleLevelBuffer);
    if (!worldFrame.intersects(projectedFrame)) {
      return false;
    }
    // Uses the same ×10 units as the rounded points and is squared; radius 8 with lineWidth 4
    // gives 100, so 10000.
    float lineWidthS2 = (radius + (lineWidth / 2.0F)) * 10.0F;
    lineWidthS2 = lineWidthS2 * lineWidthS2;
    Point2 centerScreen2 = new Point2(
              Math.round(centerScreen[0] * 10.0f),
              Math.round(centerScreen[1] * 10.0f));
    Point2 scratch = new Point2();
    Point2 pointWorld = new Point2();
    Point2 lineA = new Point2();
    Point2 lineB = new Point2();
    boolean canTest = false;
    // Vertices are stored as x,y pairs. A vertex that fails to project is skipped, and the segment
    // then joins the previous projected vertex to the next.
    for (int index = 0; index < polyline.vertices.length / 2; index++) {
      polyline.getPoint(index, pointWorld);
      if (!CameraMath.projectToScreen3D(camera, pointWorld, tmpScreen8)) {
        continue;
      }
      lineB.set(Math.round(tmpScreen8[0] * 10.0f), Math.round(tmpScreen8[1] * 10.0f));
      if (canTest && Point2.distanceSquaredToSegment(lineA, lineB, centerScreen2, scratch) <= lineWidthS2) {
        return true;
      }
      lineA.copyFrom(lineB);
      // The first projected vertex only seeds lineA; segment tests start with the second one.
      canTest = true;
    }
    return false;
  }

  /**
   * Tests a screen-space triangle against a circle of the given radius around the origin, after
   * the origin is transformed by toMeters and projected to the screen. If subtlyOff is set, the
   * origin is projected with the planar projection instead of projectToScreen3D.
   */
  private boolean hitsTransformed(
      float[] triangle, boolean subtlyOff, float preScaleX, Transform toMeters, float scale) {
    if (transformCache != toMeters) {
      transformCache.set(toMeters);
      if (transformCache.isIdentity) {
        tmpPoint.copyFrom(origin);
      } else {
        tmpBoxA.set(origin.x, origin.y, 1);
        transformCache.apply(tmpBoxB, tmpBoxA);
        // Transformed coordinates are truncated to whole units.
        tmpPoint.set((int) tmpBoxB.values[0], (int) tmpBoxB.values[1]);
      }
    }
    if (subtlyOff) {
      if (!projectToScreen(camera, tmpPoint, tmpScreen8)) {
        return false;
      }
    } else if (!CameraMath.projectToScreen3D(camera, tmpPoint, tmpScreen8)) {
      return false;
    }
    float triCenterX = tmpScreen8[0];
    float triCenterY = tmpScreen8[1];
    // A hit is a triangle edge within reach of the circle, or, if none is, the circle center
    // inside the triangle.
    if (!withinTriangleBox(preScaleX, triangle, triCenterX, triCenterY, scale)) {
      return false;
    }
    if (!circleTouchesSegment(preScaleX, triangle[0], triangle[1], triangle[2],
            triangle[3], triCenterX, triCenterY, scale)
        && !circleTouchesSegment(preScaleX, triangle[2], triangle[3], triangle[4],
            triangle[5], triCenterX, triCenterY, scale)
        && !circleTouchesSegment(preScaleX, triangle[4], triangle[5], triangle[0],
            triangle[1], triCenterX, triCenterY, scale)) {
      return pointInTriangle(triCenterX, triCenterY, (double) triangle[0], triangle[1], triangle[2],
          triangle[3], triangle[4], triangle[5]);
    }
    return true;
  }

  /**
   * Indicates if the world-space triangle s1, s2, s3 is hit. The line width used is 1 / preScale
   * and the hit radius is divided by scale.
   */
  public final boolean hitsTriangle(
      Point2 s1, Point2 s2, Point2 s3, float preScale, Transform toMeters, float scale) {
    // If any vertex fails to project, the triangle counts as a miss.
    if (!CameraMath.projectToScreen3D(camera, s1, tmpScreen8)) {
      return false;
    }
    tmpTriangle[0] = tmpScreen8[0];
    tmpTriangle[1] = tmpScreen8[1];
    if (!CameraMath.projectToScreen3D(camera, s2, tmpScreen8)) {
      return false;
    }
    tmpTriangle[2] = tmpScreen8[0];
    tmpTriangle[3] = tmpScreen8[1];
    if (!CameraMath.projectToScreen3D(camera, s3, tmpScreen8)) {
      return false;
    }
    tmpTriangle[4] = tmpScreen8[0];
    tmpTriangle[5] = tmpScreen8[1];
    // With preScale 1 the widening is 1, and a larger scale shrinks the hit radius.
    return hitsTransformed(tmpTriangle, false, 1.0f / preScale, toMeters, radius / scale);
  }

  /**
   * Indicates if a triangle in scaled coordinates is hit. The coordinates are multiplied by scaleX
   * and scaleY and, if scaleUp is set, additionally by a factor derived from the camera zoom.
   */
  public final boolean hitsScaled(
      float[] scaledTriangle,
      float boundsScale,
      Transform toMeters,
      float scaleX,
      float scaleY,
      boolean scaleUp) {
    if (scaleUp) {
      // Equals 2^(zoom - 21): 1 at zoom 21 and 0.5 at zoom 20.
      float scaleUpAmount = 2f / (float) Math.pow(2, 22.0F - camera.getPosition().zoom);
      scaleX *= scaleUpAmount;
      scaleY *= scaleUpAmount;
    }
    tmpTriangle[0] = scaledTriangle[0] * scaleX;
    tmpTriangle[1] = scaledTriangle[1] * scaleY;
    tmpTriangle[2] = scaledTriangle[2] * scaleX;
    tmpTriangle[3] = scaledTriangle[3] * scaleY;
    tmpTriangle[4] = scaledTriangle[4] * scaleX;
    tmpTriangle[5] = scaledTriangle[5] * scaleY;
    // Writes into the shared tmpTriangle, as hitsTriangle does, so calls on one tester must not
    // overlap.
    return hitsTransformed(tmpTriangle, true, 1, toMeters, radius);
  }
}

/*
 * Hit-tests a fixed set of label placements by handing each placement's triangles to a shape
 * tester and stopping at the first hit. The setters store a pending transform and scales under the
 * instance monitor. Each hit test copies those into snapshot fields, so one test sees a consistent
 * set even while setters keep running.
 */
package com.google.android.libraries.navigation.internal.hittest;

import com.google.android.libraries.navigation.internal.labeling.LabelPlacement;
import com.google.android.libraries.navigation.internal.math.Transform;
import maps.geometry.Point2;
import java.util.List;

/** Implements hit testing against the geometry of a collection of LabelPlacements. */
public final class PathHitTester implements Hittable {
  private final LabelPlacement[] paths;
  private final Transform snapshotMatrix;
  private final Transform pendingMatrix;
  /**
   * Owned by this instance and used only while hitTestLock is held, so each hit test has the
   * buffers to itself.
   */
  private final Point2 scratch1 = new Point2();
  private final Point2 scratch2 = new Point2();
  private final Point2 scratch3 = new Point2();
  private final float[] scratchFloats = new float[6];
  private final Object hitTestLock = new Object();

  /** Creates a path hit tester for a collection of LabelPlacements. */
  public PathHitTester(List<LabelPlacement> paths) {
    // The list is copied into a new array, so later changes to the list do not affect hit tests.
    this.paths = paths.toArray(new LabelPlacement[0]);
    this.snapshotMatrix = new Transform();
    this.pendingMatrix = new Transform();
  }

  private boolean uniformScale = false;
  private float scaleX = 1;
  private float scaleY = 1;

  /** Set scale transform. */
  public synchronized void setTransform(Transform transform, float scaleX, float scaleY) {
    pendingMatrix.set(transform);
    this.scaleX = scaleX;
    this.scaleY = scaleY;
    // When false, the flat-coordinate triangles are tested without the camera-zoom scale-up in
    // hitsScaled.
    uniformScale = false;
  }

  /** Set scale transform. */
  public synchronized void setUniformTransform(Transform transform, float scale) {
    pendingMatrix.set(transform);
    scaleX = scale;
    scaleY = scale;
    uniformScale = true;
  }

  private float snapshotScaleX;
  private float snapshotScaleY;
  private boolean snapshotUniformScale;

  @Override
  public final boolean hitTest(ShapeHitTester tester) {
    // The outer lock keeps hit tests from sharing the snapshot and scratch buffers. The inner
    // monitor is the setters' lock and is held only while copying.
    synchronized (hitTestLock) {
      synchronized (PathHitTester.this) {
        snapshotMatrix.set(pendingMatrix);
        snapshotScaleX = scaleX;
        snapshotScaleY = scaleY;
        snapshotUniformScale = uniformScale;
      }
      for (LabelPlacement path : paths) {
        if (testPath(path, tester)) {
          return true;
        }
      }
      return false;
    }
  }

  private boolean testPath(LabelPlacement path, ShapeHitTester tester) {
    var geometry = path.geometry;
    for (int i = 0; i < geometry.getTriangleCount(); i++) {
      // Geometry with stored points is tested in world space using only the X scale. Otherwise its
      // flat coordinates are scaled by both factors.
      if (path.geometry.points.length > 0) {
        path.geometry.getTriangle(i, scratch1, scratch2, scratch3);
        // A preScale of 1 gives the shape tester a line width of 1.
        if (tester.hitsTriangle(scratch1, scratch2, scratch3, 1, snapshotMatrix, snapshotScaleX)) {
          return true;
        }
      } else {
        path.geometry.getTriangleCoordinates(i, scratchFloats);
        if (tester.hitsScaled(
            scratchFloats,
            1,
            snapshotMatrix,
            snapshotScaleX,
            snapshotScaleY,
            snapshotUniformScale)) {
          return true;
        }
      }
    }
    return false;
  }
}

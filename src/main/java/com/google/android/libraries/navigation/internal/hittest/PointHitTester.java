package com.google.android.libraries.navigation.internal.hittest;

import com.google.android.libraries.navigation.internal.camera.CameraView;
import maps.geometry.Point2;

/** Hit tester for points. */
public final class PointHitTester extends ShapeHitTester {
  /**
   * Creates an object that can be used to tests for hits against a screen point.
   *
   * @param origin world-space point hit by the center of the hit tester region
   * @param cameraView view to transform the world-space geometry to screen-space
   */
  public PointHitTester(Point2 origin, CameraView cameraView) {
    // Radius 0 shrinks the hit square to the projected point, so only line widths give any
    // tolerance.
    super(origin, 0, cameraView);
  }
}

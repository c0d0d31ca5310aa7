package com.google.android.libraries.navigation.internal.hittest;

/** A scheme for hit-testing that never matches. */
final class NoHitTest implements Hittable {
  @Override
  public final boolean hitTest(ShapeHitTester shapeTester) {
    return false;
  }
}

package com.google.android.libraries.navigation.internal.hittest;

import com.google.android.libraries.navigation.internal.touch.TouchRenderer;
import com.google.android.libraries.navigation.internal.touch.TouchSource;
import maps.geometry.Point2;

/** A touch target that can be hit tested and can dispatch touches to a sink. */
public final class TouchTarget {

  /**
   * Never hit and has no sink, so taps on it do nothing.
   */
  public static final TouchTarget NONE = new TouchTarget(false, false, new NoHitTest());

  public final boolean clickable;
  public final boolean longPressable;
  private final Hittable hitTestable;
  private final TouchRenderer renderer;
  private final Object payload;
  private final TouchSource sink;

  /** Constructs a target that has no renderer or sink for dispatching touches. */
  public TouchTarget(boolean clickable, boolean longPressable, Hittable hitTestable) {
    this.clickable = clickable;
    this.longPressable = longPressable;
    this.hitTestable = hitTestable;
    this.renderer = null;
    this.payload = null;
    this.sink = null;
  }

  /** Constructs a target with a renderer, payload and sink for dispatching touches. */
  public TouchTarget(boolean clickable,
      boolean longPressable,
      Hittable hitTestable,
      TouchRenderer renderer,
      Object payload,
      TouchSource sink) {
    this.clickable = clickable;
    this.longPressable = longPressable;
    this.hitTestable = hitTestable;
    this.renderer = renderer;
    this.payload = payload;
    this.sink = sink;
  }

  /**
   * The origin is not used; the shape tester already holds the point being tested.
   */
  public final boolean hitTestAt(ShapeHitTester shapeTester, Point2 origin) {
    return hitTestable.hitTest(shapeTester);
  }

  /** Renders the touch at the given point with the payload and hands the result to the sink. */
  private void dispatch(Point2 screenPoint) {
    // Callers must check that renderer and sink are non-null first.
    sink.onTouch(renderer.render(screenPoint, payload));
  }

  /**
   * Simulates a tap action on this target.
   *
   * @param screenPoint the location where the tap occurred
   */
  @Deprecated
  public final void onTap(Point2 screenPoint) {
    if (renderer != null && sink != null) {
      dispatch(screenPoint);
    }
  }

  /**
   * Simulates a long-press action on this target.
   *
   * @param screenPoint the location where the long-press occurred
   */
  @Deprecated
  public final void onLongPress(Point2 screenPoint) {
    if (renderer != null && sink != null) {
      dispatch(screenPoint);
    }
  }
}

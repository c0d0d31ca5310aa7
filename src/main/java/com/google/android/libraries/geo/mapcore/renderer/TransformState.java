/*
 * Mutable holder for a label sprite's transform: a Matrix, eight-float source and destination
 * corner arrays, and an alpha, starting with no target, an identity matrix and zero alpha.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Matrix;

public final class TransformState {

  public LabelSprite target;
  public final Matrix matrix;
  public final float[] sourceCorners;
  public final float[] destCorners;
  public float alpha;
  public static final DefaultTransform DEFAULT;

  TransformState() {
    this.target = null;
    this.matrix = new Matrix();
    this.sourceCorners = new float[8];
    this.destCorners = new float[8];
    this.alpha = 0.0f;
  }

  static {
    DEFAULT = new DefaultTransform();
  }
}

/*
 * Replaces the characters it covers in laid-out text: getSize reports zero width and draw paints
 * nothing, so the covered text neither shows nor takes room.
 */
package com.google.android.libraries.navigation.internal.routestyle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** A span that takes no space and draws nothing. */
final class EmptySpan extends ReplacementSpan {
  EmptySpan() {
  }

  @Override
  public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
    return 0;
  }

  @Override
  public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
  }
}

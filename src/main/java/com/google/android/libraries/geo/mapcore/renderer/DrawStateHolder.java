/*
 * Holds one mutable Point2, created at construction and exposed as a public field.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import maps.geometry.Point2;

public final class DrawStateHolder {
   public Point2 state;

   protected DrawStateHolder() {
      this.state = new Point2();
   }
}

/*
 * Orders renderables by ascending pass order, taking the difference of the two order values.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.Comparator;

final class DepthComparator implements Comparator<Renderable> {

  @Override
  public int compare(Renderable a, Renderable b) {
    return compareDepth(a, b);
  }

  private static int compareDepth(Renderable a, Renderable b) {
    return a.getPass().getOrder() - b.getPass().getOrder();
  }
}

/*
 * Orders renderables by ascending slot count, taking the difference of the two counts.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.Comparator;

final class IndexComparator implements Comparator<Renderable> {

  @Override
  public int compare(Renderable a, Renderable b) {
    return compareValue(a, b);
  }

  private static int compareValue(Renderable a, Renderable b) {
    return a.getSlotCount() - b.getSlotCount();
  }
}

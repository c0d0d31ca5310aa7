/*
 * Orders renderables by the four sort keys of their view key, primary to quaternary; each later
 * key decides only when all earlier keys are equal, and equality on all four yields zero.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.ordering.CompareChain;

import java.util.Comparator;

final class StateComparator implements Comparator<Renderable> {

  @Override
  public int compare(Renderable a, Renderable b) {
    return compareState(a, b);
  }

  private static int compareState(Renderable a, Renderable b) {
    LayerType vkA = a.getViewKey();
    LayerType vkB = b.getViewKey();
    return CompareChain.START
        .compare(vkA.primarySortKey, vkB.primarySortKey)
        .compare(vkA.secondarySortKey, vkB.secondarySortKey)
        .compare(vkA.tertiarySortKey, vkB.tertiarySortKey)
        .compare(vkA.quaternarySortKey, vkB.quaternarySortKey)
        .result();
  }
}

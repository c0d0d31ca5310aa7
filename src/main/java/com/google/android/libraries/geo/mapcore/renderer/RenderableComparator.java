package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.aar.bl_2;

import java.util.Comparator;

/** Orders renderables by the parts of their sort key, then by the local index of their pass. */
final class RenderableComparator implements Comparator {
  /**
   * Compares the view key's four sort keys from primary to quaternary, then the pass local index.
   * getViewKey and getPass must not return null.
   */
  private static int compareRenderables(Renderable renderable, Renderable renderable2) {
    return bl_2.a
        .a(renderable.getViewKey().primarySortKey, renderable2.getViewKey().primarySortKey)
        .a(renderable.getViewKey().secondarySortKey, renderable2.getViewKey().secondarySortKey)
        .a(renderable.getViewKey().tertiarySortKey, renderable2.getViewKey().tertiarySortKey)
        .a(renderable.getViewKey().quaternarySortKey, renderable2.getViewKey().quaternarySortKey)
        .a(
            renderable.getPass().getLocalIndex(), renderable2.getPass().getLocalIndex())
        .a();
  }

  /**
   * Raw Comparator: arguments are cast, so a non-Renderable throws ClassCastException.
   */
  @Override
  public int compare(Object obj, Object obj2) {
    return compareRenderables((Renderable) obj, (Renderable) obj2);
  }
}

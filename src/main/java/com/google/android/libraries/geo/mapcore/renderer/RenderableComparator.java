package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.aar.bl_2;

import java.util.Comparator;

/** Orders renderables by the parts of their sort key, then by the local index of their pass. */
final class RenderableComparator implements Comparator {
  /**
   * Compares the four sort key parts from primary to quaternary, then the pass local index.
   * getSortKey and getPass must not return null.
   */
  private static int compareRenderables(Renderable renderable, Renderable renderable2) {
    return bl_2.a
        .a(renderable.getSortKey().primary, renderable2.getSortKey().primary)
        .a(renderable.getSortKey().secondary, renderable2.getSortKey().secondary)
        .a(renderable.getSortKey().tertiary, renderable2.getSortKey().tertiary)
        .a(renderable.getSortKey().quaternary, renderable2.getSortKey().quaternary)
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

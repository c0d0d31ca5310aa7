package com.google.android.libraries.geo.mapcore.renderer;

/** Sort key function backed by {@link RenderItemHelper#layerKey}. */
public final class LayerSortKey implements SortKeyFunction {
  /**
   * Stateless, so the single shared INSTANCE serves every caller.
   */
  public static final LayerSortKey INSTANCE = new LayerSortKey();

  @Override
  public int getKey(Renderable renderable) {
    return RenderItemHelper.layerKey(renderable);
  }
}

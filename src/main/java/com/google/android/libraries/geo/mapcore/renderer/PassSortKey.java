package com.google.android.libraries.geo.mapcore.renderer;

/** Sort key function backed by {@link RenderItemHelper#passKey}. */
public final class PassSortKey implements SortKeyFunction {
  /**
   * Stateless, so the single shared INSTANCE serves every caller.
   */
  public static final PassSortKey INSTANCE = new PassSortKey();

  @Override
  public int getKey(Renderable renderable) {
    return RenderItemHelper.passKey(renderable);
  }
}

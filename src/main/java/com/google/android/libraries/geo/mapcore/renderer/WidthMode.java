package com.google.android.libraries.geo.mapcore.renderer;

/** Sort key function backed by {@link RenderItemHelper#widthModeKey}. */
public final class WidthMode implements SortKeyFunction {
  /**
   * Stateless, so the single shared INSTANCE serves every caller.
   */
  public static final WidthMode INSTANCE = new WidthMode();

  @Override
  public int getKey(Renderable renderable) {
    return RenderItemHelper.widthModeKey(renderable);
  }
}

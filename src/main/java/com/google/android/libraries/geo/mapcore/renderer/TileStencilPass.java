package com.google.android.libraries.geo.mapcore.renderer;

/** Enumeration of local render passes for the {@link RenderPass#STENCIL_PASS}. */
public enum TileStencilPass implements RenderPass2 {
  TILE_STENCIL(0);

  /** Base value for global indices of pass enums with this type. */
  @SuppressWarnings("ImmutableEnumChecker") // Assume all ints are immutable.
  public static final int BASE_INDEX = FirstPass.values().length;

  private TileStencilPass(int value) {}

  /** {@inheritDoc} */
  @Override
  public final int getLocalIndex() {
    return ordinal();
  }

  /** {@inheritDoc} */
  @Override
  public final int getGlobalIndex() {
    // Example: with three FirstPass values, TILE_STENCIL gets global index 3.
    return BASE_INDEX + ordinal();
  }

  /** {@inheritDoc} */
  @Override
  public final RenderPass getPassType() {
    return RenderPass.STENCIL_PASS;
  }
}

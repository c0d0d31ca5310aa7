package com.google.android.libraries.geo.mapcore.renderer;

/** Enumeration of local render passes for the {@link RenderPass#TRANSIT_PASS}. */
public enum TransitPass implements RenderPass2 {
  TRANSIT(0);

  /** Base value for global indices of pass enums with this type. */
  @SuppressWarnings("ImmutableEnumChecker")
  public static final int BASE_INDEX = PreTransitPass.BASE_INDEX + PreTransitPass.values().length;

  /**
   * The argument is ignored; both indices come only from the ordinal.
   */
  private TransitPass(int value) {}

  /** {@inheritDoc} */
  @Override
  public final int getLocalIndex() {
    return ordinal();
  }

  /** {@inheritDoc} */
  @Override
  public final int getGlobalIndex() {
    // Follows the PreTransitPass range: if it starts at 5 with two values, TRANSIT gets 7.
    return BASE_INDEX + ordinal();
  }

  /** {@inheritDoc} */
  @Override
  public final RenderPass getPassType() {
    return RenderPass.TRANSIT_PASS;
  }
}

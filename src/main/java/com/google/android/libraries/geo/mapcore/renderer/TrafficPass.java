package com.google.android.libraries.geo.mapcore.renderer;

/** Enumeration of local render passes for the {@link RenderPass#TRAFFIC_PASS}. */
public enum TrafficPass implements RenderPass2 {
  TRAFFIC(0);

  /** Base value for global indices of pass enums with this type. */
  @SuppressWarnings("ImmutableEnumChecker") // Assume all ints are immutable.
  public static final int BASE_INDEX = PreTrafficPass.BASE_INDEX + PreTrafficPass.values().length;

  /**
   * The argument is unused; the ordinal alone drives both indices.
   */
  private TrafficPass(int value) {}

  /** {@inheritDoc} */
  @Override
  public final int getLocalIndex() {
    return ordinal();
  }

  /** {@inheritDoc} */
  @Override
  public final int getGlobalIndex() {
    // Follows the PreTrafficPass range: if it starts at 8 with three values, TRAFFIC gets 11.
    return BASE_INDEX + ordinal();
  }

  /** {@inheritDoc} */
  @Override
  public final RenderPass getPassType() {
    return RenderPass.TRAFFIC_PASS;
  }
}

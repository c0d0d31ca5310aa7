package com.google.android.libraries.geo.mapcore.renderer;

/** A {@link RenderPass2} for the imagery layer, drawn in the underlay pass. */
public enum ImageryPass implements RenderPass2 {
  IMAGERY(0);

  /**
   * The value is ignored; both indices come from the ordinal, so IMAGERY is 0.
   */
  ImageryPass(int value) {}

  @Override
  public int getLocalIndex() {
    return ordinal();
  }

  @Override
  public int getGlobalIndex() {
    return ordinal();
  }

  @Override
  public RenderPass getPassType() {
    return RenderPass.UNDERLAY_PASS;
  }
}

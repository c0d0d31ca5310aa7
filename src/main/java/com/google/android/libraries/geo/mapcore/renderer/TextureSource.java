package com.google.android.libraries.geo.mapcore.renderer;

/** Supplies texture data to a {@link RenderOwner} when it is drawn. */
public interface TextureSource extends ChannelManager {
  /**
   * Called on every draw of its owner; the result is uploaded, then dropped.
   */
  TextureData loadData();
}

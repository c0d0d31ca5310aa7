package com.google.android.libraries.geo.mapcore.renderer;

/** A render pass with a local and a global index. */
public interface RenderPass2 {

  /** Returns the global index of this pass instance. */
  int getGlobalIndex();

  /** Returns the local index of this pass instance. */
  int getLocalIndex();

  /** Returns the global {@link RenderPass} associated with this tile pass. */
  RenderPass getPassType();
}

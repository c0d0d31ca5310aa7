/*
 * Supplies one shared factory whose a method turns a RenderPass2 argument into a new
 * BatchedRenderable; any other argument type fails the cast.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.aap.ag_2;

/** Creates a {@link BatchedRenderable} for a render pass. */
public final class BatchedRenderableFactory implements ag_2 {
  public static final BatchedRenderableFactory INSTANCE = new BatchedRenderableFactory();

  @Override
  public final Object a(Object pass) {
    return BatchedRenderable.create((RenderPass2) pass);
  }
}

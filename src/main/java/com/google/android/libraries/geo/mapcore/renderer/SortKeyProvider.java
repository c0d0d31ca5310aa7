/*
 * Shared stateless instance that uses RenderList's depth category of each renderable as its sort
 * key.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public final class SortKeyProvider implements SortKeyFunction {

  public static final SortKeyProvider INSTANCE = new SortKeyProvider();

  @Override
  public int getSortKey(Renderable r) {
    return RenderList.getDepthCategory(r);
  }
}

/*
 * Contract for a render surface: size, validity, pause and resume, frame count and release.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public interface RenderTarget {
  void setSize(int width, int height);

  boolean isValid();

  void onResume();

  void onPause();

  int getFrameCount();

  void release();
}

package com.google.android.libraries.geo.mapcore.renderer;

/** An internal rendering class encapsulating a label sprite sheet. */
public final class LabelSprite {

  public final int width;

  public final int height;

  public final int atlasWidth;

  public final int atlasHeight;

  // Factor applied to the width and height when the scaled size is requested.
  public final float scale;

  public final int originX;

  public final int originY;

  public final int x;

  public final int y;

  public final int z;

  public final LabelTexture texture;
  public final int index;

  /**
   * Values are stored as given; nothing is validated or derived.
   */
  public LabelSprite(
      LabelTexture texture,
      int index,
      int originX,
      int originY,
      int x,
      int y,
      int z,
      int width,
      int height,
      int atlasWidth,
      int atlasHeight,
      float scale) {
    this.x = x;
    this.y = y;
    this.z = z;
    this.originX = originX;
    this.originY = originY;
    this.width = width;
    this.height = height;
    this.atlasWidth = atlasWidth;
    this.atlasHeight = atlasHeight;
    this.scale = scale;
    this.texture = texture;
    this.index = index;
  }

  /** Returns the scaled height. */
  public float getScaledHeight() {
    return this.height * this.scale;
  }

  /** Returns the scaled width. */
  public float getScaledWidth() {
    return this.width * this.scale;
  }

  /**
   * Hands this sprite back to the texture it came from; throws NullPointerException if it was
   * built without a texture.
   */
  public void release() {
    this.texture.release(this);
  }
}

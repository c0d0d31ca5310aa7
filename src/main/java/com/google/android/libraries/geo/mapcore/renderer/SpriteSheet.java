/*
 * Wraps a list of sprites that may contain nulls and records, once at construction, the largest
 * scaled width and height among them; an empty or all-null list leaves both at 0.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.List;

/** An internal rendering class encapsulating a collection of sprites that can be rendered. */
public final class SpriteSheet {
  public float maxWidth = 0.0f;
  public float maxHeight = 0.0f;
  private final List<LabelSprite> sprites;

  public SpriteSheet(List<LabelSprite> sprites) {
    this.sprites = sprites;
    for (LabelSprite sprite : sprites) {
      if (sprite != null) {
        this.maxWidth = Math.max(this.maxWidth, sprite.getScaledWidth());
        this.maxHeight = Math.max(this.maxHeight, sprite.getScaledHeight());
      }
    }
  }

  public int size() {
    return this.sprites.size();
  }

  public LabelSprite sprite(int i) {
    // An out-of-range index returns null rather than throwing.
    return (i < 0 || i >= this.sprites.size()) ? null : this.sprites.get(i);
  }

  public void releaseAll() {
    int size = this.sprites.size();
    for (int i = 0; i < size; i++) {
      // Null slots are skipped, and every other sprite is handed back through its own release.
      if (this.sprites.get(i) != null) {
        this.sprites.get(i).release();
      }
    }
  }
}

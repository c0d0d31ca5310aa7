/*
 * Exposes the LabelSprite-to-Bitmap entries of an entry cache as an Iterable, so for-each loops
 * can walk them; hasMipmaps and tileSize are only stored here, for callers to read.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Bitmap;

import com.google.android.libraries.navigation.internal.collect.CacheEntry;
import com.google.android.libraries.navigation.internal.collect.EntryCache;

import java.util.Iterator;

/** Iterable over the bitmap entries of a cache. */
public final class TileBitmapIterable implements Iterable<CacheEntry<LabelSprite, Bitmap>> {
  public final boolean hasMipmaps;

  public final int tileSize;

  /** The tile map to access cache entries. */
  private final EntryCache<LabelSprite, Bitmap> tileCache;

  public TileBitmapIterable(
      boolean hasMipmaps, int tileSize, EntryCache<LabelSprite, Bitmap> tileCache) {
    this.hasMipmaps = hasMipmaps;
    this.tileSize = tileSize;
    this.tileCache = tileCache;
  }

  @Override
  public final Iterator<CacheEntry<LabelSprite, Bitmap>> iterator() {
    // Asks the cache for its entry iterator on every call; this class holds no iterator or entry
    // itself.
    return tileCache.entries().entryIterator();
  }
}

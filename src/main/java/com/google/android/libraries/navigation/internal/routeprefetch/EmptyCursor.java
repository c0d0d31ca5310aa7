/*
 * Provides a tile cursor with nothing in it: every call to next returns null, which signals the
 * end at once.
 */
package com.google.android.libraries.navigation.internal.routeprefetch;

import com.google.android.libraries.navigation.internal.labeling.Tile;
import com.google.android.libraries.navigation.internal.labeling.TileCursor;

/** A cursor that is always empty. */
final class EmptyCursor implements TileCursor {
  @Override
  public final Tile next() {
    return null;
  }
}

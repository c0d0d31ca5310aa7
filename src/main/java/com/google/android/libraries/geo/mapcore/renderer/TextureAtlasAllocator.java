package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.tracing.TraceScope;
import com.google.android.libraries.navigation.internal.tracing.Tracer;

/**
 * Helper class that manages the layout of textures in an atlas. Handles allocating and freeing
 * blocks on a grid of cells.
 */
class TextureAtlasAllocator {
  private static final Logger log =
      Logger.forClassName("com/google/android/libraries/geo/mapcore/renderer/eh");

  public final TextureGrid grid;

  /** Width of one cell in the grid. */
  private final int cellWidth;

  /** Height of one cell in the grid. */
  private final int cellHeight;

  /** Total width of the texture (in pixels). */
  private final int atlasWidth;

  /** Step to which the used height is aligned, and by which the atlas grows. */
  private final int padding;

  public int maxHeight;

  /**
   * @param totalWidth Total width of the (empty) texture in pixels.
   * @param totalHeight Total height of the (empty) texture in pixels.
   * @param cellWidth Width of each cell in pixels.
   * @param cellHeight Height of each cell in pixels.
   * @param padding Step to which the used height is aligned when growing.
   * @param overAlloc Not used.
   */
  public TextureAtlasAllocator(
      int totalWidth,
      int totalHeight,
      int cellWidth,
      int cellHeight,
      int padding,
      int overAlloc) {
    // Both cell sizes must be positive because they are used as divisors below.
    Checks.checkArgument(cellWidth > 0);
    Checks.checkArgument(cellHeight > 0);

    // Partial cells are dropped: a 1000-pixel width with 64-pixel cells gives 15 columns.
    this.grid = new TextureGrid(
        (int) Math.floor((double) totalWidth / cellWidth),
        (int) Math.floor((double) totalHeight / cellHeight));

    this.cellWidth = cellWidth;
    this.cellHeight = cellHeight;
    this.atlasWidth = totalWidth;
    this.padding = padding;
    // Growth in allocateBlock stops once the aligned height plus one padding step would exceed
    // this cap.
    this.maxHeight = 2048;
  }

  /** Returns the number of slots in the allocator grid. */
  public final int getSlotCount() {
    return grid.slotCount;
  }

  /**
   * Returns the vertical offset of a slot with the given index (in pixels).
   *
   * @param index Index of the slot we need to get the offset for.
   */
  public final int getRowOffset(int index) {
    Checks.checkState(index >= 0);
    return grid.getSlotRow(index) * cellHeight;
  }

  public int allocateBlock(int width, int height) {
    try (TraceScope scope = Tracer.begin("TextureAtlas2Impl.allocateBlock")) {
      // Empty or negative sizes and blocks wider than the atlas return -1 before the grid is
      // touched.
      if (width <= 0) return -1;
      if (width > atlasWidth) return -1;
      if (height <= 0) return -1;

      // Sizes round up to whole cells: 100 by 30 pixels with 64 by 16 cells needs 2 by 2 cells.
      int blocksWide = (int)Math.ceil((double)(width) / this.cellWidth);
      int blocksHigh = (int)Math.ceil((double)(height) / this.cellHeight);
      int slot = grid.allocate(blocksWide, blocksHigh);

      // If we failed to allocate, we can possibly just get more space...
      if (slot == -1) {
        // On failure the atlas grows once, to one padding step past the aligned height, and
        // allocation is retried once.
        int newSize = getAlignedHeight() + padding;

        if (newSize > maxHeight) {
          return -1;
        }

        // Example: cellHeight 16, 6 rows (96 px), padding 64: aligned 128, new size 192, so 12
        // rows.
        int newRows = (int)Math.floor((double)(newSize) / this.cellHeight);

        grid.addRows(newRows - grid.rows);

        slot = grid.allocate(blocksWide, blocksHigh);
      }

      if (slot != -1) {
        return slot; // Success!
      }

      return -1;
    }
  }

  /** Returns the total grid height (in pixels). */
  public final int getUsedHeight() {
    return grid.rows * cellHeight;
  }

  /**
   * Returns the horizontal offset of a slot with the given index (in pixels).
   *
   * @param index Index of the slot we need to get the offset for.
   */
  public final int getColumnOffset(int index) {
    Checks.checkState(index >= 0);
    return grid.getSlotColumn(index) * cellWidth;
  }

  /** Returns the total grid width (in pixels). */
  public final int getTotalWidth() {
    return grid.columns * cellWidth;
  }

  /**
   * Returns the width of a slot with the given index (in pixels).
   *
   * @param index Index of the slot we need to get the width for.
   */
  public final int getRowWidth(int index) {
    Checks.checkState(index >= 0);
    return grid.getSlotWidth(index) * cellWidth;
  }

  /**
   * Rounds the used height up to a multiple of padding: 100 pixels with padding 64 gives 128.
   */
  public final int getAlignedHeight() {
    int blockHeight = this.padding;
    int totalHeight = this.getUsedHeight();

    return (int) Math.ceil(totalHeight / (double) blockHeight) * blockHeight;
  }

  /**
   * Returns the height of a slot with the given index (in pixels).
   *
   * @param index Index of the slot we need to get the height for.
   */
  public final int getColumnHeight(int index) {
    Checks.checkState(index >= 0);
    return grid.getSlotHeight(index) * cellHeight;
  }

  public void reset() {
    getSlotCount();
  }

  public boolean releaseBlock(int slot) {
    // Negative slots, such as the -1 failure value from allocateBlock, are rejected without
    // touching the grid.
    if (slot < 0) return false;
    grid.release(slot);
    return true;
  }
}

/*
 * Orders tiles for AbstractTileProvider.sortTiles, which sets the origin from the map center
 * before each sort, so the comparator carries state from one sort to the next.
 */
package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.libraries.navigation.internal.labeling.Tile;

import java.util.Comparator;

import maps.geometry.Point2;

/**
 * Orders tiles by descending zoom level, then by the Manhattan distance of their centers from the
 * origin.
 */
public final class TileDistanceComparator implements Comparator {
    private int originX;
    private int originY;

    private final int compareByDistance(Tile a, Tile b) {
        int leftZoom = a.zoom;
        int rightZoom = b.zoom;
        if (leftZoom != rightZoom) {
            // Higher zoom sorts first: comparing a zoom 15 tile with a zoom 12 tile gives 12 - 15
            // = -3.
            return rightZoom - leftZoom;
        }

        // Half a tile's width in world units, the same offset the adaptive provider adds to find a
        // tile's midpoint, so the sums below are tile centers; zoom 2 gives 536870912 >> 2 =
        // 134217728.
        int offset = 536870912 >> leftZoom;
        int ax = a.worldX + offset;
        int ay = a.worldY + offset;
        int bx = b.worldX + offset;
        int by = b.worldY + offset;
        return Math.abs(ax - this.originX) + Math.abs(ay - this.originY) - (Math.abs(bx - this.originX) + Math.abs(by - this.originY));
    }

    @Override
    public final int compare(Object first, Object second) {
        return this.compareByDistance((Tile)first, (Tile)second);
    }

    public final void setOrigin(Point2 origin) {
        this.originX = origin.x;
        this.originY = origin.y;
    }
}

/*
 * Builds a small, ordered set of ancestor tiles for a set of same-zoom tiles by walking them
 * upward with a provider's getAncestorTile. computeTileSet lifts the input tiles and four corner
 * seeds one level at a time, widens sparse levels to their neighbors, and copies qualifying levels
 * into the result until the tile cap is spent.
 */
package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.libraries.navigation.internal.collections.LinkedSets;
import com.google.android.libraries.navigation.internal.labeling.Tile;
import com.google.android.libraries.navigation.internal.projection.Projection;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import maps.geometry.Point2;

/**
 * Utility for creating sets of tiles.
 *
 * @see #computeTileSet
 */
public final class TileSets {
    /**
     * Copies tiles in iteration order until maxTiles new ones are added and returns the capacity
     * left; tiles already in the target cost nothing, so a cap of 3 with five new tiles adds three
     * and returns 0.
     */
    private static int fillTiles(Set<Tile> from, Set<Tile> to, int maxTiles) {
        int count = maxTiles;
        Iterator<Tile> iterator = from.iterator();

        while(iterator.hasNext()) {
            Tile tile = iterator.next();
            if (count == 0) {
                break;
            }

            if (to.add(tile)) {
                --count;
            }
        }

        return count;
    }

    /**
     * Returns the corner tiles of the input's column and row range at the first tile's zoom, with
     * duplicates collapsed, so a single input tile yields one seed.
     */
    private static Set<Tile> computeSeedTiles(Set<Tile> from) {
        Set<Tile> seeds = new LinkedHashSet<>();
        if (from.isEmpty()) {
            return seeds;
        } else {
            Tile ex = from.iterator().next();
            int zoomLevel = ex.zoom;
            // Zoom 3 gives maxIndex 7 and half 4.
            int maxIndex = (1 << zoomLevel) - 1;
            int half = (maxIndex + 1) / 2;
            int leastX = ex.x;

            for (Tile tile : from) {
                leastX = Math.min(leastX, tile.x);
            }

            // The set wraps around the world's x edge if it spans at least half the columns.
            boolean wrapped = false;
            for (Tile tile : from) {
                if (tile.x - leastX >= half) {
                    wrapped = true;
                    break;
                }
            }

            int leastY = maxIndex + 1;
            int minX = leastY;
            int maxX = 0;
            int maxY = 0;

            int axis;
            for (Tile tile : from) {
                axis = tile.x;
                // In a wrapped set, low columns move past the edge: columns 0 and 7 at zoom 3
                // become 8 and 7, giving the range 7..8 rather than 0..7; masking later folds 8
                // back to 8 & 7 = 0.
                if (wrapped && axis < half) {
                    axis += maxIndex + 1;
                }

                minX = Math.min(minX, axis);
                maxX = Math.max(maxX, axis);
                leastY = Math.min(leastY, tile.y);
                maxY = Math.max(maxY, tile.y);
            }

            Projection projection = ex.projection;
            axis = minX & maxIndex;
            seeds.add(new Tile(zoomLevel, axis, leastY, projection));
            seeds.add(new Tile(zoomLevel, axis, maxY, projection));
            axis = maxX & maxIndex;
            seeds.add(new Tile(zoomLevel, axis, leastY, projection));
            seeds.add(new Tile(zoomLevel, axis, maxY, projection));
            return seeds;
        }
    }

    /**
     * Collects up to {@code maxTiles} (at most 8) ancestor tiles of {@code tiles}, walking up at most
     * {@code maxLevel} levels.
     */
    public static LinkedHashSet<Tile> computeTileSet(TileProvider provider, int maxLevel, Collection<Tile> tiles, Point2 camera, int maxTiles) {
        // A cap below 0 or above 8 is replaced by 8 through the recursive call.
        if (maxTiles >= 0 && maxTiles <= 8) {
            int tileCap = maxTiles;
            LinkedHashSet<Tile> initialTiles = LinkedSets.copyOf(tiles);
            Set<Tile> seedTiles = computeSeedTiles(initialTiles);
            Set<Tile> rendered = mapTiles(provider, initialTiles, camera);
            Set<Tile> toDraw = mapTiles(provider, seedTiles, camera);
            LinkedHashSet<Tile> result = new LinkedHashSet<>();
            int level = 1;
            int noProgress = 0;
            int remaining;
            // Each pass lifts rendered one level; the loop ends when no ancestors remain, the cap
            // is spent, maxLevel is passed, or three fills have added tiles.
            for(; !rendered.isEmpty() && tileCap > 0 && level <= maxLevel && noProgress < 3; rendered = mapTiles(provider, rendered, camera), ++level) {
                // Fills only at zoom 13 or lower: with no earlier fill it needs at most two tiles
                // or level 4, after one fill level 4, after two fills level 6.
                if (rendered.iterator().next().zoom <= 13
                        && (noProgress <= 0 && rendered.size() <= 2 || noProgress < 2 && level >= 4 || noProgress < 3 && level >= 6)) {
                    remaining = fillTiles(rendered, result, tileCap);
                    if (tileCap != remaining) {
                        ++noProgress;
                    }

                    tileCap = remaining;
                }

                // Seed ancestors are merged at most once, then toDraw is nulled; until then they
                // are lifted alongside rendered so both stay at one zoom.
                if (toDraw != null && (rendered.size() <= 2 || level >= 3)) {
                    rendered.addAll(toDraw);
                    toDraw = null;
                }

                if (rendered.size() <= 2) {
                    // A level of at most two tiles is widened to their 3x3 neighborhoods.
                    rendered = expandNeighbors(rendered);
                }

                if (toDraw != null) {
                    toDraw = mapTiles(provider, toDraw, camera);
                }
            }

            return result;
        } else {
            return computeTileSet(provider, maxLevel, tiles, camera, 8);
        }
    }

    /**
     * Columns wrap and rows outside the grid are dropped: at zoom 2, tile (0, 0) gives columns 3,
     * 0, 1 and rows 0, 1, six tiles in all.
     */
    private static Set<Tile> expandNeighbors(Set<Tile> tiles) {
        Set<Tile> result = new LinkedHashSet<>();

        for (Tile tile : tiles) {
            int numTiles = 1 << tile.zoom;
            int maxIndex = numTiles - 1;

            for(int dx = -1; dx <= 1; ++dx) {
                for(int dy = -1; dy <= 1; ++dy) {
                    int newY = tile.y + dy;
                    if (newY >= 0 && newY < numTiles) {
                        result.add(new Tile(tile.zoom, (tile.x + dx + numTiles) & maxIndex, newY, tile.projection));
                    }
                }
            }
        }

        return result;
    }

    /**
     * Drops tiles without an ancestor and merges shared parents, so four sibling tiles map to one.
     */
    private static Set<Tile> mapTiles(TileProvider provider, Set<Tile> tiles, Point2 camera) {
        Set<Tile> result = new LinkedHashSet<>();

        for (Tile tile : tiles) {
            Tile mapped = provider.getAncestorTile(tile, camera);
            if (mapped != null) {
                result.add(mapped);
            }
        }

        return result;
    }
}

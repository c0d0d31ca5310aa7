package com.google.android.libraries.navigation.internal.routeprefetch;

import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.cache.BoundedCache;
import com.google.android.libraries.navigation.internal.labeling.Tile;
import com.google.android.libraries.navigation.internal.labeling.TileCursor;
import com.google.android.libraries.navigation.internal.labeling.TileRangeCursor;
import com.google.android.libraries.navigation.internal.route.NavStep;
import com.google.android.libraries.navigation.internal.route.RoutePath;
import com.google.android.libraries.navigation.internal.transit.session.TransitSession;
import maps.geometry.Point2;
import maps.geometry.Polyline;

/**
 * Walks the tiles near a route: first an area around each step point, then a strip along each
 * polyline segment. Tiles still held in the seen cache are skipped.
 */
public final class PrefetchCursor implements TileCursor {

  private static final TileCursor emptyCursor = new EmptyCursor();
  private final BoundedCache<Tile, Boolean> seen;
  private final int zoom;
  private final boolean enabled;
  private final int minCount;
  private final boolean limitSlope;
  private final TransitSession clock;
  private TileCursor current = null;
  private int stepIndex;
  private int pointIndex;
  private int lastIndex;
  private Polyline points;
  private RoutePath path;
  private int segmentCount;
  private int stepCount;

  public PrefetchCursor(int zoom, int density, boolean enabled, boolean limitSlope, TransitSession clock) {
    // Repeats are caught only while a tile is still in this cache, which is bounded at 300
    // entries.
    seen = new BoundedCache<>(300);
    this.zoom = zoom;
    // A density of zero or less is raised to 1.
    this.minCount = Math.max(density, 1);
    this.enabled = true;
    this.limitSlope = false;
    this.clock = clock;
  }

  private static int scale(int minCount, Point2 point) {
    // Rounds to the nearest integer. For example, minCount 4 at scale 1.3 gives round(5.2) = 5.
    return (int) Math.round(minCount * point.getScale());
  }

  private final int scaleOf(Point2 point) {
    return scale(minCount, point);
  }

  /**
   * Moves current to the next sub-cursor: one per step first, then one per accepted segment. It
   * leaves current null when both are used up, and that ends next().
   */
  private final synchronized void advance() {
    if (path == null) {
      current = null;
      return;
    }
    Checks.checkNotNull(path);
    Checks.checkNotNull(points);
    
    if (stepIndex < path.steps.length) {
      NavStep step = path.steps[stepIndex++];
      Point2 point2 = step.point;
      
      current = TileRangeCursor.aroundPoint(point2, zoom, scaleOf(point2) * 2);
      segmentCount++;
      return;
    }
    
    if (!enabled) {
      current = null;
      return;
    }

    current = null;
    // Segments rejected by the slope check are still consumed, so pointIndex moves past them
    // without emitting tiles.
    while (hasSegment(pointIndex)) {
      Point2 startPoint = points.getPoint(pointIndex);
      Point2 endPoint = points.getPoint(pointIndex + 1);
      
      double startPos = path.pointOffsets[pointIndex];
      double endPos = path.pointOffsets[pointIndex + 1];
      double startTime = path.timeAt(startPos);
      double endTime = path.timeAt(endPos);
      double deltaTime = startTime - endTime;

      pointIndex++;
      stepCount++;
      
      // With limitSlope set, segments covered faster than 15 units per time unit are skipped.
      if (!limitSlope || startTime < 0.0 || endTime < 0.0 || deltaTime <= 0.0
          || (endPos - startPos) / deltaTime <= 15.0) {
        current = new TileRangeCursor(startPoint, endPoint, zoom, scaleOf(startPoint) * 2);
        return;
      }
    }
  }

  public synchronized void reset() {
    points = null;
    path = null;
    // With path null and the empty cursor set, the first next() calls advance, which ends
    // iteration.
    pointIndex = stepIndex = lastIndex = 0;
    current = emptyCursor;
    seen.clear();
  }

  @Override
  public final Tile next() {
    Tile tile;
    do {
      TileCursor cur = current;
      
      if (cur == null) {
        return null;
      }
      
      tile = cur.next();
      if (tile == null) {
        advance();
      } else if (seen.get(tile) == null) {
        seen.put(tile, true);
        return tile;
      }
    } while (true);
  }

  /**
   * Repositions the walk from a step event. Setting the empty cursor makes the next call to next()
   * advance from the new position.
   */
  public void onStep(NavStep step, int pos) {
    int stepMeters = step.index;
    
    // A step at or beyond the cursor restarts from that step and point. A point at or beyond
    // pointIndex restarts segments only. An exhausted cursor resumes once pos passes lastIndex.
    if (stepIndex <= stepMeters) {
      current = emptyCursor;
      stepIndex = stepMeters;
      pointIndex = pos;
    } else if (pointIndex <= pos) {
      current = emptyCursor;
      pointIndex = pos;
    } else if (current == null && lastIndex < pos) {
      current = emptyCursor;
    }
    
    lastIndex = pos;
  }
  
  /**
   * The path must be non-null, since its polyline is read at once. Unlike reset, this keeps the
   * seen cache.
   */
  public synchronized void setPath(RoutePath path) {
    this.path = path;
    points = path.polyline;
    lastIndex = pointIndex = stepIndex = 0;
    current = emptyCursor;
  }

  /**
   * A segment from index exists only if point index+1 exists. Coordinates hold two values per
   * point, so 10 values give 5 points and the last start index is 3. The segment at lastIndex is
   * always accepted. Later ones are accepted only while their far end is within routes*1000,
   * scaled at that point, of lastIndex.
   */
  private final boolean hasSegment(int index) {
    synchronized (this) {
      Checks.checkNotNull(path);
      Checks.checkNotNull(points);
      
      if (index + 1 >= points.coordinates.length / 2) {
        return false;
      }
      
      if (index == lastIndex) {
        return true;
      }
      
      Point2 nextPoint = points.getPoint(index + 1);
      double distance = path.pointDistances[index + 1] - path.pointDistances[lastIndex];
      int scaledPoint = scale(clock.getCache().getRoutes() * 1000, nextPoint);
      // The negated form also stops on a NaN distance.
      if (!(distance <= scaledPoint)) {
        return false;
      }
    }
    
    return true;
  }
}

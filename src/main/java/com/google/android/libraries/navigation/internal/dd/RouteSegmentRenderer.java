/*
 * Keeps a sliding window of at most three route segments in a render target. Segments are scanned
 * in list order, encoded against the origin route, added to the renderer and queued, and any
 * segment whose range does not end beyond the current distance is skipped. Attaching rebuilds the
 * window, detaching tears it down, and progress updates drop passed segments from the head and
 * pull in the next ones. The expanded flag decides whether queued points are shown or hidden.
 * Changes to the queue and cursor are posted to the executor, while the distance and the flag are
 * volatile because they are written on the calling thread and read in executor tasks.
 */
package com.google.android.libraries.navigation.internal.dd;

import com.google.android.libraries.navigation.internal.aap.ba_2;
import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.aeq.EncodedPath;
import com.google.android.libraries.navigation.internal.aeq.WorldEncoding;
import com.google.android.libraries.navigation.internal.aes.TileConfig;
import com.google.android.libraries.navigation.internal.afa.DistanceInfo;
import com.google.android.libraries.navigation.internal.afa.SegmentProto;
import com.google.android.libraries.navigation.internal.de.ProgressInfo;
import com.google.android.libraries.navigation.internal.de.RoutePath;
import com.google.android.libraries.navigation.internal.dj.PathEncoder;
import com.google.android.libraries.navigation.internal.dj.PendingSegment;
import com.google.android.libraries.navigation.internal.rq.RenderTarget;
import com.google.android.libraries.navigation.internal.rq.RoutePoint;
import com.google.android.libraries.navigation.internal.labelannotation.LayerClient;
import com.google.android.libraries.navigation.internal.labelannotation.LayerState;
import com.google.android.libraries.navigation.internal.labelannotation.RenderLayer;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.Executor;

/**
 * Keeps at most three {@link SegmentProto}s that lie ahead of the current progress in the
 * renderer.
 */
public final class RouteSegmentRenderer implements LayerClient {
  /**
   * Ordered source segments. nextIndex is a cursor into this list that only moves forward until
   * restart sets it back to 0.
   */
  private dr<SegmentProto> segments;
  private int nextIndex;
  private RenderTarget renderer;
  /**
   * This is the last distance along the origin route reported by onFilterUpdated.
   */
  private volatile double currentDistance;
  private RoutePath origin;
  private PathEncoder styleSource;
  private Executor executor;
  private volatile boolean expanded;
  /**
   * Holds the queued segments in list order, each with the render point it was added as.
   */
  private ArrayDeque<PendingSegment> pending;
  /**
   * Advances the cursor past every segment it scans, including skipped ones. It returns true after
   * adding the first segment that ends beyond currentDistance, and false once the list is used up.
   * A segment scanned while three are already pending is passed over without being added, so
   * callers invoke this only when fewer than three are pending.
   */
  private boolean addNextSegment() {
    while (nextIndex < segments.size()) {
      SegmentProto obj = (SegmentProto) segments.get(nextIndex);
      nextIndex++;
      if (pending.size() < 3) {
        DistanceInfo info;
        // A kind other than case 31 falls back to a default Range, and a null end falls back to
        // the default DistanceInfo.
        info =
            (obj.kindCase
                        == 31
                    ? (SegmentProto.Range) obj.kind
                    : SegmentProto.Range.DEFAULT_INSTANCE)
                .end;
        if (info == null) {
          info = DistanceInfo.DEFAULT_INSTANCE;
        }
        // The comparison is strict, so a segment ending exactly at the current distance is
        // skipped. Example: at distance 1200 with ends 800, 1500, 2000 and 2600, a refresh skips
        // 800, queues the other three and leaves the cursor at 4.
        if (info.value > currentDistance) {
          addSegment(obj);
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final TileConfig getSnapshot() {
    return null;
  }

  /**
   * Hides every queued point without removing it; setExpanded(false) leads here.
   */
  final void flushAdded() {
    Iterator<PendingSegment> iterator = pending.iterator();
    while (iterator.hasNext()) {
      PendingSegment segment = (PendingSegment) iterator.next();
      renderer.hide(segment.point);
    }
  }

  /**
   * Hides and removes every queued point, empties the queue and rewinds the cursor, so the next
   * fill scans from the first segment.
   */
  final void restart() {
    Iterator<PendingSegment> iterator = pending.iterator();
    while (iterator.hasNext()) {
      PendingSegment pendingSegment = (PendingSegment) iterator.next();
      addPoint(pendingSegment.point);
    }
    pending.clear();
    nextIndex = 0;
  }

  @Override
  public final boolean isReady() {
    return true;
  }

  /**
   * Rebuilds the window from scratch against the current distance, and shows it only when
   * expanded.
   */
  final void refresh() {
    restart();
    while (pending.size() < 3 && addNextSegment()) {}
    if (expanded) {
      flushRemoved();
    }
  }

  /**
   * Shows every queued point; setExpanded(true) leads here.
   */
  final void flushRemoved() {
    Iterator<PendingSegment> iterator = pending.iterator();
    while (iterator.hasNext()) {
      PendingSegment pendingSegment = (PendingSegment) iterator.next();
      renderer.show(pendingSegment.point);
    }
  }

  @Override
  public final void onStateChanged(LayerState snapshot) {
  }

  /**
   * Adds the given {@link SegmentProto} to the renderer and queues it as pending.
   */
  private final void addSegment(SegmentProto proto) {
    // Uses the same case-31 fallback as addNextSegment and encodes the segment relative to the
    // origin route.
    EncodedPath encodedPath = styleSource.encode(proto.kindCase == 31 ? (SegmentProto.Range) proto.kind : SegmentProto.Range.DEFAULT_INSTANCE, origin);

    RoutePoint r3 = renderer.add(encodedPath,
        WorldEncoding.WORLD_ENCODING_LAT_LNG_E7);
    // The returned point is kept so that later hide, show and remove calls can target it.
    pending.add(new PendingSegment(proto, r3));
  }

  @Override
  public final void onDetach(RenderLayer event) {
    // Posted so that teardown runs on the same executor as every other change to the queue.
    executor.execute(this::restart);
  }

  /**
   * Hides the point, then removes it from the renderer.
   */
  private final void addPoint(RoutePoint point) {
    renderer.hide(point);
    renderer.remove(point);
  }

  @Override
  public final void onAttach(RenderLayer event) {
    executor.execute(this::refresh);
  }

  /**
   * Sets whether the pending segments are shown and updates them on the executor.
   */
  public final void setExpanded(boolean expanded) {
    this.expanded = expanded;
    // The outer task reads the flag again when it runs, so after two quick calls both tasks act on
    // the latest value.
    executor.execute(
        () -> {
          if (this.expanded) {
            executor.execute(this::flushRemoved);
          } else {
            executor.execute(this::flushAdded);
          }
        });
  }

  /**
   * Drops pending segments that the new progress has passed and queues the following ones.
   */
  public final void onFilterUpdated(ProgressInfo progress) {
    // Progress that is null, or that has no distance on the origin route, is ignored.
    if (progress != null && progress.getDistance(origin) != null) {
      // Written before posting, so the queued task compares against this value or a newer one.
      currentDistance = ((Double) ba_2.a(progress.getDistance(origin))).doubleValue();
      executor.execute(
          () -> {
            // Removes segments from the head until one is still ahead of the distance.
            while (!pending.isEmpty()
                && !(((PendingSegment) ba_2.a(pending.peek())).isAhead(currentDistance))) {
              addPoint(((PendingSegment) pending.remove()).point);
              // Each removal pulls in at most one replacement, which keeps the window at three or
              // fewer; the new tail is shown only when expanded.
              if (addNextSegment() && expanded) renderer.show(((PendingSegment) pending.getLast()).point);
            }
          });
    }
  }
}

package com.google.android.libraries.navigation.internal.routeprefetch;

import com.google.android.libraries.navigation.internal.labeling.Tile;
import com.google.android.libraries.navigation.internal.labeling.TileResponse;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.proto.TileRequestProto;
import com.google.android.libraries.navigation.internal.threading.TaskScheduler;
import com.google.android.libraries.navigation.internal.ln.ThreadGate;
import com.google.android.libraries.navigation.internal.tilefetch.TileFetchCallback;
import com.google.android.libraries.navigation.internal.tilefetch.TileFetchOutcome;
import com.google.android.libraries.navigation.internal.tilefetch.TileFetchQueue;
import com.google.android.libraries.navigation.internal.tilefetch.TileFetchReport;
import com.google.android.libraries.navigation.internal.tilefetch.TileQueueListener;
import com.google.android.libraries.navigation.internal.transit.session.PrefetchSettings;

/** Represents a task that prefetches tiles. */
abstract class PrefetchTask implements TileQueueListener {

  private static final Logger logger =
      Logger.create("com/google/android/libraries/navigation/internal/wk/k");
  /** Scheduler that runs this task's work. */
  public final TaskScheduler scheduler;
  /** Listener used for prefetching. */
  private final FetchListener listener = new FetchListener();
  /** The tile queue for prefetching. */
  private final TileFetchQueue queue;
  /** Flag indicating if the task is enabled. */
  public boolean enabled = true;
  /** Settings to control queue behavior. */
  private final PrefetchSettings settings;
  /** The name of this task. */
  private final String name;
  /** The number of successful prefetches since the most recent batch. */
  private int successCount;
  /** Whether more tiles may be available to prefetch. */
  private boolean ready = true;
  /** The number of outstanding entries that have been queued. */
  private int pendingCount;
  /** Whether the task has been scheduled. */
  private boolean scheduled;



  /** Outcomes of a single tile fetch. */
  private static final class FetchResult {
    public static final int FOUND = 1;
    public static final int MISSING = 2;

    private static final int[] VALUES =
        new int[] {FOUND, MISSING};
  }

  /** The listener used for prefetching. */
  private final class FetchListener implements TileFetchCallback {

    @Override
    public final void onFetchComplete(Tile tile, TileFetchReport dataSource, TileResponse response, TileResponse model) {
      // Tiles not found locally return here without scheduling onFetched.
      if (dataSource.outcome.equals(TileFetchOutcome.NOT_FOUND_LOCALLY)) {
        return;
      }

      // A null response counts as MISSING. Only FOUND raises successCount.
      final int fetchResult = response == null ? FetchResult.MISSING : FetchResult.FOUND;
      // enabled is read under the task lock, the same lock disable() takes.
      synchronized (PrefetchTask.this) {
        if (enabled) {
          scheduler.execute(
              () -> onFetched(fetchResult),
              ThreadGate.NAVIGATION_INTERNAL);
        }
      }
    }
  }

  PrefetchTask(PrefetchSettings settings, TaskScheduler scheduler, TileFetchQueue queue, String name) {
    this.scheduler = scheduler;
    this.queue = queue;
    this.settings = settings;
    this.name = name;
  }

  /** Queues more items to prefetch. */
  private void prefetchBatch() {
    // Queues up to getBatchSize tiles, adding one to pendingCount per tile. A null from nextItem
    // marks the source exhausted until markReady.
    successCount = 0;
    int entries = settings.getBatchSize();
    for (int i = 0; i < entries; i++) {
      Tile tile = nextItem();
      if (tile == null) {
        ready = false;
        break;
      }
      queue.fetch(tile, listener, TileRequestProto.Request.Reason.PREFETCH_ROUTE);
      pendingCount++;
    }
  }

  @Override
  public void onTileQueued(Tile tile, int index) {}

  /** Registers this task with the fetch queue. */
  public void enqueue() {
    queue.addTask(this);
  }

  /** Marks the task as disabled. */
  public synchronized void disable() {
    enabled = false;
  }

  /** Called when the scheduler has run this task. */
  final void onScheduledRun() {
    // The flag is cleared first so that the schedule call below is not blocked by it.
    scheduled = false;
    schedule(0);
  }

  /** Returns the next item to prefetch. */
  protected abstract Tile nextItem();

  /** Performs the task's work on the navigation thread. */
  protected abstract void execute();

  /** Marks the task as having additional items to fetch. */
  protected final synchronized void markReady() {
    ready = true;
  }

  /**
   * Schedules the next batch after the given delay, or fetches a batch right away when the
   * delay is short and the queue reports no wait.
   */
  protected final synchronized void schedule(long delay) {
    // At most one batch is in flight. Nothing happens while the task is disabled, exhausted,
    // already scheduled or waiting on fetches.
    if (!enabled || !ready || scheduled || pendingCount > 0) {
      return;
    }

    // Delays of 4 ms or less are replaced by the queue's wait, asked with 400 ms. If that wait is
    // zero, the batch is fetched inline. Otherwise the returned wait becomes the delay.
    if (delay > 4 || (delay = queue.getWaitMillis(400L)) != 0L) {
      scheduler.schedule(this::onScheduledRun,
          ThreadGate.NAVIGATION_INTERNAL,
          delay);
      scheduled = true;
    } else {
      prefetchBatch();
    }
  }

  /** Called when a fetch completes. */
  final void onFetched(int fetchResult) {
    pendingCount--;
    if (fetchResult == FetchResult.FOUND) {
      successCount++;
    }

    // Only the last reply of a batch gets past the pendingCount check. A batch with no found tile
    // waits getEmptyBatchDelay, otherwise getBatchDelay.
    schedule(
        successCount == 0
            ? settings.getEmptyBatchDelay()
            : settings.getBatchDelay());
  }

   @Override
   public synchronized void onQueueReady() {
     // Once disabled, queue readiness no longer triggers execute.
     if (enabled) {
       scheduler
           .execute(
               this::execute,
               ThreadGate.NAVIGATION_INTERNAL);
     }
   }
}

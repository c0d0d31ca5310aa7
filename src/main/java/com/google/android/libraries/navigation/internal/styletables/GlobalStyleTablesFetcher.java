/*
 * Loads style tables and common style tables, keyed by URL or common style name, from an in-memory
 * LRU cache of futures, then a lazily created disk store, then an optional offroad source, and
 * finally the network through the resource manager. Callers register a listener in a pending
 * multimap; a locally available item is turned into a future on the executor, otherwise a network
 * fetch starts whose callback parses, stores and notifies. The retryAttempts map marks keys with a
 * fetch in flight and counts their attempts, which drives retry backoff and gates prefetching of
 * the next missing table. All listeners waiting for a key are removed and called together once its
 * result or error arrives.
 */
package com.google.android.libraries.navigation.internal.styletables;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.collect.ArrayMultimap;
import com.google.android.libraries.navigation.internal.collect.Multimap;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.fetchlog.StyleFetchEvent.TableFetch.FetchStatus;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.concurrent.ScheduledExecutor;
import com.google.android.libraries.navigation.internal.concurrent.SettableFuture;
import com.google.android.libraries.navigation.internal.concurrent.SettableFutureImpl;
import com.google.android.libraries.navigation.internal.parsing.ParseException;
import com.google.android.libraries.navigation.internal.styleconfig.StyleConfig;
import com.google.android.libraries.navigation.internal.styleinfo.StyleTableInfo;
import com.google.android.libraries.navigation.internal.provider.SessionProvider;
import com.google.android.libraries.navigation.internal.dependency.DependencyProvider;
import com.google.android.libraries.navigation.internal.cache.LruCache;
import com.google.android.libraries.navigation.internal.labeling.CommonStyleTable;
import com.google.android.libraries.navigation.internal.labeling.StyleTable;
import com.google.android.libraries.navigation.internal.labeling.TableKey;
import com.google.android.libraries.navigation.internal.futures.Futures;
import com.google.android.libraries.navigation.internal.trace.TraceScope;
import com.google.android.libraries.navigation.internal.trace.Tracer;
import com.google.android.libraries.navigation.internal.log.Logs;
import com.google.android.libraries.navigation.internal.metrics.MetricError;
import com.google.android.libraries.navigation.internal.metrics.MetricKeys;
import com.google.android.libraries.navigation.internal.counters.Counter;
import com.google.android.libraries.navigation.internal.counters.Timer;
import com.google.android.libraries.navigation.internal.counters.ZoomController;
import com.google.android.libraries.navigation.internal.prefs.Preferences;
import com.google.android.libraries.navigation.internal.time.TimeSource;
import com.google.android.libraries.navigation.internal.styledeps.StyleDependency;
import com.google.android.libraries.navigation.internal.store.StoreFactory;
import com.google.android.libraries.navigation.internal.store.StyleStore;
import com.google.android.libraries.navigation.internal.resources.OffroadSource;
import com.google.android.libraries.navigation.internal.resources.ResourceManager;
import com.google.android.libraries.navigation.internal.fetching.LabelOptions;
import com.google.android.libraries.navigation.internal.tracing.TraceLabel;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class GlobalStyleTablesFetcher {
  public static final Logger logger = Logger.forName("com/google/android/libraries/navigation/internal/tv/ac");

  /**
   * Simple class name, set in the static initializer and used as the tag for every error logged
   * through Logs in this class.
   */
  private static final String tag;

  /**
   * Creates the disk store on first use; every disk read and write goes through it, and a null
   * store is treated as having no disk cache.
   */
  private final CacheHolder cacheHolder;

  /**
   * Single-entry memo of the last style table info read or stored, checked by id in getStyleTable;
   * volatile so a value stored on one thread is seen by readers on other threads.
   */
  private volatile StyleTableInfo cachedStyleTable;

  /**
   * Listeners waiting for a style table, keyed by URL; several requests for one URL share a single
   * fetch and are all answered and removed by notifyStyleTableListeners. Guarded by its own
   * monitor.
   */
  private final Multimap<String, RequestEntry<StyleTableListener>> pendingStyleTableRequests =
      new ArrayMultimap<>();

  /**
   * Listeners waiting for common style data, keyed by common style name and answered by
   * notifyCommonStyleListeners.
   */
  private final Multimap<String, RequestEntry<CommonStyleListener>> pendingCommonStyleRequests =
      new ArrayMultimap<>();

  /**
   * Set by the first style table notification; from then on requestStyleTable reports network
   * fetches as updates rather than first fetches.
   */
  private boolean styleTablesUpdated = false;

  /**
   * Cleared when a disk write fails, after which prefetchNextMissingStyleTable returns at once; no
   * code here sets it back.
   */
  private boolean prefetchEnabled = true;

  /**
   * Passed with tableOptions to the store factory when the disk store is created.
   */
  public final TimeSource cacheConfig;

  private final SessionProvider<ResourceManager> resourceManager;

  private final SessionProvider<Optional<OffroadSource>> offroadProvider;

  public final SessionProvider<Preferences> metricsProvider;

  public final ScheduledExecutor executor;

  public final StyleConfig.Options tableOptions;

  /**
   * Starting capacity of both in-memory caches. The resize after a failed disk write is computed
   * from this fixed value, so repeated failures do not keep growing the cache.
   */
  private final int cacheSize;

  /**
   * Guards puts and removals on styleTableCache and the check-then-insert in fetchStyleTable.
   */
  private final Object tableLock = new Object();

  /**
   * Guards commonStyleCache in the same way.
   */
  private final Object commonLock = new Object();

  /**
   * URL to future of the parsed table. An entry is inserted before the table is loaded, so
   * concurrent fetchers share one future; entries whose load fails are removed again.
   */
  private final LruCache<String, ListenableFuture<StyleTable>> styleTableCache;

  private final LruCache<String, ListenableFuture<CommonStyleTable>> commonStyleCache;

  /**
   * Keys with a fetch in flight, mapped to the number of attempts made so far, counting the first.
   * fetchResource adds or increments an entry; success, parse failure or final failure removes it.
   * Its monitor also guards requestCounter and retryDelaySeconds.
   */
  public final Map<String, Integer> retryAttempts = new HashMap<>();

  /**
   * Passed to TableKey.appliesTo to choose which tables a prefetch considers.
   */
  private final Supplier<Boolean> prefetchFlag;

  /**
   * Highest failure count that still gets a per-key retry; zero switches to the shared doubling
   * delay in retryDelaySeconds.
   */
  private final Supplier<Integer> retryLimitFlag;

  /**
   * Diagnostic counters, readable as one line through toString.
   */
  public final FetchStats stats = new FetchStats();

  private final DependencyProvider<StyleDependency> resourceStore;

  /**
   * Source of ids that pair the Tracer async start and end events of each fetch; advanced under
   * the retryAttempts lock.
   */
  private int requestCounter = 0;

  /**
   * Shared retry delay used when the retry limit is zero: doubled on each failure up to 20 seconds
   * and reset to 1 on any successful fetch, giving 1, 2, 4, 8, 16, 20, 20.
   */
  public int retryDelaySeconds = 1;

  /**
   * Atomic counters so executor threads can bump them without a shared lock.
   */
  private static final class FetchStats {
    public AtomicInteger sqlCacheLoads;

    public AtomicInteger offroadLoads;

    public AtomicInteger networkRequests;

    public AtomicInteger resourceManagerHits;

    public AtomicInteger networkReceived;

    public AtomicInteger networkFailures;

    public AtomicInteger totalRequests;

    public AtomicInteger nullUrlRequests;

    public AtomicInteger notifiedItems;

    public AtomicInteger completedFutures;

    public AtomicInteger failedFutures;

    /**
     * Reads each of the eleven counters separately, so while fetches run the line is not a
     * consistent snapshot.
     */
    @Override
    public final String toString() {
      return "Items loaded from sql disk cache: "
          + this.sqlCacheLoads.get()
          + ", items loaded from offroad: "
          + this.offroadLoads.get()
          + ", items requested from network: "
          + this.networkRequests.get()
          + ", items from resourceManager's cache: "
          + this.resourceManagerHits.get()
          + ", items received from network: "
          + this.networkReceived.get()
          + ", items failed from network: "
          + this.networkFailures.get()
          + ", total items requested: "
          + this.totalRequests.get()
          + ", items requested but had null url: "
          + this.nullUrlRequests.get()
          + ", total items notified: "
          + this.notifiedItems.get()
          + ", futures completed: "
          + this.completedFutures.get()
          + ", futures failed: "
          + this.failedFutures.get();
    }

    FetchStats() {
      this.sqlCacheLoads = new AtomicInteger();
      this.offroadLoads = new AtomicInteger();
      this.networkRequests = new AtomicInteger();
      this.resourceManagerHits = new AtomicInteger();
      this.networkReceived = new AtomicInteger();
      this.networkFailures = new AtomicInteger();
      this.totalRequests = new AtomicInteger();
      this.nullUrlRequests = new AtomicInteger();
      this.notifiedItems = new AtomicInteger();
      this.completedFutures = new AtomicInteger();
      this.failedFutures = new AtomicInteger();
    }
  }

  /**
   * Holds the disk store and creates it once on demand under its own monitor.
   */
  final class CacheHolder {
    private final SessionProvider<StoreFactory> cacheProvider;

    private StyleStore cache;

    private boolean initialized;

    /**
     * If the factory throws, the exception reaches the first caller, but initialized is still set,
     * so later calls return null and callers carry on without a disk cache.
     */
    final synchronized StyleStore getOrInitializeCache() {
      if (this.initialized) {
        return this.cache;
      }
      try {
        try (TraceScope trace = Tracer.startTrace("GST - getOrInitializeCache")) {
          StoreFactory factory = this.cacheProvider.get();
          this.cache = factory.create(GlobalStyleTablesFetcher.this.cacheConfig, GlobalStyleTablesFetcher.this.tableOptions);
        }
      } finally {
        // Only one initialization attempt is made, even if it fails.
        this.initialized = true;
      } 
      return this.cache;
    }

    CacheHolder(SessionProvider<StoreFactory> cacheProvider) {
      this.cache = null;
      this.initialized = false;
      this.cacheProvider = cacheProvider;
    }
  }

  /**
   * Pairs a listener with the descriptor id it registered with, so the callback can tell which
   * request is being answered.
   */
  private static final class RequestEntry<T> {
    public final T listener;

    public final int requestId;

    public RequestEntry(T listener, int requestId) {
      this.listener = listener;
      this.requestId = requestId;
    }
  }

  /**
   * Called once per registered request when the common style data loads or fails; on failure the
   * table is null and error holds a message.
   */
  public interface CommonStyleListener {
    void onCommonStyleResult(int requestId, CommonStyleTable commonStyleTable, String error);
  }

  /**
   * Called once per registered request when the table for its URL is loaded or has failed; on
   * failure the table is null and error holds a message.
   */
  public interface StyleTableListener {
    void onStyleTableResult(int requestId, TableKey tableKey, StyleTable styleTable, String error);
  }

  private final AtomicBoolean started = new AtomicBoolean(false);

  /**
   * Run on the executor with the failure message of a network fetch.
   */
  interface ErrorCallback {
    void onError(String error);
  }

  /**
   * Run on the executor with the bytes of a successful network fetch; null bytes never reach it.
   */
  interface DataCallback {
    void onData(byte[] data);
  }

  /**
   * Registers the listener for the descriptor's URL under key, then serves the table locally or
   * fetches it, and returns how it will be delivered. A locally available table is loaded on the
   * executor, falling back to the network if that load yields nothing; otherwise the network fetch
   * starts at once.
   */
  FetchStatus requestStyleTable(StyleDescriptor.Entries descriptor, int descriptorId, StyleTableInfo.StyleTableType type, TableKey key, StyleTableListener listener) {
    FetchStatus fetchStatus = FetchStatus.UNKNOWN;
    TraceLabel parentLabel = TraceLabel.of("GlobalStyleTables.fetchStyleTables");
    TraceLabel traceLabel = TraceLabel.join(parentLabel, TraceLabel.of(""));
    // A descriptor without a URL for this key is only counted: nothing is registered or fetched
    // and UNKNOWN is returned.
    String url = (String) descriptor.tables.get(key);
    if (url != null) {
      this.stats.totalRequests.incrementAndGet();
      // The listener is registered before any fetch starts, so a result that arrives immediately
      // still finds it.
      synchronized (this.pendingStyleTableRequests) {
        this.pendingStyleTableRequests.put(url, new RequestEntry(listener, descriptorId));
      } 
      CodedError request = new CodedError(descriptorId, key, url, type);
      // Available means present in memory, on disk or in the offroad source; the load itself runs
      // on the executor.
      if (canServeStyleTable(url, descriptorId, key)) {
        this.executor.execute(() -> {
              ListenableFuture<StyleTable> fetchFuture = fetchStyleTable(url, descriptorId, key, type);
              // Null means every local source failed to produce the table, so the network is used
              // instead.
              if (fetchFuture == null) {
                fetchResource(request.name, traceLabel, new ResourceCallback(url,
                      data -> processStyleTable(request, data, descriptor, true),
                      error -> notifyStyleTableListeners(request, descriptor, null, false, error)), false);
                return;
              } 
              // An already completed future is answered at once instead of through a listener.
              if (fetchFuture.isDone()) {
                onStyleTableFuture(request, descriptor, fetchFuture);
                return;
              } 
              fetchFuture.addListener(() -> onStyleTableFuture(request, descriptor, fetchFuture), this.executor);
            });
        fetchStatus = FetchStatus.AVAILABLE_IN_CACHE;
      } else {
        fetchResource(request.name, traceLabel, new ResourceCallback(url,
              data -> processStyleTable(request, data, descriptor, true),
              error -> notifyStyleTableListeners(request, descriptor, null, false, error)), false);
        // Reports an update once any style table notification has happened before, otherwise a
        // first fetch.
        fetchStatus = this.styleTablesUpdated ? FetchStatus.TO_BE_UPDATED_FROM_NETWORK : FetchStatus.TO_BE_FETCHED_FROM_NETWORK;
      } 
    } else {
      this.stats.nullUrlRequests.incrementAndGet();
    } 
    return fetchStatus;
  }

  /**
   * Parses downloaded common style bytes, publishes the table through a new future in
   * commonStyleCache, writes the raw bytes to disk and answers the waiting listeners.
   */
  private void processCommonResource(CommonRequest request, byte[] commonData) {
    try (TraceScope trace = Tracer.startTrace("GlobalStyleTables.processCommonResource")) {
      SettableFuture<CommonStyleTable> future = new SettableFutureImpl<>();
      CommonStyleTable table;
      try {
        synchronized (this.commonLock) {
          // The future is cached before parsing and replaces any earlier entry for the name.
          this.commonStyleCache.put(request.name, future);
        } 
        table = CommonStyleTable.parse(commonData);
        future.set(table);
        this.stats.completedFutures.incrementAndGet();
      } catch (ParseException e) {
        Logs.error(tag, e);
        synchronized (this.retryAttempts) {
          this.retryAttempts.remove(request.name);
        } 
        synchronized (this.commonLock) {
          // Removes the entry only if it is still this future, so a newer entry put by another
          // thread survives.
          ListenableFuture<CommonStyleTable> cachedFuture = this.commonStyleCache.get(request.name);
          if (cachedFuture == future)
            this.commonStyleCache.remove(request.name); 
        } 
        future.setException(e);
        this.stats.failedFutures.incrementAndGet();
        notifyCommonStyleListeners(request, null, "Parse Error " + e.getMessage());
        return;
      } 
      boolean writtenToSqlCache = false;
      try {
        StyleStore sqlCache = this.cacheHolder.getOrInitializeCache();
        if (sqlCache != null)
          writtenToSqlCache = sqlCache.writeCommon(request.name, commonData); 
      } catch (IOException ignored) {}
      if (!writtenToSqlCache) {
        // Without the disk cache the in-memory cache has to hold one more entry.
        synchronized (this.commonLock) {
          this.commonStyleCache.resize(this.cacheSize + 1);
        } 
        // Prefetching only fills the disk store, so it stops once a disk write fails.
        this.prefetchEnabled = false;
      } 
      // Clearing the key ends its in-flight state, so a later non-retry fetch of it may start.
      synchronized (this.retryAttempts) {
        this.retryAttempts.remove(request.name);
      } 
      notifyCommonStyleListeners(request, table, null);
    }
  }

  /**
   * Builds the common style cache with tableOptions.cacheSize and hands everything to the private
   * constructor.
   */
  public GlobalStyleTablesFetcher(TimeSource cacheConfig, Context context, SessionProvider<ResourceManager> resourceManager, SessionProvider<Optional<OffroadSource>> offroadProvider, SessionProvider<Preferences> metricsProvider, ScheduledExecutor executor, SessionProvider<StoreFactory> storeFactory, StyleConfig.Options tableOptions, Supplier<Boolean> prefetchFlag, Supplier<Integer> retryLimitFlag, DependencyProvider<StyleDependency> resourceStore) {
    this(cacheConfig, resourceManager, offroadProvider, metricsProvider, executor,
        new LruCache<String, ListenableFuture<CommonStyleTable>>(tableOptions.cacheSize),
        storeFactory, tableOptions, prefetchFlag, retryLimitFlag, resourceStore);
  }

  /**
   * Both LRU caches start at tableOptions.cacheSize; the disk store is not created here but on
   * first use through cacheHolder.
   */
  private GlobalStyleTablesFetcher(TimeSource cacheConfig, SessionProvider<ResourceManager> resourceManager, SessionProvider<Optional<OffroadSource>> offroadProvider, SessionProvider<Preferences> metricsProvider, ScheduledExecutor executor, LruCache<String, ListenableFuture<CommonStyleTable>> commonStyleCache, SessionProvider<StoreFactory> storeFactory, StyleConfig.Options tableOptions, Supplier<Boolean> prefetchFlag, Supplier<Integer> retryLimitFlag, DependencyProvider<StyleDependency> resourceStore) {
    try (TraceScope trace = Tracer.startTrace("GlobalStyleTablesFetcher")) {
      this.cacheHolder = new CacheHolder(storeFactory);
      this.cacheConfig = cacheConfig;
      this.resourceManager = resourceManager;
      this.offroadProvider = offroadProvider;
      this.metricsProvider = metricsProvider;
      this.executor = executor;
      this.cacheSize = tableOptions.cacheSize;
      this.styleTableCache = new LruCache<>(this.cacheSize);
      this.commonStyleCache = commonStyleCache;
      this.tableOptions = tableOptions;
      this.prefetchFlag = prefetchFlag;
      this.retryLimitFlag = retryLimitFlag;
      this.resourceStore = resourceStore;
    }
  }

  /**
   * Used when a fetch has not yet succeeded: counts a refresh, registers a RefreshListener on the
   * request and, after 60 seconds, starts the retry timer for 60000 ms if the request has still
   * not succeeded.
   */
  private final void scheduleRefresh(LabelOptions options) {
    ((Counter) this.metricsProvider.get().get(MetricKeys.STYLE_REFRESH_COUNTER)).increment();
    options.addListener(new RefreshListener(this));
    ListenableFuture<?> retryFuture = this.executor.schedule(() -> {
          if (!options.isSuccess())
            ((Timer) this.metricsProvider.get().get(MetricKeys.RETRY_TIMER)).start(60000L); 
        }, 60L, TimeUnit.SECONDS);
    Futures.observe(retryFuture, this.executor);
  }

  /**
   * An entry whose future is still pending counts as present.
   */
  private final boolean isCommonStyleInCache(String commonStyleName) {
    return (this.commonStyleCache.peek(commonStyleName) != null);
  }

  /**
   * Checks memory, then disk, then the offroad source; the offroad check passes no style id or
   * table key.
   */
  public final boolean isCommonStyleDataAvailable(String commonStyleName) {
    if (isCommonStyleInCache(commonStyleName))
      return true; 
    StyleStore sqlCache = this.cacheHolder.getOrInitializeCache();
    if (sqlCache != null && sqlCache.hasCommon(commonStyleName))
      return true; 
    return (this.offroadProvider.get() != null && this.offroadProvider.get().isPresent() && this.offroadProvider.get().get().isAvailable(commonStyleName, null, null));
  }

  /**
   * Disk read used after an OutOfMemoryError has cleared the cache; a further IOException or
   * OutOfMemoryError yields null.
   */
  private final CommonStyleTable readCommonStyleTable(String commonStyleName) {
    try {
      StyleStore sqlCache = this.cacheHolder.getOrInitializeCache();
      if (sqlCache != null)
        return sqlCache.readCommon(commonStyleName); 
    } catch (IOException | OutOfMemoryError ignored) {}
    return null;
  }

  /**
   * A retry limit of zero selects the shared-delay mode in scheduleRetryIfNecessary.
   */
  final boolean shouldRetry() {
    return (this.retryLimitFlag.get().intValue() != 0);
  }

  /**
   * Schedules a delayed refetch of url only while some listener still waits for that key. In
   * per-key mode it gives up when the attempt count is missing or above the limit, so with limit 3
   * a key whose fourth attempt failed gets no retry, and it returns true when it schedules. In
   * shared mode it schedules and returns false, so the caller reports the error too.
   */
  private boolean scheduleRetryIfNecessary(String url, ResourceCallback callback) {
    boolean isExpectingFuture;
    synchronized (this.pendingStyleTableRequests) {
      isExpectingFuture = this.pendingStyleTableRequests.containsKey(url);
    } 
    if (!isExpectingFuture)
      synchronized (this.pendingCommonStyleRequests) {
        isExpectingFuture = this.pendingCommonStyleRequests.containsKey(url);
      }  
    if (!isExpectingFuture)
      return false; 
    int delaySeconds = this.retryDelaySeconds;
    Integer numFailures = null;
    // The shift binds after the subtraction, so the per-key delay is 2 to the power of the count
    // minus one: counts 1, 3 and 6 give 1, 4 and 20 seconds.
    if (shouldRetry()) {
      synchronized (this.retryAttempts) {
        numFailures = this.retryAttempts.get(url);
        if (numFailures == null)
          return false; 
        if (numFailures.intValue() > this.retryLimitFlag.get().intValue())
          return false; 
      } 
      // Exponential backoff, capped at 20 seconds.
      delaySeconds = Math.min(
          1 << numFailures.intValue() - 1, 
          20);
    } else {
      // Shared mode takes the current delay and doubles it for the next failure of any key.
      synchronized (this.retryAttempts) {
        delaySeconds = this.retryDelaySeconds;
        this.retryDelaySeconds = Math.min(delaySeconds * 2, 20);
      }
    } 
    // The retry passes isRetry, so fetchResource runs it although the key is still marked as in
    // flight.
    ListenableFuture<?> retryFuture = this.executor.schedule(() -> fetchResource(url, TraceLabel.of("GlobalStyleTablesFetcher.scheduleRetryIfNecessary"), callback, true), delaySeconds, TimeUnit.SECONDS);
    Futures.observe(retryFuture, this.executor);
    return shouldRetry();
  }

  /**
   * Loads a common style table from disk or the offroad source into a cached future. Returns the
   * cached future when one exists, or null when no local source produced the data, leaving the
   * caller to use the network.
   */
  public ListenableFuture<CommonStyleTable> fetchCommonStyleTable(String commonStyleName, int styleId) {
    // Unlocked fast path; the lookup is repeated under commonLock before inserting, so only one
    // thread creates the future for a name.
    ListenableFuture<CommonStyleTable> hitInFlight = this.commonStyleCache.get(commonStyleName);
    if (hitInFlight != null)
      return hitInFlight; 
    SettableFutureImpl<CommonStyleTable> settableFutureImpl = new SettableFutureImpl<>();
    synchronized (this.commonLock) {
      hitInFlight = this.commonStyleCache.get(commonStyleName);
      if (hitInFlight != null)
        return hitInFlight; 
      this.commonStyleCache.put(commonStyleName, settableFutureImpl);
    } 
    CommonStyleTable commonData = null;
    try {
      StyleStore sqlCache = this.cacheHolder.getOrInitializeCache();
      if (sqlCache != null)
        commonData = sqlCache.readCommon(commonStyleName); 
      if (commonData != null)
        this.stats.sqlCacheLoads.incrementAndGet();
    } catch (IOException ex) {
      Logs.error(tag, ex);
    } catch (OutOfMemoryError ex) {
      // On OutOfMemoryError every cached common table is dropped to free memory, this request's
      // future is put back, and the disk read is tried once more.
      synchronized (this.commonLock) {
        this.commonStyleCache.clear();
        this.commonStyleCache.put(commonStyleName, settableFutureImpl);
      } 
      commonData = readCommonStyleTable(commonStyleName);
    } 
    // The offroad source is tried only when disk gave nothing; empty bytes count as missing.
    if (commonData == null && this.offroadProvider
      .get() != null && this.offroadProvider.get().isPresent())
      try {
        byte[] commonResource = this.offroadProvider.get().get().fetch(commonStyleName);
        if (commonResource != null && commonResource.length != 0) {
          commonData = CommonStyleTable.parse(commonResource);
          if (commonData != null)
            this.stats.offroadLoads.incrementAndGet(); 
        } 
      } catch (IOException e) {
        Logs.error(tag, e);
      }  
    // The future is removed before being failed, so later calls start a fresh load instead of
    // receiving this failed future.
    if (commonData == null) {
      synchronized (this.commonLock) {
        this.commonStyleCache.remove(commonStyleName);
      } 
      settableFutureImpl.setException(new IOException("isCommonStyleDataAvailable returned true but data is unavailable"));
      this.stats.failedFutures.incrementAndGet();
      return null;
    } 
    settableFutureImpl.set(commonData);
    this.stats.completedFutures.incrementAndGet();
    return settableFutureImpl;
  }

  /**
   * Returns the memo when its id matches, otherwise reads from disk and memoizes a hit. Returns
   * null when the disk has no entry, throws an IOException or does not exist; a miss leaves the
   * memo unchanged.
   */
  public StyleTableInfo getStyleTable(int styleId) {
    StyleTableInfo cached = this.cachedStyleTable;
    if (cached != null && cached.id == styleId)
      return cached; 
    try {
      StyleStore sqlCache = this.cacheHolder.getOrInitializeCache();
      if (sqlCache != null) {
        StyleTableInfo cachedStyleTable = sqlCache.readInfo(styleId);
        if (cachedStyleTable != null)
          this.cachedStyleTable = cachedStyleTable; 
        return cachedStyleTable;
      } 
    } catch (IOException ignored) {}
    return null;
  }

  /**
   * The in-memory futures, which can include ones not yet completed.
   */
  public final Iterable<ListenableFuture<StyleTable>> getStyleTableFutures() {
    synchronized (this.tableLock) {
      return this.styleTableCache.values();
    }
  }

  private final boolean isStyleTableInCache(String url) {
    return (this.styleTableCache.peek(url) != null);
  }

  /**
   * A null name or URL counts as unavailable without checking any source.
   */
  private final boolean hasCommonStyleData(String commonStyleName) {
    return (commonStyleName != null && isCommonStyleDataAvailable(commonStyleName));
  }

  private final boolean canServeStyleTable(String url, int styleId, TableKey key) {
    return (url != null && isStyleTableAvailable(url, styleId, key));
  }

  /**
   * Same order as for common styles, but the offroad source is asked with the style id and table
   * key.
   */
  public final boolean isStyleTableAvailable(String url, int styleId, TableKey key) {
    if (isStyleTableInCache(url))
      return true; 
    StyleStore sqlCache = this.cacheHolder.getOrInitializeCache();
    if (sqlCache != null && sqlCache.hasStyle(url))
      return true; 
    return (this.offroadProvider.get() != null && this.offroadProvider.get().isPresent() && this.offroadProvider.get().get().isAvailable(url, Integer.valueOf(styleId), key));
  }

  /**
   * Mirrors fetchCommonStyleTable for style tables, keyed by URL, and also records cache read
   * failures, parse failures and offroad hits as metrics. Returns null when no local source
   * produced the table.
   */
  public ListenableFuture<StyleTable> fetchStyleTable(String url, int styleId, TableKey tableKey, StyleTableInfo.StyleTableType type) {
    ListenableFuture<StyleTable> hitInFlight = this.styleTableCache.get(url);
    if (hitInFlight != null)
      return hitInFlight; 
    try (TraceScope trace = Tracer.startLabeledTrace(new TableKeyLabel(tableKey))) {
      SettableFutureImpl<StyleTable> settableFutureImpl;
      StyleTable styleTable = null;
      synchronized (this.tableLock) {
        hitInFlight = this.styleTableCache.get(url);
        if (hitInFlight != null)
          return hitInFlight; 
        settableFutureImpl = new SettableFutureImpl<>();
        this.styleTableCache.put(url, settableFutureImpl);
      } 
      try {
        StyleStore sqlCache = this.cacheHolder.getOrInitializeCache();
        if (sqlCache != null)
          styleTable = sqlCache.readStyle(url); 
        if (styleTable != null)
          this.stats.sqlCacheLoads.incrementAndGet();
      } catch (IOException ex) {
        Logs.error(tag, ex);
        ((ZoomController) this.metricsProvider.get().get(MetricKeys.ERROR_RECORDER)).record(MetricError.CACHE_READ_FAILED.code);
      } catch (OutOfMemoryError ex) {
        // Same recovery as for common tables: clear all cached tables, put this future back and
        // read the disk once more.
        synchronized (this.tableLock) {
          this.styleTableCache.clear();
          this.styleTableCache.put(url, settableFutureImpl);
        } 
        styleTable = readStyleTable(url);
      } 
      if (styleTable == null)
        try {
          byte[] commonResource = null;
          // Any IOException from the offroad fetch or from parsing is recorded with the
          // parse-failure code.
          if (this.offroadProvider
            .get() != null && this.offroadProvider.get().isPresent())
            commonResource = this.offroadProvider.get().get().fetch(url); 
          if (commonResource != null && commonResource.length != 0) {
            styleTable = StyleTable.parse(commonResource, type, this.tableOptions);
            this.stats.offroadLoads.incrementAndGet();
            ((Counter) this.metricsProvider.get().get(MetricKeys.STYLE_CACHE_HIT_COUNTER)).increment();
          } 
        } catch (IOException e) {
          Logs.error(tag, e);
          ((ZoomController) this.metricsProvider.get().get(MetricKeys.ERROR_RECORDER)).record(MetricError.PARSE_FAILED.code);
        }  
      // Removing the failed future lets a later call retry the load rather than reuse the failure.
      if (styleTable == null) {
        synchronized (this.tableLock) {
          this.styleTableCache.remove(url);
        } 
        settableFutureImpl.setException(new IOException("isTableAvailable returned true but table is unavailable"));
        this.stats.failedFutures.incrementAndGet();
        return null;
      } 
      settableFutureImpl.set(styleTable);
      this.stats.completedFutures.incrementAndGet();
      return settableFutureImpl;
    }
  }

  /**
   * The memo is updated first, so getStyleTable serves this info from memory for a matching id
   * even when the disk write fails or there is no disk store.
   */
  public void storeStyleTable(int styleId, StyleTableInfo styleTableInfo) {
    this.cachedStyleTable = styleTableInfo;
    try {
      StyleStore sqlCache = this.cacheHolder.getOrInitializeCache();
      if (sqlCache != null)
        sqlCache.writeInfo(styleId, styleTableInfo.toBytes()); 
    } catch (IOException ignored) {}
  }

  /**
   * Starts a network fetch for at most one table: the first entry in the descriptor's iteration
   * order whose key applies under the prefetch flag and which is not yet available. The result is
   * only written to disk (needTable is false); when it is notified, the next missing table is
   * picked, so tables are fetched one after another.
   */
  private final void prefetchNextMissingStyleTable(int descriptorId, StyleTableInfo.StyleTableType type, StyleDescriptor.Entries descriptor) {
    if (!this.prefetchEnabled)
      return; 
    for (Map.Entry<TableKey, String> kv : descriptor.tables.entrySet()) {
      if (kv.getKey().appliesTo(this.prefetchFlag.get().booleanValue())) {
        TraceLabel parentLabel = TraceLabel.of("GlobalStyleTables.prefetchNextMissingStyleTable");
        TraceLabel traceLabel = TraceLabel.join(parentLabel, TraceLabel.of(""));
        String url = kv.getValue();
        if (!isStyleTableAvailable(url, descriptorId, kv.getKey())) {
          CodedError request = new CodedError(descriptorId, kv.getKey(), url, type);
          fetchResource(request.name, traceLabel, new ResourceCallback(url,
                data -> processStyleTable(request, data, descriptor, false),
                ErrorHandlers.IGNORE), false);
          break;
        } 
      } 
    } 
  }

  /**
   * Same disk read as readCommonStyleTable, for style tables.
   */
  private final StyleTable readStyleTable(String url) {
    try {
      StyleStore sqlCache = this.cacheHolder.getOrInitializeCache();
      if (sqlCache != null)
        return sqlCache.readStyle(url); 
    } catch (IOException | OutOfMemoryError ignored) {}
    return null;
  }

  /**
   * Handles the outcome of one network fetch for key: success hands the bytes to dataCallback,
   * failure picks a metric code and message from the status and either schedules a retry or
   * reports the error through errorCallback.
   */
  private class ResourceCallback implements LabelOptions.Callback {
    private String key;

    private GlobalStyleTablesFetcher.DataCallback dataCallback;

    private GlobalStyleTablesFetcher.ErrorCallback errorCallback;

    @Override
    public void onResource(LabelOptions options) {
      // Any success also resets the shared retry delay to 1 second.
      if (options.isSuccess()) {
        GlobalStyleTablesFetcher.this.stats.networkReceived.incrementAndGet();
        GlobalStyleTablesFetcher.this.executor.execute(() -> {
              try (TraceScope trace = Tracer.startTrace("GlobalStyleTables.handleResource")) {
                byte[] data = options.data;
                // Null data calls neither callback.
                if (data != null)
                  dataCallback.onData(data); 
              }
            });
        synchronized (GlobalStyleTablesFetcher.this.retryAttempts) {
          GlobalStyleTablesFetcher.this.retryDelaySeconds = 1;
        }
        return;
      } 
      GlobalStyleTablesFetcher.this.stats.networkFailures.incrementAndGet();
      // With retries off, the key is unmarked at once, so a later non-retry fetch may start.
      if (!GlobalStyleTablesFetcher.this.shouldRetry())
        synchronized (GlobalStyleTablesFetcher.this.retryAttempts) {
          GlobalStyleTablesFetcher.this.retryAttempts.remove(this.key);
        }  
      boolean retryScheduled = false;
      MetricError resourceError;
      String errorMessage;
      // Only statuses 1 and 2 can schedule a retry, and status 1 only in per-key mode; status 0
      // and any other status go straight to error reporting.
      switch (options.getStatus()) {
        case 1:
          if (GlobalStyleTablesFetcher.this.shouldRetry())
            retryScheduled = GlobalStyleTablesFetcher.this.scheduleRetryIfNecessary(this.key, this); 
          resourceError = MetricError.RESOURCE_SERVER_ERROR;
          errorMessage = "Resource server error";
          break;
        case 2:
          retryScheduled = GlobalStyleTablesFetcher.this.scheduleRetryIfNecessary(this.key, this);
          resourceError = MetricError.RESOURCE_FAILED;
          errorMessage = "Resource failed";
          break;
        case 0:
          resourceError = MetricError.RESOURCE_UNAVAILABLE;
          errorMessage = "Resource unavailable";
          break;
        default:
          resourceError = MetricError.RESOURCE_OTHER;
          errorMessage = "Resource fetching error";
          break;
      } 
      String message = errorMessage;
      // In per-key mode the error is reported only when no retry was scheduled, and the key is
      // unmarked then; in shared mode it is always reported, even when status 2 scheduled a
      // refetch.
      if (GlobalStyleTablesFetcher.this.shouldRetry()) {
        if (!retryScheduled) {
          synchronized (GlobalStyleTablesFetcher.this.retryAttempts) {
            GlobalStyleTablesFetcher.this.retryAttempts.remove(this.key);
          }
          GlobalStyleTablesFetcher.this.executor.execute(() -> this.errorCallback.onError(message));
        }
      } else {
        GlobalStyleTablesFetcher.this.executor.execute(() -> this.errorCallback.onError(message));
      } 
      ((ZoomController) GlobalStyleTablesFetcher.this.metricsProvider.get().get(MetricKeys.ERROR_RECORDER)).record(resourceError.code);
    }

    public ResourceCallback(String key, GlobalStyleTablesFetcher.DataCallback dataCallback, GlobalStyleTablesFetcher.ErrorCallback errorCallback) {
      this.key = key;
      this.dataCallback = dataCallback;
      this.errorCallback = errorCallback;
    }
  }

  /**
   * Starts a resource manager fetch for key unless one is already in flight, bumping its attempt
   * count. If the returned request has already succeeded, the callback runs at once on this thread
   * and counts as a resource-manager hit; otherwise it runs when the fetch completes and a refresh
   * check is scheduled.
   */
  private void fetchResource(String key, TraceLabel traceLabel, ResourceCallback callback, boolean isRetry) {
    int id;
    LabelOptions labelOptions;
    synchronized (this.retryAttempts) {
      id = this.requestCounter;
      this.requestCounter = id + 1;
      Integer numFailures = this.retryAttempts.get(key);
      // A fetch for this key is already in flight; only retries may start another one.
      if (numFailures != null && !isRetry)
        return; 
      // The first attempt stores 1 and each retry adds one, so a key that failed twice is at 3
      // during its third attempt.
      Integer num = (numFailures == null) ? Integer.valueOf(1) : Integer.valueOf(numFailures.intValue() + 1);
      this.retryAttempts.put(key, num);
      Tracer.startAsync(traceLabel, id);
      // The completion lambda closes the async trace with the same id before handing the result to
      // the callback.
      labelOptions = this.resourceManager.get()
        .fetch(key, null, options -> {
            Tracer.endAsync(traceLabel, id);
            callback.onResource(options);
          }, true);
      ((Counter) this.metricsProvider.get().get(MetricKeys.STYLE_FETCH_COUNTER)).increment();
    } 
    if (!labelOptions.isSuccess()) {
      scheduleRefresh(labelOptions);
      this.stats.networkRequests.incrementAndGet();
      return;
    } 
    Tracer.endAsync(traceLabel, id);
    callback.onResource(labelOptions);
    this.stats.resourceManagerHits.incrementAndGet();
  }

  /**
   * Handles bytes downloaded for a style table. With needTable they are parsed into a new cached
   * future first; without it, as for prefetches, no table is built and listeners are notified with
   * a null table. In both cases the raw bytes go to disk, the key's in-flight mark is removed and
   * the notification may start the next prefetch.
   */
  private final void processStyleTable(CodedError request, byte[] tableData, StyleDescriptor.Entries descriptor, boolean needTable) {
    try (TraceScope trace = Tracer.startLabeledTrace(new CodedErrorLabel(request))) {
      StyleTableInfo.StyleTableType type = request.detail;
      StyleTable styleTable = null;
      if (needTable) {
        SettableFutureImpl<StyleTable> settableFutureImpl = new SettableFutureImpl<>();
        try {
          synchronized (this.tableLock) {
            this.styleTableCache.put(request.name, settableFutureImpl);
          } 
          styleTable = StyleTable.parse(tableData, request.detail, this.tableOptions);
          settableFutureImpl.set(styleTable);
          this.stats.completedFutures.incrementAndGet();
        } catch (IOException e) {
          Logs.error(tag, e);
          ((ZoomController) this.metricsProvider.get().get(MetricKeys.ERROR_RECORDER)).record(MetricError.PARSE_FAILED.code);
          synchronized (this.retryAttempts) {
            this.retryAttempts.remove(request.name);
          } 
          synchronized (this.tableLock) {
            // Removes the entry only if it is still this future, so a newer entry put by another
            // thread survives.
            ListenableFuture<StyleTable> readFuture = this.styleTableCache.get(request.name);
            if (readFuture == settableFutureImpl)
              this.styleTableCache.remove(request.name); 
          } 
          settableFutureImpl.setException(e);
          this.stats.failedFutures.incrementAndGet();
          notifyStyleTableListeners(request, descriptor, null, true, "Parse Error " + e.getMessage());
          return;
        } 
      } 
      boolean writtenToSqlCache = false;
      try {
        StyleStore sqlCache = this.cacheHolder.getOrInitializeCache();
        if (sqlCache != null)
          writtenToSqlCache = sqlCache.writeStyle(request.name, tableData, type); 
      } catch (IOException e) {
        ((ZoomController) this.metricsProvider.get().get(MetricKeys.ERROR_RECORDER)).record(MetricError.CACHE_WRITE_FAILED.code);
      } 
      // Without disk, prefetched tables cannot be kept, so prefetching stops and the style cache
      // grows to cacheSize + 2, for example from 20 to 22.
      if (!writtenToSqlCache) {
        this.prefetchEnabled = false;
        synchronized (this.tableLock) {
          this.styleTableCache.resize(this.cacheSize + 2);
        } 
      } 
      synchronized (this.retryAttempts) {
        this.retryAttempts.remove(request.name);
      } 
      notifyStyleTableListeners(request, descriptor, styleTable, true, null);
    }
  }

  /**
   * Both callers pass only completed futures, so get() does not block; a failure reaches the
   * listeners as the exception's toString text, and no prefetch follows.
   */
  final void onStyleTableFuture(CodedError request, StyleDescriptor.Entries descriptor, ListenableFuture<StyleTable> tableFuture) {
    try {
      StyleTable table = tableFuture.get();
      notifyStyleTableListeners(request, descriptor, table, false, null);
    } catch (ExecutionException | InterruptedException e) {
      notifyStyleTableListeners(request, descriptor, null, false, e.toString());
    } 
  }

  /**
   * Takes all listeners for the request's name at once under the lock and calls them outside it; a
   * listener registered after that waits for a later result.
   */
  protected void notifyStyleTableListeners(CodedError request, StyleDescriptor.Entries descriptor, StyleTable table, boolean allowPrefetch, String error) {
    Collection<RequestEntry<StyleTableListener>> listeners;
    synchronized (this.pendingStyleTableRequests) {
      listeners = this.pendingStyleTableRequests.removeAll(request.name);
    } 
    Iterator<RequestEntry<StyleTableListener>> iterator = listeners.iterator();
    while (iterator.hasNext()) {
      RequestEntry<StyleTableListener> entry = iterator.next();
      entry.listener.onStyleTableResult(entry.requestId, request.source, table, error);
      this.stats.notifiedItems.incrementAndGet();
    } 
    // Marks that a style result has been delivered, which changes the status requestStyleTable
    // reports.
    this.styleTablesUpdated = true;
    // A request without a table type cannot seed a prefetch.
    if (request.detail == null)
      return; 
    // Prefetch the next table only once no fetches are outstanding.
    if (allowPrefetch)
      synchronized (this.retryAttempts) {
        if (!this.retryAttempts.isEmpty())
          return; 
        // Holding retryAttempts here keeps another fetch from starting between the emptiness check
        // and the prefetch; the lock is reentrant, so fetchResource can take it again.
        prefetchNextMissingStyleTable(request.requestId, request.detail, descriptor);
      }  
  }

  /**
   * Same take-all-then-call pattern as for style tables, without any prefetch.
   */
  protected final void notifyCommonStyleListeners(CommonRequest request, CommonStyleTable commonStyleTable, String error) {
    Collection<RequestEntry<CommonStyleListener>> listeners;
    synchronized (this.pendingCommonStyleRequests) {
      listeners = this.pendingCommonStyleRequests.removeAll(request.name);
    } 
    Iterator<RequestEntry<CommonStyleListener>> iterator = listeners.iterator();
    while (iterator.hasNext()) {
      RequestEntry<CommonStyleListener> entry = iterator.next();
      entry.listener.onCommonStyleResult(entry.requestId, commonStyleTable, error);
      this.stats.notifiedItems.incrementAndGet();
    } 
  }

  /**
   * Called only with completed futures, so get() does not block; a failure is passed on as the
   * exception's toString text.
   */
  protected final void onCommonStyleFuture(CommonRequest request, ListenableFuture<CommonStyleTable> commonStyleFuture) {
    try {
      CommonStyleTable table = commonStyleFuture.get();
      notifyCommonStyleListeners(request, table, null);
    } catch (ExecutionException | InterruptedException e) {
      notifyCommonStyleListeners(request, null, e.toString());
    } 
  }

  /**
   * Registers the listener under the descriptor's common style name, then loads the data locally
   * on the executor when available, falling back to the network if that load yields nothing, or
   * fetches from the network at once. Unlike requestStyleTable it returns no status.
   */
  public final void requestCommonStyleData(StyleDescriptor.Entries descriptor, int descriptorId, CommonStyleListener listener) {
    TraceLabel traceLabel = TraceLabel.of("GlobalStyleTables.fetchCommonStyleData");
    String key = descriptor.commonStyleName;
    this.stats.totalRequests.incrementAndGet();
    synchronized (this.pendingCommonStyleRequests) {
      this.pendingCommonStyleRequests.put(key, new RequestEntry(listener, descriptorId));
    } 
    CommonRequest request = new CommonRequest(descriptorId, key);
    if (hasCommonStyleData(key)) {
      this.executor.execute(() -> {
            ListenableFuture<CommonStyleTable> fetchFuture = fetchCommonStyleTable(key, descriptorId);
            if (fetchFuture == null) {
              fetchResource(request.name, traceLabel, new ResourceCallback(key,
                    data -> processCommonResource(request, data),
                    new CommonErrorCallback(this, request)), false);
              return;
            } 
            if (fetchFuture.isDone()) {
              onCommonStyleFuture(request, fetchFuture);
              return;
            } 
            fetchFuture.addListener(() -> onCommonStyleFuture(request, fetchFuture), this.executor);
          });
    } else {
      fetchResource(request.name, traceLabel, new ResourceCallback(key,
            data -> processCommonResource(request, data),
            new CommonRequestErrorCallback(this, request)), false);
    } 
  }

  static {
    // Runs once when the class loads, before any instance can log.
    tag = GlobalStyleTablesFetcher.class.getSimpleName();
  }
}

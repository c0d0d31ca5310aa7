/*
 * Keeps a set of label sources and runs label placement for the attached map view on a worker
 * task. Callers queue source add, remove and invalidate ops under a lock, or change the requested
 * camera, filter, mode or options; each change calls requestRender, which marks a pass pending and
 * wakes the PlacementTask. The task applies the queued ops, waits out a placement delay while
 * certain indoor sources load, then calls runLabelPlacement. That method copies requestedState
 * into appliedState, re-collects ops if sources changed, and asks the LabelPlacer to place labels
 * on the frame's camera. PassListeners records whether a pass is pending or running, so
 * runWhenPlaced callbacks fire after a completed pass. A frame (placer plus task) starts once a
 * view is attached and a GL context is ready, and closeFrame stops its task and waits for it
 * before releasing the placer.
 */
package com.google.android.libraries.navigation.internal.labelannotation;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.libraries.geo.mapcore.renderer.RenderFlag;
import com.google.android.libraries.geo.mapcore.renderer.RenderItemHelper;
import com.google.android.libraries.geo.mapcore.renderer.RenderLayer;
import com.google.android.libraries.navigation.internal.aar.em;
import com.google.android.libraries.navigation.internal.aar.kf_2;
import com.google.android.libraries.navigation.internal.annotations.AnnotationConfig;
import com.google.android.libraries.navigation.internal.base.ObjectPool;
import com.google.android.libraries.navigation.internal.base.TimerFactory;
import com.google.android.libraries.navigation.internal.camera.CameraMath;
import com.google.android.libraries.navigation.internal.camera.CameraTarget;
import com.google.android.libraries.navigation.internal.camera.CameraView;
import com.google.android.libraries.navigation.internal.config.MapConfig;
import com.google.android.libraries.navigation.internal.elements.ElementFactory;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.futures.FutureMonitor;
import com.google.android.libraries.navigation.internal.geometry.CameraPosition;
import com.google.android.libraries.navigation.internal.sn.IndoorStateTracker;
import com.google.android.libraries.navigation.internal.labeling.MapMode;
import com.google.android.libraries.navigation.internal.labeloptions.LabelOptions;
import com.google.android.libraries.navigation.internal.labels.DefaultLabelState;
import com.google.android.libraries.navigation.internal.labels.FrameListener;
import com.google.android.libraries.navigation.internal.labels.LabelDataSource;
import com.google.android.libraries.navigation.internal.labels.LabelFilter;
import com.google.android.libraries.navigation.internal.labels.LabelOptionsUpdate;
import com.google.android.libraries.navigation.internal.labels.LayerConfig;
import com.google.android.libraries.navigation.internal.labels.RenderListener;
import com.google.android.libraries.navigation.internal.labels.StateProvider;
import com.google.android.libraries.navigation.internal.layout.LabelLayoutConfig;
import com.google.android.libraries.navigation.internal.maptiles.TileConfig;
import com.google.android.libraries.navigation.internal.metrics.MetricKeys;
import com.google.android.libraries.navigation.internal.metrics.PerformanceFeatures;
import com.google.android.libraries.navigation.internal.monitoring.Preferences;
import com.google.android.libraries.navigation.internal.observable.ObservableValue;
import com.google.android.libraries.navigation.internal.rendering.RenderOptions;
import com.google.android.libraries.navigation.internal.renderops.RenderOp;
import com.google.android.libraries.navigation.internal.threading.ThreadChecks;
import com.google.android.libraries.navigation.internal.tiles.TileProvider;
import com.google.android.libraries.navigation.internal.tracing.TraceScope;
import com.google.android.libraries.navigation.internal.tracing.Tracer;
import com.google.android.libraries.navigation.internal.util.Clock;
import com.google.android.libraries.navigation.internal.util.Logs;
import com.google.android.libraries.navigation.internal.util.MathUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Controller that accumulates {@link LabelSource}s and coordinates label placement.
 */
public class LabelControllerImpl
        implements LabelController, LabelOptions.Callback {
    private static final com.google.android.libraries.navigation.internal.aat.c_2 LOG = com.google.android.libraries.navigation.internal.aat.c_2.a("com/google/android/libraries/navigation/internal/st/bq");

    /**
     * Tracks pass state under its own monitor, so that runWhenPlaced listeners run only after a
     * completed pass that reflects their caller's changes. Example: while a pass runs, listener A
     * goes to currentListeners. A requestPass then sets renderRequested, so listener B goes to
     * nextListeners. finishPass(true) dispatches A, and the next startPass swaps B into
     * currentListeners.
     */
    private static final class PassListeners {

        /** True if a render was requested since the current pass started. */
        private boolean renderRequested;

        /** True if another pass is still needed before labels are settled. */
        private boolean pendingWork;

        /** True while a placement pass is running. */
        private boolean passInProgress;

        /** Listeners to notify when the current pass completes. */
        private List<PendingListener> currentListeners;

        /** Listeners to notify when the next pass completes. */
        private List<PendingListener> nextListeners;

        /**
         * Set to FALSE whenever a pass is requested or started, and to the result of isIdle() when
         * a pass finishes.
         */
        private final ObservableValue<Boolean> idleState;

        PassListeners() {
            this.currentListeners = new ArrayList<>();
            this.nextListeners = new ArrayList<>();
            this.idleState = new ObservableValue<>(Boolean.FALSE);
        }

        /**
         * Adds the {@code runnable} to be run when labels are next settled.
         *
         * <p>If no pass is pending or running, the runnable is run immediately.
         */
        final void addListener(Runnable runnable, Executor executor) {
            boolean runNow;
            // The decision is made under the monitor, but the runnable is executed after the
            // monitor is released, so an executor that runs inline does not call into this object
            // while the lock is held.
            synchronized (this) {
                if (!this.renderRequested && !this.passInProgress) {
                    runNow = true;
                } else {
                    // If a render was requested after the running pass started, that pass may not
                    // reflect the caller's latest changes, so the listener waits for the following
                    // pass; otherwise the running pass is enough.
                    if (this.renderRequested) {
                        this.nextListeners.add(new PendingListener(runnable, executor));
                    } else {
                        this.currentListeners.add(new PendingListener(runnable, executor));
                    }
                    runNow = false;
                }
            }
            if (runNow) {
                executor.execute(runnable);
            }
        }

        /** Marks the start of a placement pass. */
        final synchronized void startPass() {
            this.passInProgress = true;
            this.pendingWork = false;
            this.renderRequested = false;
            this.idleState.set(Boolean.FALSE);
            // Swapping moves listeners queued for this pass into currentListeners. The old current
            // list becomes nextListeners and should be empty, because finishPass either dispatched
            // its entries or moved them.
            List<PendingListener> list = this.currentListeners;
            this.currentListeners = this.nextListeners;
            this.nextListeners = list;
            // Leftover entries are logged and discarded without being run.
            if (!list.isEmpty()) {
                Logs.warn(
                        "Logic error in label pass completion; had pending listeners when starting a new pass");
                this.nextListeners.clear();
            }
        }

        /** Returns true if no pass is pending or running. */
        final synchronized boolean isIdle() {
            return !this.pendingWork && !this.passInProgress;
        }

        /** Notes that a new pass has been requested. */
        final synchronized void requestPass() {
            this.pendingWork = true;
            this.renderRequested = true;
            this.idleState.set(Boolean.FALSE);
        }

        /** Marks the end of a pass; notifies the current listeners if it completed. */
        final boolean finishPass(boolean complete) {
            List<PendingListener> list;
            boolean idle;
            synchronized (this) {
                this.passInProgress = false;
                // An incomplete pass leaves pendingWork set, so isIdle stays false until a later
                // pass completes.
                this.pendingWork = !complete;
                this.idleState.set(isIdle());
                // On completion the current listeners are detached into list for dispatch;
                // otherwise they move to nextListeners and wait for a later pass.
                if (!this.currentListeners.isEmpty()) {
                    if (complete) {
                        list = this.currentListeners;
                        this.currentListeners = new ArrayList<>();
                    } else {
                        this.nextListeners.addAll(this.currentListeners);
                        this.currentListeners.clear();
                        list = null;
                    }
                } else {
                    list = null;
                }
                idle = isIdle();
            }
            // Dispatch happens outside the monitor, so listener code can call back into this
            // object.
            if (list != null) {
                for (PendingListener pendingListener : list) {
                    pendingListener.dispatch();
                }
            }
            // runLabelPlacement uses this result to decide whether to notify frame listeners and
            // stop the placement timer.
            return idle;
        }
    }

    /**
     * Settings specific to a particular controller state.
     */
    private static final class ControllerState {
        public CameraPosition position;
        public int viewFlags;
        public int viewportWidth;
        public int viewportHeight;
        public float pixelDensity;
        public CameraTarget cameraTarget;
        public LayerParams layerParams;
        public LabelFilter labelFilter;
        public RenderOptions renderOptions = RenderOptions.DEFAULT;
        public MapMode mapMode = MapMode.ROADMAP;
        public boolean forcePlacement = false;

        /**
         * Copies every field except forcePlacement, which runLabelPlacement reads and clears on
         * requestedState itself. Reference fields such as position and cameraTarget end up shared
         * between the two states.
         */
        void copyFrom(ControllerState state) {
            this.position = state.position;
            this.viewFlags = state.viewFlags;
            this.cameraTarget = state.cameraTarget;
            this.viewportWidth = state.viewportWidth;
            this.viewportHeight = state.viewportHeight;
            this.pixelDensity = state.pixelDensity;
            this.renderOptions = state.renderOptions;
            this.mapMode = state.mapMode;
            this.layerParams = state.layerParams;
            this.labelFilter = state.labelFilter;
        }
    }

    /**
     * Pairs the renderer and the live camera view given to attach. startFrame and createPlacer
     * read both, and onCameraChanged reads the camera.
     */
    private static final class ViewState {
        public final RenderItemHelper renderer;
        public final CameraView cameraView;

        ViewState(RenderItemHelper renderItemHelper, CameraView cameraView) {
            this.renderer = renderItemHelper;
            this.cameraView = cameraView;
        }
    }

    /**
     * Immutable state of the frame the controller is currently attached to.
     */
    private static final class RenderFrame {

        /** Copy of the camera view taken when this frame was started. */
        public final CameraView cameraView;

        /** Placer used for this frame. */
        public final LabelPlacer placer;

        /** Task running the placement passes for this frame. */
        public final PlacementTask placementTask;

        /** Callback registered with the renderer that re-reads the camera state. */
        public final Runnable cameraChangeListener;

        RenderFrame(
                CameraView view,
                LabelPlacer labelPlacer,
                PlacementTask placementTask,
                Runnable runnable) {
            this.cameraView = view;
            this.placer = labelPlacer;
            this.placementTask = placementTask;
            this.cameraChangeListener = runnable;
        }
    }

    /** Task that runs the label placement passes. */
    static final class PlacementTask implements Callable<Void> {

        /** True iff the task has been submitted to the task executor. */
        private volatile boolean submitted = false;

        /** True iff this task should exit. */
        private volatile boolean shutdownRequested = false;

        /** True iff a new label placement pass has been requested. */
        private volatile boolean passRequested = false;

        /** Held while a placement pass runs. */
        private final Semaphore placementLock = new Semaphore(1);

        private volatile com.google.android.libraries.navigation.internal.abs.bq<Void> startedFuture = null;

        /** Label controller to run label placement on. */
        private final LabelControllerImpl controller;

        /**
         * Placer for this task's frame; requestPass and shutdown call interrupt() on it before
         * waking the loop.
         */
        private final LabelPlacer placer;

        /** Executor that this task expects to run on. */
        private final com.google.android.libraries.navigation.internal.abs.be_2 taskExecutor;

        /** Completes when the submitted task finishes. */
        private final com.google.android.libraries.navigation.internal.abs.bq<Void> completion;

        /**
         * completion is created here and registered with FutureMonitor on the callback executor
         * before the task is ever submitted.
         */
        PlacementTask(LabelControllerImpl labelControllerImpl, LabelPlacer labelPlacer, com.google.android.libraries.navigation.internal.abs.be_2 listeningExecutor, Executor executor) {
            this.controller = labelControllerImpl;
            this.placer = labelPlacer;
            this.taskExecutor = listeningExecutor;
            this.completion = new com.google.android.libraries.navigation.internal.abs.bq<>();
            FutureMonitor.watch(this.completion, executor);
        }

        /** Runs placement passes until the task is shut down. */
        private final Void runLoop() {
            // shutdownRequested is checked again after waiting, because shutdown also wakes
            // awaitNextPass; without that check one more pass would run after shutdown.
            while (!this.shutdownRequested) {
                awaitNextPass();
                if (this.shutdownRequested) {
                    break;
                }
                try {
                    try (TraceScope traceScope = Tracer.begin("LabelControllerImpl.runLabelPlacement")) {
                        // The permit is held for the whole pass and released in finally, even if
                        // runLabelPlacement throws. Acquiring uninterruptibly means an interrupt
                        // on this thread does not skip the pass.
                        this.placementLock.acquireUninterruptibly();
                        this.controller.runLabelPlacement(this.placer);
                    }
                } finally {
                    this.placementLock.release();
                }
            }
            return null;
        }

        /** Waits for next run. */
        private final void awaitNextPass() {
            // deadline stays at Long.MAX_VALUE until a request arrives, so a task with no work
            // keeps waiting until it is notified.
            long deadline = Long.MAX_VALUE;
            while (!this.shutdownRequested) {
                long now = this.controller.labelSettings.now();
                // Each request applies the queued source ops here, on the task thread, before the
                // task decides when to run.
                if (this.passRequested) {
                    this.passRequested = false;
                    // If no non-GMM_INDOOR indoor source is loading, the pass runs at once.
                    // Otherwise the placement delay counts from the first such request, and later
                    // requests do not push it back. Example: with a 200 ms delay, a request at
                    // 1000 sets the deadline to 1200; a second request at 1100 keeps 1200, so the
                    // task waits 100 ms more.
                    if (!this.controller.applyPendingOps()) {
                        deadline = now;
                    } else if (deadline == Long.MAX_VALUE) {
                        deadline = this.controller.settingsSupplier.a().getPlacementDelayMillis() + now;
                    }
                }
                long waitMillis = com.google.android.libraries.navigation.internal.abp.m_2.a(deadline - now, 0, Integer.MAX_VALUE);
                // A zero wait ends the wait, and runLoop then runs a pass.
                if (waitMillis == 0) {
                    return;
                }
                synchronized (this) {
                    // The flags are rechecked while holding the monitor that requestPass and
                    // shutdown use to notify. This way a wake-up sent between the deadline check
                    // and this wait is not lost.
                    if (!this.passRequested && !this.shutdownRequested) {
                        try {
                            wait(waitMillis);
                        } catch (InterruptedException e2) {
                            // The interrupt flag is restored and the exception is rethrown
                            // unchecked, which ends runLoop and with it the submitted task.
                            Thread.currentThread().interrupt();
                            throw new RuntimeException(e2);
                        }
                    }
                }
            }
        }

        /**
         * Interrupts the placer, sets the flag and wakes awaitNextPass. It may run before submit;
         * the flag is then picked up when the loop first checks it.
         */
        final synchronized void requestPass() {
            this.placer.interrupt();
            this.passRequested = true;
            notifyAll();
        }

        /**
         * Same wake-up as requestPass, but runLoop exits instead of running another pass.
         */
        final synchronized void shutdown() {
            this.placer.interrupt();
            this.shutdownRequested = true;
            notifyAll();
        }

        /**
         * submitted is set only after the hand-off to taskExecutor. addCompletionListener reads it
         * to decide whether to wait on completion.
         */
        public final void submit() {
            this.completion.a(this.taskExecutor.a(this));
            this.submitted = true;
        }

        @Override
        public final Void call() throws Exception {
            return runLoop();
        }

        /**
         * Reports true until completion is done, including before submit. This lets requestRender
         * queue a pass for a frame whose task has been published but not yet submitted.
         */
        final boolean isRunning() {
            return !this.completion.isDone();
        }

        /**
         * If the task was never submitted, the runnable runs at once on the executor. awaitFrame
         * relies on this so that it does not wait for a task that never started.
         */
        public final void addCompletionListener(Runnable runnable, Executor executor) {
            if (this.submitted) {
                this.completion.a(runnable, executor);
            } else {
                executor.execute(runnable);
            }
        }
    }

    /**
     * Pool of {@link LabelSourceOp}s.
     */
    private static final class LabelSourceOpPool extends ObjectPool<LabelSourceOp> {

        LabelSourceOpPool(int i, String str) {
            super(i, str);
        }

        @Override
        protected final LabelSourceOp create() {
            return new LabelSourceOp();
        }
    }

    /**
     * One queued source change, with kind taken from OpKind. Instances come from opPool and go
     * back to it after applyPendingOps or drainPendingOps handles them.
     */
    private static final class LabelSourceOp {
        public LabelSource source;
        public int kind;

        /**
         * Clears the source reference, so a pooled op does not keep a source reachable after it
         * has been handled.
         */
        final LabelSourceOp reset() {
            this.source = null;
            this.kind = 0;
            return this;
        }

        final LabelSourceOp set(LabelSource layerSource, int i) {
            this.source = layerSource;
            this.kind = i;
            return this;
        }
    }

    /**
     * Read by isPlacing from other threads. It is true only while runLabelPlacement gathers ops
     * and notifies render listeners, and false during placeLabels itself.
     */
    private volatile boolean placing;

    /** True if the set of label sources changed since ops were last gathered. */
    private boolean labelsDirty;

    /**
     * Set by attach and by startFrame. refreshFrame, onCameraChanged and isPlacementComplete treat
     * null as no attached view.
     */
    private ViewState viewState;

    /**
     * Written by requestRender when a request arrives while the placer has no active pass, at the
     * same moment the placement timer starts.
     */
    private long lastRenderTime = 0;

    /**
     * Guards the swap between pendingOps and processingOps. It is separate from this object's
     * monitor, so queuing an op never waits on the synchronized state setters.
     */
    private final Object lock = new Object();

    /** Working set of {@link LabelSourceOp}s, protected by {@link #lock}. */
    private ArrayList<LabelSourceOp> pendingOps = new ArrayList<>();

    /** Ops swapped out of {@link #pendingOps} for processing. */
    private ArrayList<LabelSourceOp> processingOps = new ArrayList<>();

    /** Currently requested state of this LabelController. */
    private final ControllerState requestedState = new ControllerState();

    /** State which is currently applied to rendering. */
    private final ControllerState appliedState = new ControllerState();

    /**
     * Refilled only when labelsDirty is set; otherwise the ops gathered on an earlier pass are
     * reused.
     */
    private final LabelOpCollector opCollector = new LabelOpCollector();

    /**
     * Render ops gathered from indoor sources while the tracker is enabled; they are handed to
     * renderOpTracker at each labeling begin.
     */
    private com.google.android.libraries.navigation.internal.aar.en<RenderOp> renderOps = (com.google.android.libraries.navigation.internal.aar.en<RenderOp>) (com.google.android.libraries.navigation.internal.aar.en) kf_2.a;

    private final RenderOpTracker renderOpTracker = new RenderOpTracker();

    private final ObjectPool<LabelSourceOp> opPool = new LabelSourceOpPool(10, "LabelSourceOp");

    /** The controller's active {@link LabelSource}s. */
    private final ArrayList<LabelSource> labelSources = new ArrayList<>();

    /** List of {@link IndoorLabelSource}s. */
    private final ArrayList<IndoorLabelSource> indoorLabelSources = new ArrayList<>();

    /** True if labels are enabled for rendering. */
    private volatile boolean enabled = true;

    /** The frame currently attached to the controller, if any. */
    private final AtomicReference<RenderFrame> currentFrame = new AtomicReference<>(null);

    /** Tracks placement passes and notifies their listeners. */
    private final PassListeners passListeners = new PassListeners();

    /**
     * Set by onGlContextChanged and cleared by closeFrame. Together with viewState it gates
     * refreshFrame and isPlacementComplete.
     */
    private boolean glReady = false;

    /** All external frame lifecycle listeners associated with this controller. */
    private final List<FrameListener> frameListeners = new ArrayList<>();

    /** All external render lifecycle listeners associated with this controller. */
    private final List<RenderListener> renderListeners = new ArrayList<>();

    /** Absent value handed to the placers. */
    private final com.google.android.libraries.navigation.internal.aap.ax<Object> nullSentinel = com.google.android.libraries.navigation.internal.aap.b_2.a;

    private final TileProvider layerParams;

    private final IndoorStateTracker resourceProvider;

    private final LabelStyleCache labelStyleCache;

    private final LabelFactory labelFactory;

    private final TextRenderer textRenderer;

    private final LabelDataSource options;

    private final TimerFactory timing;

    private final Preferences metrics;

    /** Supplier for the map configuration. */
    public final com.google.android.libraries.navigation.internal.aic.a_2<MapConfig> settingsSupplier;

    private final EventBus sharedContext;

    private final LabelLayoutConfig placementConfig;

    /** Executor that runs the placement task. */
    private final com.google.android.libraries.navigation.internal.abs.be_2 workerExecutor;
    private final Executor callbackExecutor;

    private final com.google.android.libraries.navigation.internal.aic.a_2<Boolean> enabledSupplier;

    /**
     * Clock the placement task reads to compute its wait deadline; it is also passed into each
     * placement context.
     */
    public final Clock labelSettings;

    private final LabelAnnotationApplier labelOps;

    /** Default label state. */
    private final ObservableValue<DefaultLabelState> defaultState;

    private final StateProvider styleParams;

    private final LabelCache labelCache;

        /**
         * Only stores collaborators and seeds the two states. No frame starts until attach and
         * onGlContextChanged have both run, in either order.
         */
        public LabelControllerImpl(TileProvider layerParams,
                IndoorStateTracker resourceProvider,
                LabelStyleCache labelStyleCache, LabelFactory labelFactory, TextRenderer textRenderer,
                LabelDataSource labelPlacer,
                TimerFactory timer, Preferences metrics,
                com.google.android.libraries.navigation.internal.aic.a_2<MapConfig> settings,
                EventBus sharedContext,
                LabelLayoutConfig placementConfig,
                com.google.android.libraries.navigation.internal.abs.be_2 workerExecutor,
                Executor callbackExecutor, ElementFactory elementFactory,
                com.google.android.libraries.navigation.internal.aic.a_2<Boolean> enabledSupplier,
                com.google.android.libraries.navigation.internal.aic.a_2<String> extraStyleSupplier,
                Clock labelSettings, boolean useRemoteLabeling, AnnotationConfig annotationConfig,
                boolean useDarkRoadmap, boolean differentiateDarkRoadmapContrastLevels, StateProvider styleParams) {
            this.layerParams = layerParams;
            this.resourceProvider = resourceProvider;
            this.labelStyleCache = labelStyleCache;
            this.labelFactory = labelFactory;
            this.textRenderer = textRenderer;
            this.options = labelPlacer;
            this.timing = timer;
            this.metrics = metrics;
            this.settingsSupplier = settings;

            this.sharedContext = sharedContext;
            this.placementConfig = placementConfig;
            this.workerExecutor = workerExecutor;
            this.callbackExecutor = callbackExecutor;

            this.enabledSupplier = enabledSupplier;

            this.labelSettings = labelSettings;

            this.labelOps = new LabelAnnotationApplier(elementFactory, settings, extraStyleSupplier, annotationConfig,
                    metrics);

            this.defaultState = new ObservableValue<>(DefaultLabelState.DEFAULT);
            this.styleParams = styleParams;
            // The cache size is read from the map config once, at construction.
            this.labelCache = new LabelCache(settings.a().getLabelCacheSize());

            // With remote labeling, requestedState starts with a HysteresisPolicy as its
            // layerParams, which reaches the placer through appliedState on each pass.
            if (useRemoteLabeling) {
                this.requestedState.layerParams = new HysteresisPolicy(differentiateDarkRoadmapContrastLevels);
            }
            // Both states get the same initial mode. createPlacer reads requestedState.mapMode, so
            // the first placer is built for this mode.
            this.appliedState.mapMode = useDarkRoadmap ? MapMode.ROADMAP_DARK : MapMode.ROADMAP;
            this.requestedState.mapMode = useDarkRoadmap ? MapMode.ROADMAP_DARK : MapMode.ROADMAP;
        }

    /**
     * Builds the placer and its task, seeds requestedState with the view's camera position and
     * viewport, and publishes the frame. The frame keeps the result of cameraView.copy(), which
     * runLabelPlacement then repositions from appliedState.
     */
    private RenderFrame startFrame(ViewState viewState) {
        this.viewState = viewState;

        LabelPlacer placer = createPlacer();

        PlacementTask placementTask = createPlacementTask(placer);
        this.requestedState.position = viewState.cameraView.getPosition();
        this.requestedState.viewportWidth = viewState.cameraView.getViewportWidth();
        this.requestedState.viewportHeight = viewState.cameraView.getViewportHeight();
        this.requestedState.pixelDensity = viewState.cameraView.getPixelDensity();
        CameraTarget cameraTarget = viewState.cameraView.target;
        // A null target leaves any previously stored target in place.
        if (cameraTarget != null) {
            this.requestedState.cameraTarget = cameraTarget.copy();
        }
        RenderFrame frameParams =
                new RenderFrame(viewState.cameraView.copy(),
                        placer, placementTask,
                        this::onCameraChanged);
        // The frame is published before submit, so requestRender can already reach this frame's
        // task.
        this.currentFrame.set(frameParams);
        return frameParams;
    }

    private PlacementTask createPlacementTask(LabelPlacer placer) {
        return new PlacementTask(this, placer, this.workerExecutor, this.callbackExecutor);
    }

    /** Shuts down the current frame's placement task and waits for it to finish. */
    private final RenderFrame awaitFrame() {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        RenderFrame renderFrame = this.currentFrame.get();
        if (renderFrame != null) {
            // The listener is registered before shutdown, so the latch counts down even if the
            // task ends quickly; an unsubmitted task counts it down at once.
            renderFrame.placementTask.addCompletionListener(new Runnable() {
                public final void run() {
                    countDownLatch.countDown();
                }
            }, this.workerExecutor);
            renderFrame.placementTask.shutdown();
            try {
                // Blocks until runLoop has returned, so no pass is running when closeFrame
                // releases the placer.
                countDownLatch.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return renderFrame;
    }

    /** Recycles pending ops whose sources are finished. */
    private final void drainPendingOps() {
        // Runs under lock because producers append to pendingOps concurrently. Ops whose source is
        // finished go back to the pool instead of being applied later.
        synchronized (this.lock) {
            ArrayList<LabelSourceOp> arrayList = new ArrayList<>();
            for (LabelSourceOp op : this.pendingOps) {
                if (!op.source.isFinished()) {
                    arrayList.add(op);
                    continue;
                }
                op.reset();
                this.opPool.release(op);
            }
            this.pendingOps = arrayList;
        }
    }

    /**
     * Needs both an attached view and a ready GL context. attach and onGlContextChanged each call
     * this, so the frame starts on whichever of them comes second.
     */
    private final void refreshFrame() {
        if (this.viewState != null && this.glReady) {
               RenderFrame startFrame = startFrame(this.viewState);
               // The frame callback routes renderer camera changes into onCameraChanged;
               // closeFrame later removes this same runnable.
               this.viewState.renderer.addFrameCallback(startFrame.cameraChangeListener);
               startFrame.placementTask.submit();
            // Queues the first pass for the new frame.
            requestRender();
        }
    }

    /**
     * Called only when a pass finishes and leaves nothing pending.
     */
    private final void notifyRenderedFrame() {
        synchronized (this.frameListeners) {
            for (FrameListener frameListener : this.frameListeners) {
                frameListener.onFrameRendered();
            }
        }
    }

    /** Removes all {@link LabelSource}s immediately. */
    private final void clearLabelSources() {
        // Each source is told it was removed before both lists are cleared.
        int size = this.labelSources.size();
        for (int i = 0; i < size; i++) {
            this.labelSources.get(i).onRemoved(this);
        }
        this.labelSources.clear();
        this.indoorLabelSources.clear();
    }

    /** Removes the {@link LabelSource}s that report themselves finished. */
    private final void removeFinishedSources() {
        // Queued ops for finished sources are dropped first, so a later applyPendingOps does not
        // apply them.
        drainPendingOps();
        com.google.android.libraries.navigation.internal.aar.dm listBuilder = com.google.android.libraries.navigation.internal.aar.dr.g();
        int size = this.labelSources.size();
        for (int i = 0; i < size; i++) {
            LabelSource labelSource = this.labelSources.get(i);
            if (labelSource.isFinished()) {
                this.labelSources.get(i).onRemoved(this);
                listBuilder.b(labelSource);
            }
        }
        com.google.android.libraries.navigation.internal.aar.dr finished = (com.google.android.libraries.navigation.internal.aar.dr) listBuilder.a();
        // Finished sources are gathered during the loop and removed afterwards, so the index-based
        // loop over labelSources is not disturbed.
        this.labelSources.removeAll(finished);
        this.indoorLabelSources.removeAll(finished);
    }

    @Override
    public final synchronized void forcePlacement() {
        // Only sets the flag. The next runLabelPlacement consumes it, and no pass is requested
        // here.
        this.requestedState.forcePlacement = true;
    }

    public final synchronized void onCameraChanged() {
        // Runs as the frame callback. Viewport, density and flags are always copied, but a pass is
        // requested only when labels are enabled and the position or the target changed.
        ViewState viewState = this.viewState;
        if (viewState == null) {
            return;
        }
        CameraView cameraView = viewState.cameraView;
            this.requestedState.viewportWidth = cameraView.getViewportWidth();
            this.requestedState.viewportHeight = cameraView.getViewportHeight();
            this.requestedState.pixelDensity = cameraView.getPixelDensity();
            this.requestedState.viewFlags = cameraView.viewFlags;
            CameraPosition position = cameraView.getPosition();
            // The position is stored only when the change is significant. Small moves are
            // therefore measured against the last stored position and add up until they cross a
            // threshold.
            if (this.enabled && isSignificantChange(position)) {
                updateCameraTarget(cameraView);
                this.requestedState.position = position;
                requestRender();
                return;
            }
            // A target change alone still requests a pass, without updating the stored position.
            if (this.enabled && updateCameraTarget(cameraView)) {
                requestRender();
        }
    }

    @Override
    public final void destroy() {
        // Drops every source, unlike a GL context change, which keeps unfinished ones.
        closeFrame(false);
    }

    @Override
    public final void onGlContextChanged() {
        try (TraceScope traceScope = Tracer.begin("LabelControllerImpl.onGLContextChanged")) {
            // The old frame is closed before this object's monitor is taken, because the placement
            // thread takes that monitor in runLabelPlacement. Unfinished sources survive, so the
            // new frame places them again.
            closeFrame(true);
            synchronized (this) {
                // glReady is set before refreshFrame, which requires it; a new frame starts if a
                // view is attached.
                this.glReady = true;
                refreshFrame();
            }
        }
    }

    @Override
    public final void requestRender() {
        // Marking the pass requested first makes isIdle false and routes new runWhenPlaced
        // listeners to the next pass, even when no frame exists yet.
        this.passListeners.requestPass();
        RenderFrame renderFrame = this.currentFrame.get();
        if (renderFrame != null && renderFrame.placementTask.isRunning()) {
            // The placement timer starts only when the placer is between passes, so repeated
            // requests during a pass do not restart it; finishPlacement stops it.
            if (!renderFrame.placer.isPassActive()) {
                PerformanceFeatures.TimerGroup timerGroup = (PerformanceFeatures.TimerGroup) this.metrics.get(MetricKeys.LABEL_PLACEMENT);
                timerGroup.start();
                this.lastRenderTime = SystemClock.elapsedRealtime();
            }
            renderFrame.placementTask.requestPass();
        }
    }

    @Override
    public final boolean isPlacementComplete() {
        // Disabled labels count as placed.
        if (!this.enabled) {
            return true;
        }
        synchronized (this) {
            // Without a view or a GL context no frame is running, so placement is reported as
            // incomplete.
            if (this.viewState == null || !this.glReady) {
                return false;
            }
            if (!com.google.android.libraries.navigation.internal.aap.ba_2.a(this.currentFrame.get()).placer.isSettled()) {
                return false;
            }
        }
        // Idleness is read outside this monitor; PassListeners synchronizes on itself.
        return this.passListeners.isIdle();
    }

    @Override
    public final boolean isPlacing() {
        return this.placing;
    }

    /**
     * Applies the pending add and remove ops. Returns true if an indoor source that is not of type
     * GMM_INDOOR is still loading.
     */
    public final boolean applyPendingOps() {
        // The lists are swapped under lock, so producers keep queuing onto the emptied list while
        // the captured ops are processed without the lock.
        synchronized (this.lock) {
            ArrayList<LabelSourceOp> arrayList = this.processingOps;
            this.processingOps = this.pendingOps;
            this.pendingOps = arrayList;
            arrayList.clear();
        }
        int size = this.processingOps.size();
        for (int i = 0; i < size; i++) {
            // Any op, including one that fails or only invalidates, marks labels dirty, so the
            // next pass re-collects ops.
            this.labelsDirty = true;
            LabelSourceOp op = this.processingOps.get(i);
            // kind - 1 selects the case: 0 adds and 1 removes. Other kinds reach neither case and
            // only mark labels dirty.
            switch (op.kind - 1) {
                case 0:
                    // Duplicate adds are logged and ignored, so onAdded is not called twice for a
                    // source that is already present.
                    if (this.labelSources.contains(op.source)) {
                        Logs.warn("LabelSource is already added: %s", op.source);
                        break;
                    } else {
                        this.labelSources.add(op.source);
                        op.source.onAdded(this);
                        break;
                    }
                case 1:
                    // Removing a source that is not present only logs a warning and does not call
                    // onRemoved.
                    if (this.labelSources.remove(op.source)) {
                        op.source.onRemoved(this);
                        break;
                    } else {
                        Logs.warn("Failed to remove LabelSource: %s", op.source);
                        break;
                    }
            }
            // Each op is reset and returned to the pool whatever its kind or outcome.
            op.reset();
            this.opPool.release(op);
        }
        this.processingOps.clear();

        // All current sources are scanned, not only new ones. Any loading indoor source whose tile
        // type is not GMM_INDOOR makes the placement task wait for the placement delay.
        int size2 = this.labelSources.size();
        for (int i2 = 0; i2 < size2; i2++) {
            LabelSource labelSource = this.labelSources.get(i2);
            if (labelSource instanceof IndoorLabelSource) {
                IndoorLabelSource indoorLabelSource = (IndoorLabelSource) labelSource;
                if (indoorLabelSource.getTileType() != TileConfig.GMM_INDOOR && indoorLabelSource.isLoading()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
      public final synchronized RenderOptions getRenderOptions() {
          // Returns the requested options, which can be newer than those the running pass applied.
          return this.requestedState.renderOptions;
      }

    /**
     * Shuts down the current frame and drops label sources: only finished ones on a surface change,
     * all of them otherwise.
     */
    private final void closeFrame(boolean forSurfaceChange) {
        // awaitFrame runs before this object's monitor is taken. runLabelPlacement synchronizes on
        // that monitor, so waiting while holding it would stall the very pass that has to finish.
        RenderFrame renderFrame = awaitFrame();
        synchronized (this) {
            if (forSurfaceChange) {
                removeFinishedSources();
            } else {
                clearLabelSources();
            }
            // Makes the next frame's first pass gather ops from the remaining sources.
            this.labelsDirty = true;
            if (renderFrame != null) {
                ViewState viewState = this.viewState;
                if (viewState != null) {
                    // Unregisters the same runnable refreshFrame added, so the old frame stops
                    // receiving camera callbacks.
                    viewState.renderer.removeFrameCallback(renderFrame.cameraChangeListener);
                }
                // The placer is released only after its task has stopped, and the label cache is
                // cleared along with it.
                renderFrame.placer.release();
                this.labelCache.clear();
                this.currentFrame.set(null);
            }
            // A later onGlContextChanged is needed before refreshFrame will start another frame.
            this.glReady = false;
        }
    }

    /** Stops the placement timer and notifies the placer that placement finished. */
    private final void finishPlacement(LabelPlacer labelPlacer) {
        // Stops the LABEL_PLACEMENT timer that requestRender started when the placer was between
        // passes.
        PerformanceFeatures.TimerGroup singleTimerGroup = (PerformanceFeatures.TimerGroup) this.metrics.get(MetricKeys.LABEL_PLACEMENT);
        singleTimerGroup.stop();
        if (Log.isLoggable("LabelingMetrics", 2)) {
            SystemClock.elapsedRealtime();
        }
        labelPlacer.onPlacementFinished();
    }

    @Override
    public final void removeLabelSource(LabelSource labelSource) {
        synchronized (this.lock) {
            // The removal takes effect only when the placement task next applies pending ops.
            this.pendingOps.add(this.opPool.acquire().set(labelSource, OpKind.REMOVE));
        }
        requestRender();
    }

    LabelPlacer createPlacer() {
        // Both contexts are built from the attached view's renderer and camera.
        LabelRenderContext labelRenderContext = new LabelRenderContext(this.viewState.renderer, this.sharedContext, RenderLayer.LABELS,
                RenderFlag.OVERLAY_LABELS, RenderFlag.CALLOUT_LABEL_OVER_PLACEMARKS, this.settingsSupplier);
        LabelPlacementContext labelPlacementContext = new LabelPlacementContext(this.metrics,
                this.viewState.cameraView,
                this.viewState.renderer, this.labelStyleCache, this.labelFactory, this.labelCache,
                this.labelSettings, this.styleParams);

        if (this.viewState != null) {
            // The renderer keeps this placement context.
            this.viewState.renderer.placementContext = labelPlacementContext;
        }
        // The map config picks the interactive or the standard placer. Both receive the same
        // collaborators, a fresh buffer pool, queue and ranker, and the map mode requested at
        // creation time.
        if (this.settingsSupplier.a().useInteractivePlacement()) {
            return new InteractiveLabelPlacer(this.layerParams, labelPlacementContext,
                    labelRenderContext,
                    this.textRenderer,
                    this.resourceProvider,
                    new BufferPool(96, this.timing), new TimedQueue(3000, this.timing),
                    this.labelStyleCache,
                    this.labelCache,
                    this.settingsSupplier, this.placementConfig,
                    this.nullSentinel, this.labelOps,
                    new DefaultRanker(), this.defaultState,
                    this.requestedState.mapMode);
        }
        return new StandardLabelPlacer(this.layerParams, labelPlacementContext, labelRenderContext,
                this.textRenderer,
                this.resourceProvider,
                new BufferPool(96, this.timing), new TimedQueue(3000, this.timing),
                this.labelStyleCache, this.labelCache,
                this.settingsSupplier, this.placementConfig, this.nullSentinel, this.labelOps,
                new DefaultRanker(), this.defaultState,
                this.requestedState.mapMode);
    }

    @Override
    public final void invalidateLabelSource(LabelSource labelSource) {
        synchronized (this.lock) {
            // Queued like add and remove; applyPendingOps marks labels dirty for it, so the next
            // pass re-collects ops.
            this.pendingOps.add(this.opPool.acquire().set(labelSource, OpKind.INVALIDATE));
        }
        requestRender();
    }

    @Override
    public final void removeFrameListener(FrameListener frameListener) {
        synchronized (this.frameListeners) {
            this.frameListeners.remove(frameListener);
        }
    }

    @Override
    public final void addFrameListener(FrameListener frameListener) {
        synchronized (this.frameListeners) {
            // Duplicate registrations are ignored, so each listener is notified once per rendered
            // frame.
            if (!this.frameListeners.contains(frameListener)) {
                this.frameListeners.add(frameListener);
            }
        }
    }

    @Override
    public final void removeRenderListener(RenderListener renderListener) {
        synchronized (this.renderListeners) {
            this.renderListeners.remove(renderListener);
        }
    }

    @Override
    public final void addRenderListener(RenderListener renderListener) {
        synchronized (this.renderListeners) {
            // Duplicate registrations are ignored, so each listener gets one onLabelingBegin call
            // per pass.
            if (!this.renderListeners.contains(renderListener)) {
                this.renderListeners.add(renderListener);
            }
        }
    }

    /**
     * Stores a copy of the camera target if it changed.
     *
     * @return true if the stored camera target was updated
     */
    private final synchronized boolean updateCameraTarget(CameraView cameraView) {
        CameraTarget cameraTarget = cameraView.target;
        // A null view target never counts as a change. A null stored target always does; otherwise
        // point and bounds are compared with equals.
        if (cameraTarget == null) {
            return false;
        }
        if (this.requestedState.cameraTarget == null || !cameraTarget.getPoint().equals(this.requestedState.cameraTarget.getPoint()) || !cameraTarget.getBounds().equals(this.requestedState.cameraTarget.getBounds())) {
            this.requestedState.cameraTarget = cameraTarget.copy();
            return true;
        }
        return false;
    }

    @Override
    public final synchronized void setLayerConfig(LayerConfig layerConfig) {
        // Passed straight to the label cache; no pass is requested here.
        this.labelCache.setLayerConfig(layerConfig);
    }

    @Override
    public final void addLabelSource(LabelSource labelSource) {
        synchronized (this.lock) {
            // The source is added only when the placement task applies pending ops, which also
            // calls its onAdded.
            this.pendingOps.add(this.opPool.acquire().set(labelSource, OpKind.ADD));
        }
        requestRender();
    }

    @Override
    public final synchronized void setLabelFilter(LabelFilter labelFilter) {
        // Compared by reference, so setting the same filter object again does not request a pass.
        if (this.requestedState.labelFilter != labelFilter) {
            this.requestedState.labelFilter = labelFilter;
            requestRender();
        }
    }

    @Override
    public void onLabelOptionsChanged(LabelOptions labelOptions) {
        // Null options are ignored, and only enabled options with a label style request a pass.
        if (labelOptions != null) {
            if (labelOptions.isEnabled() && labelOptions.getLabelStyle() != null) {
                requestRender();
            }
        }
    }

    /**
     * Notifies the render listeners that labeling begins for {@code cameraView} and hands the
     * current render ops to the tracker.
     */
    private final void notifyLabelingBegin(CameraView cameraView) {
        com.google.android.libraries.navigation.internal.aar.dr listeners;
        synchronized (this.renderListeners) {
            // The renderListeners lock is held only to build listeners. The callbacks run after it
            // is released, so a listener may add or remove render listeners.
            listeners = com.google.android.libraries.navigation.internal.aar.dr.a(this.renderListeners);
        }
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((RenderListener) listeners.get(i)).onLabelingBegin(cameraView, this.options);
        }
        try (TraceScope traceScope = Tracer.begin("LabelControllerImpl.onLabeingBegin - tile renderop tracker")) {
            // The tracker receives the render ops from the latest gather, which comes from an
            // earlier pass if no source changed since.
            this.renderOpTracker.track(this.renderOps);
        }
    }

    @Override
    public final void runWhenPlaced(Runnable runnable, Executor executor) {
        // Runs at once if nothing is pending or running; otherwise it waits for the current or
        // next completed pass.
        this.passListeners.addListener(runnable, executor);
    }

    @Override
    public final void replaceLabelSource(LabelSource labelSource, LabelSource labelSource2) {
        // Both ops are queued under one lock hold, remove before add, so applyPendingOps handles
        // them in the same batch. A null argument skips its op.
        synchronized (this.lock) {
            if (labelSource != null) {
                this.pendingOps.add(this.opPool.acquire().set(labelSource, OpKind.REMOVE));
            }
            if (labelSource2 != null) {
                this.pendingOps.add(this.opPool.acquire().set(labelSource2, OpKind.ADD));
            }
        }
        requestRender();
    }

    /**
     * Runs one label placement pass with the currently requested state.
     */
    final void runLabelPlacement(LabelPlacer labelPlacer) {
        ThreadChecks.MAIN.check();
        // Starting the pass first moves listeners queued for this pass into the current list
        // before any state is read.
        this.passListeners.startPass();

        boolean forcePlacementPasses;
        // The requested state is copied under this monitor, so each synchronized setter's change
        // lands wholly before or after the copy. forcePlacement is consumed here and applies to
        // this pass only.
        synchronized (this) {
            ControllerState controllerState = this.requestedState;
            forcePlacementPasses = controllerState.forcePlacement;
            controllerState.forcePlacement = false;
            this.appliedState.copyFrom(controllerState);
        }
        CameraView cameraView = com.google.android.libraries.navigation.internal.aap.ba_2.a(this.currentFrame.get()).cameraView;
        // Disabled labels still finish a complete pass, so waiting listeners run, but frame
        // listeners and the timer are not touched.
        if (!this.enabled) {
            labelPlacer.clearLabels();
            this.passListeners.finishPass(true);
            labelPlacer.endPass();
            return;
        }
        try (TraceScope traceScope = Tracer.begin("LabelControllerImpl.runLabelPlacement - gatherOps")) {
            this.placing = true;
            // Ops are re-collected only after source changes; otherwise opCollector and renderOps
            // from an earlier pass are reused.
            if (this.labelsDirty) {
                this.opCollector.reset();
                com.google.android.libraries.navigation.internal.aar.dm listBuilder = new em<>();
                ArrayList<LabelSource> arrayList = this.labelSources;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    LabelSource labelSource = arrayList.get(i);
                    labelSource.collectOps(this.opCollector);
                    // Indoor render ops are gathered only while the tracker is enabled.
                    if (this.renderOpTracker.isEnabled() && (labelSource instanceof IndoorLabelSource)) {
                        ((IndoorLabelSource) labelSource).collectRenderOps(listBuilder);
                    }
                }
                this.renderOps = (com.google.android.libraries.navigation.internal.aar.en) listBuilder.a();
                this.labelsDirty = false;
            }
        }
        // The frame's camera is set from appliedState, so placement uses the snapshot and not
        // later camera callbacks.
        cameraView.setPosition(com.google.android.libraries.navigation.internal.aap.ba_2.a(this.appliedState.position));
        cameraView.setViewportSize(this.appliedState.viewportWidth, this.appliedState.viewportHeight);
        cameraView.setViewFlags(this.appliedState.viewFlags);
        try (TraceScope traceScope = Tracer.begin("LabelControllerImpl.runLabelPlacement - onLabelingBegin")) {
            notifyLabelingBegin(cameraView);
        }
        this.placing = false;
        LabelOpCollector labelOpCollector = this.opCollector;
        ControllerState controllerState2 = this.appliedState;
        // placeLabels reports whether placement completed. An incomplete result keeps pendingWork
        // set and defers the current listeners to a later pass.
        boolean complete = labelPlacer.placeLabels(cameraView, labelOpCollector, controllerState2.renderOptions, controllerState2.mapMode, forcePlacementPasses, controllerState2.layerParams, controllerState2.labelFilter);
        // Frame listeners and the placement timer are handled only when the pass leaves nothing
        // pending.
        if (this.passListeners.finishPass(complete)) {
            notifyRenderedFrame();
            finishPlacement(labelPlacer);
        }
        // endPass runs on both paths, including the disabled one above.
        labelPlacer.endPass();
    }

    @Override
    public final synchronized void setRenderOptions(RenderOptions renderOptions) {
        // Compared by reference; an equal but distinct object still requests a pass.
        if (this.requestedState.renderOptions != renderOptions) {
            this.requestedState.renderOptions = renderOptions;
            requestRender();
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        // Not synchronized, since enabled is volatile. A pass is requested only on an actual
        // change, and disabling also runs one, which clears the labels.
        if (this.enabled != z) {
            this.enabled = z;
            requestRender();
        }
    }

    @Override
    public final synchronized void setMapMode(MapMode mapMode) {
        // Only a different mode requests a pass. A placer keeps the mode it was created with,
        // while each pass passes appliedState.mapMode.
        if (this.requestedState.mapMode != mapMode) {
            this.requestedState.mapMode = mapMode;
            requestRender();
        }
    }

    /** Forwards a label options update to the render op tracker. */
    @Override
    public final void updateLabelOptions(LabelOptionsUpdate labelOptionsUpdate) {
        // The tracker is updated before the pass is requested, so that pass sees the new options.
        this.renderOpTracker.update(labelOptionsUpdate);
        requestRender();
    }

    @Override
    public final synchronized void attach(RenderItemHelper renderItemHelper, CameraView cameraView) {
        // Only the first attach takes effect; later calls return without replacing the view.
        if (this.viewState != null) {
            return;
        }
        this.viewState = new ViewState(renderItemHelper, cameraView);
        CameraTarget cameraTarget = cameraView.target;
        if (cameraTarget != null) {
            // A change on the target requests a pass directly, in addition to the onCameraChanged
            // path.
            cameraTarget.addChangeListener(new Runnable() {
                @Override
                public final void run() {
                    LabelControllerImpl.this.requestRender();
                }

            });
        }
        // Starts a frame now only if a GL context is already ready.
        refreshFrame();
    }

    /** Returns whether the position differs enough from the requested one to place labels again. */
    private final synchronized boolean isSignificantChange(CameraPosition cameraPosition) {
        // With no stored position, any position counts as significant.
        CameraPosition cameraPosition2 = this.requestedState.position;
        if (cameraPosition2 == null) {
            return true;
        }
        if (cameraPosition.equals(cameraPosition2)) {
            return false;
        }
        // Crossing a half zoom level counts even for a tiny change: 10.49 and 10.51 give 20 and 21
        // after doubling and truncation.
        if (((int) (cameraPosition.zoom * 2.0f)) != ((int) (cameraPosition2.zoom * 2.0f))) {
            return true;
        }
        // Within the same half level, a zoom change of 0.1 or more still counts.
        if (Math.abs(cameraPosition.zoom - cameraPosition2.zoom) >= 0.1f) {
            return true;
        }
        // The bearing difference is taken after MathUtil.wrapDegrees and must reach 3 degrees;
        // tilt must differ by at least 1.
        if (Math.abs(MathUtil.wrapDegrees(cameraPosition.bearing - cameraPosition2.bearing)) >= 3.0f) {
            return true;
        }
        if (Math.abs(cameraPosition.tilt - cameraPosition2.tilt) >= 1.0f) {
            return true;
        }
        // Target movement is divided by a, from CameraMath.unitsPerPixel for the stored viewport
        // height and density, and the squared ratio must reach about 0.01, a ratio of 0.1.
        // Example: with a = 2 and a move of 0.3, 0.09 / 4 = 0.0225, which counts.
        float a = CameraMath.unitsPerPixel(cameraPosition.zoom, this.requestedState.viewportHeight, this.requestedState.pixelDensity);
        if (cameraPosition.target.distanceSquared(cameraPosition2.target) / (a * a) >= 0.010000001F) {
            return true;
        }
        // The look-ahead offset is compared unscaled, against the same squared threshold.
        float f = cameraPosition.lookAhead.x - cameraPosition2.lookAhead.x;
        float f2 = cameraPosition.lookAhead.y - cameraPosition2.lookAhead.y;
        return (f * f) + (f2 * f2) >= 0.010000001F;
    }
}

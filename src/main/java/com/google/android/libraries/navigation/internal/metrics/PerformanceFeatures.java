/*
 * Defines the metric feature descriptors and the small timing helpers they hand out. Every
 * descriptor extends FeatureBase, which fixes a name, a FeatureType and two numeric settings, and
 * offers two ways to get a working object. resolve obtains one from a MetricRegistry using the
 * name, while newInstance builds a standalone one that no registry knows about. The two cached
 * variants keep the first object they resolve in a field and return it on later calls; the others
 * ask the registry on every call. Stopwatch and TimerGroup add start/pause state on top of a
 * TimeRecorder or a Timer, and the enums list metric names, service ids and feature categories.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.aat.c_2;
import com.google.android.libraries.navigation.internal.clearcut.ActionAlignment;
import com.google.android.libraries.navigation.internal.clock.SystemTimeSource;
import com.google.android.libraries.navigation.internal.common.Lazy;
import com.google.android.libraries.navigation.internal.stats.EventMetric;
import com.google.android.libraries.navigation.internal.stats.HistogramMetric;
import com.google.android.libraries.navigation.internal.stats.MetricRegistry;
import com.google.android.libraries.navigation.internal.stats.TimeRecorder;
import com.google.android.libraries.navigation.internal.stats.Timer;
import com.google.android.libraries.navigation.internal.stats.TimerMetric;
import com.google.android.libraries.navigation.internal.stats.ZoomController;
import com.google.android.libraries.navigation.internal.time.TimeSource;

public class PerformanceFeatures {
    public static final c_2 logger = c_2.a("com/google/android/libraries/navigation/internal/np/v");
    /**
     * Shared by every Stopwatch that CachedStopwatchFeature creates, through both resolve and
     * newInstance, so all of them read the same time source.
     */
    public static final TimeSource clock = new SystemTimeSource();

    public static final class CachedStopwatchFeature extends FeatureBase<Object> {
        private final ActionAlignment clockProvider;
        /**
         * Null until the first resolve. After that it is never replaced, and it is read and
         * written only inside the synchronized getStopwatch.
         */
        private Stopwatch stopwatch = null;

        CachedStopwatchFeature(String name, FeatureType featureType, ActionAlignment clockProvider) {
            // The shorter constructors all lead into the private five-argument one; this one
            // passes 12 and 2300 as maxSamples and timeoutMillis.
            this(name, featureType, 12, 2300, clockProvider);
        }

        /**
         * Synchronized so that two threads resolving at the same time cannot each build a
         * Stopwatch and then record to different ones. The registry is consulted only on the first
         * call; a later call with another registry still gets the first Stopwatch.
         */
        private final synchronized Stopwatch getStopwatch(MetricRegistry registry) {
            if (this.stopwatch == null) {
                this.stopwatch = new Stopwatch(registry.timeRecorder(this.name, this.clockProvider), clock);
            }
            return this.stopwatch;
        }

        @Override
        public final Object resolve(MetricRegistry registry) {
            return getStopwatch(registry);
        }

        CachedStopwatchFeature(String name, FeatureType featureType, int maxSamples, int timeoutMillis) {
            this(name, featureType, 4, timeoutMillis, ActionAlignments.DEFAULT);
        }

        @Override
        public final Object newInstance() {
            return new Stopwatch(new TimeRecorder(), clock);
        }

        private CachedStopwatchFeature(String name, FeatureType featureType, int maxSamples, int timeoutMillis, ActionAlignment clockProvider) {
            super(name, featureType, maxSamples, timeoutMillis);
            this.clockProvider = clockProvider;
        }

    }

    /**
     * Adds running time across start/pause cycles and hands the total to its TimeRecorder on
     * report. Example with clock readings: start at 100 and pause at 250 gives 150; start at 300
     * and pause at 320 brings it to 170; report then records 170 and resets the total to -1.
     */
    public static class Stopwatch {
        private final TimeRecorder recorder;
        private final TimeSource clock;
        // -1 means no elapsed time has been accumulated yet
        private long elapsedTotal;
        /**
         * Holds a meaningful value only while running is true. start overwrites it, so calling
         * start twice without a pause in between drops the time since the first call.
         */
        private long startTime;
        private boolean running;

        Stopwatch(TimeRecorder recorder, TimeSource clock) {
            this.recorder = recorder;
            this.clock = clock;
            this.elapsedTotal = -1L;
        }

        /**
         * Records only when at least one pause has added time; with nothing accumulated, nothing
         * is recorded. Time since a start that was never paused is not included. running is
         * cleared in both cases, so a later pause does nothing until start is called again.
         */
        public final synchronized void report() {
            long elapsed = this.elapsedTotal;
            if (elapsed >= 0) {
                this.recorder.record(elapsed);
                this.elapsedTotal = -1L;
            }
            this.running = false;
        }

        public synchronized void start() {
            this.startTime = this.clock.now();
            this.running = true;
        }

        public final synchronized void pause() {
            if (this.running) {
                // Turns the -1 sentinel into 0 before adding, so the first interval is not one
                // short.
                if (this.elapsedTotal < 0) {
                    this.elapsedTotal = 0L;
                }
                // Adds only the interval since the latest start; earlier intervals are already in
                // the total.
                this.elapsedTotal += this.clock.now() - this.startTime;
                this.running = false;
            }
        }
    }

    /**
     * Uses the same caching scheme as CachedStopwatchFeature, but the cached object is a
     * TimerGroup around the registry's TimerMetric for this name and clockProvider.
     */
    public static final class CachedTimerFeature extends FeatureBase<Object> {
        private final ActionAlignment clockProvider;
        private TimerGroup timerGroup = null;

        CachedTimerFeature(String name, FeatureType featureType) {
            this(name, featureType, 12, 2300, ActionAlignments.DEFAULT);
        }

        /**
         * Synchronized lazy creation: the first caller's registry decides which TimerMetric is
         * used, and every later call returns that same TimerGroup.
         */
        private final synchronized TimerGroup getTimerGroup(MetricRegistry registry) {
            if (this.timerGroup == null) {
                this.timerGroup = new TimerGroup(registry.timerMetric(this.name, clockProvider));
            }
            return this.timerGroup;
        }

        @Override
        public final Object resolve(MetricRegistry registry) {
            return getTimerGroup(registry);
        }

        CachedTimerFeature(String name, FeatureType featureType, ActionAlignment clockProvider) {
            this(name, featureType, 12, 2300, clockProvider);
        }

        @Override
        public final Object newInstance() {
            // A standalone TimerGroup over a new TimerMetric, separate from the cached one.
            return new TimerGroup(new TimerMetric());
        }

        CachedTimerFeature(String name, FeatureType featureType, int maxSamples, int timeoutMillis) {
            this(name, featureType, 4, timeoutMillis, ActionAlignments.DEFAULT);
        }

        private CachedTimerFeature(String name, FeatureType featureType, int maxSamples, int timeoutMillis, ActionAlignment clockProvider) {
            super(name, featureType, maxSamples, timeoutMillis);
            this.clockProvider = clockProvider;
        }

    }

    /**
     * Drives one Timer, obtained through RecorderSupplier from recorder.newTimer, and tracks
     * whether that timer is currently started. Every method synchronizes on the group, so the
     * running flag and the timer calls stay consistent across threads.
     */
    public static final class TimerGroup {
        private final Lazy<Timer> lazyRecorder;
        public final TimerMetric recorder;
        private boolean running;

        public TimerGroup(TimerMetric recorder) {
            // RecorderSupplier is given this group and reads recorder only when its a() method
            // runs, where it calls newTimer.
            this.lazyRecorder = Lazy.of(new RecorderSupplier(this));
            this.recorder = recorder;
        }

        /**
         * When idle, this starts and stops the timer back to back. While a run is open it does
         * nothing, so an interval begun by startAll is not cut short.
         */
        public final synchronized void flush() {
            if (!this.running) {
                this.lazyRecorder.get().start();
                this.lazyRecorder.get().stop();
            }
        }

        /**
         * It does not check running, unlike pauseAll, so what a repeated call does depends on
         * Timer.start.
         */
        public final synchronized void startAll() {
            this.lazyRecorder.get().start();
            this.running = true;
        }

        /**
         * Stops the timer only after startAll; calling it while idle does nothing, so stop is not
         * called on an interval this group never opened.
         */
        public final synchronized void pauseAll() {
            if (this.running) {
                this.lazyRecorder.get().stop();
                this.running = false;
            }
        }

        public final synchronized boolean isRunning() {
            return this.running;
        }
    }

    /**
     * Works like CachedTimerFeature without caching and with ActionAlignments.DEFAULT fixed: every
     * resolve asks the registry for the TimerMetric under this name.
     */
    public static final class SimpleTimerFeature extends FeatureBase<Object> {
        SimpleTimerFeature(String name, FeatureType featureType) {
            this(name, featureType, 12, 2300);
        }

        private final TimerMetric resolveTimer(MetricRegistry registry) {
            return registry.timerMetric(name, ActionAlignments.DEFAULT);
        }

        @Override
        public final Object resolve(MetricRegistry registry) {
            return resolveTimer(registry);
        }

        SimpleTimerFeature(String name, FeatureType featureType, int maxSamples, int timeoutMillis) {
            super(name, featureType, maxSamples, timeoutMillis);
        }

        @Override
        public final Object newInstance() {
            return new TimerMetric();
        }
    }

    /**
     * Keeps nothing between calls: each resolve asks the registry for a TimeRecorder with this
     * name and provider, so repeated resolves get whatever the registry returns for that pair.
     */
    public static final class RecordingFeature extends FeatureBase<Object> {
        private final ActionAlignment provider;

        RecordingFeature(String name, FeatureType featureType) {
            this(name, featureType, 12, 2300, ActionAlignments.DEFAULT);
        }

        private final TimeRecorder resolveRecorder(MetricRegistry registry) {
            return registry.timeRecorder(name, provider);
        }

        @Override
        public final Object resolve(MetricRegistry registry) {
            return resolveRecorder(registry);
        }

        RecordingFeature(String name, FeatureType featureType, ActionAlignment provider) {
            this(name, featureType, 12, 2300, provider);
        }

        @Override
        public final Object newInstance() {
            return new TimeRecorder();
        }

        RecordingFeature(String name, FeatureType featureType, int maxSamples, int timeoutMillis) {
            this(name, featureType, 4, timeoutMillis, ActionAlignments.DEFAULT);
        }

        private RecordingFeature(String name, FeatureType featureType, int maxSamples, int timeoutMillis, ActionAlignment provider) {
            super(name, featureType, maxSamples, timeoutMillis);
            this.provider = provider;
        }
    }

    /**
     * Resolves through registry.zoomController by name, and newInstance builds an unregistered
     * ZoomController.
     */
    public static final class CounterFeature extends FeatureBase<Object> {
        CounterFeature(String name, FeatureType featureType) {
            this(name, featureType, 12, 2300);
        }

        private final ZoomController resolveZoomController(MetricRegistry registry) {
            return registry.zoomController(name);
        }

        @Override
        public final Object resolve(MetricRegistry registry) {
            return resolveZoomController(registry);
        }

        CounterFeature(String name, FeatureType featureType, int maxSamples, int timeoutMillis) {
            super(name, featureType, maxSamples, timeoutMillis);
        }

        @Override
        public final Object newInstance() {
            return new ZoomController();
        }
    }

    /**
     * Resolves an EventMetric by name on each call, with no caching and no alignment argument.
     */
    public static final class EventFeature extends FeatureBase<Object> {
        EventFeature(String name, FeatureType featureType) {
            this(name, featureType, 12, 2300);
        }

        private final EventMetric resolveEvent(MetricRegistry registry) {
            return registry.eventMetric(name);
        }

        @Override
        public final Object resolve(MetricRegistry registry) {
            return resolveEvent(registry);
        }

        EventFeature(String name, FeatureType featureType, int maxSamples, int timeoutMillis) {
            super(name, featureType, maxSamples, timeoutMillis);
        }

        @Override
        public final Object newInstance() {
            return new EventMetric();
        }
    }

    /**
     * Resolves a HistogramMetric by name on each call, with no caching and no alignment argument.
     */
    public static final class HistogramFeature extends FeatureBase<Object> {
        HistogramFeature(String name, FeatureType featureType) {
            this(name, featureType, 12, 2300);
        }

        private final HistogramMetric resolveHistogram(MetricRegistry registry) {
            return registry.histogramMetric(name);
        }

        @Override
        public final Object resolve(MetricRegistry registry) {
            return resolveHistogram(registry);
        }

        HistogramFeature(String name, FeatureType featureType, int maxSamples, int timeoutMillis) {
            super(name, featureType, maxSamples, timeoutMillis);
        }

        @Override
        public final Object newInstance() {
            return new HistogramMetric();
        }
    }

    /**
     * Holds the fixed description of a feature; all four fields are final. T is the type that
     * newInstance and resolve produce; every subclass here uses Object, so callers cast to the
     * concrete type.
     */
    public static abstract class FeatureBase<T> {
        public final String name;
        public final FeatureType featureType;
        public final int maxSamples;
        public final int timeoutMillis;

        protected FeatureBase(String name, FeatureType featureType, int maxSamples, int timeoutMillis) {
            this.name = name;
            this.featureType = featureType;
            this.maxSamples = maxSamples;
            this.timeoutMillis = timeoutMillis;
        }

        public String toString() {
            // Example: a RecordingFeature named "MapsStartupActivityCreationToFirstMapTileTime"
            // prints as "RecordingFeature; FeatureType: MAP_STARTUP_PERFORMANCE, Name:
            // MapsStartupActivityCreationToFirstMapTileTime".
            return String.format("%s; FeatureType: %s, Name: %s", getClass().getSimpleName(), featureType, name);
        }

        /**
         * Builds a new object that no registry knows about.
         */
        public abstract T newInstance();

        /**
         * Obtains the object from the registry using this descriptor's name and, for some
         * subclasses, an alignment argument as well.
         */
        public abstract T resolve(MetricRegistry registry);
    }

    /**
     * Each constant lists the feature categories it belongs to. A constant may belong to several;
     * NETWORK_TYPE belongs to fifteen.
     */
    public enum MetricName {
        AUTO_PAN_MODE_ENABLED(FeatureType.MAP_STARTUP_PERFORMANCE),
        BASE_TILE_CACHE_STATE(FeatureType.MAP_STARTUP_PERFORMANCE),
        BUCKET_ID(FeatureType.LOCATION_ATTRIBUTION),
        COLD_START(FeatureType.MAP_STARTUP_PERFORMANCE, FeatureType.PERFORMANCE),
        DEVICE_MAX_HEAP_MEGABYTES(FeatureType.PERFORMANCE, FeatureType.TIMELINE, FeatureType.WEBVIEW_APIS),
        DEVICE_ORIENTATION_TIME(FeatureType.PLATFORM_UI),
        EXTERNAL_INVOCATION_TYPE(FeatureType.MAP_STARTUP_PERFORMANCE, FeatureType.PERFORMANCE, FeatureType.ENTRY_POINT),
        FIRST_VIEWPORT_STATE(FeatureType.MAP_STARTUP_PERFORMANCE),
        GOLDFINGER_UI_RENDERED(FeatureType.MAP_STARTUP_PERFORMANCE, FeatureType.PERFORMANCE),
        GLOBAL_STYLE_TABLE_STATUS(FeatureType.MAP_STARTUP_PERFORMANCE),
        GOLDFINGER_LOAD_STATUS(FeatureType.GOLDFINGER_SLICED_BY_LOAD_STATUS),
        GOLDFINGER_COMPLETED_ON_FIRST_FRAME(FeatureType.GOLDFINGER_SLICED_BY_LOAD_STATUS),
        PREFETCH_PAGE_DATA_SOURCE(FeatureType.HOME_SCREEN_PREFETCH),
        NAVIGATION_STATE(FeatureType.VECTOR_SERVING),
        NETWORK_QUALITY_STATE(FeatureType.DIRECTIONS),
        NETWORK_TYPE(FeatureType.CAR, FeatureType.DIRECTIONS, FeatureType.MAP, FeatureType.MAP_STARTUP_PERFORMANCE, FeatureType.MESSAGING, FeatureType.NETWORK_QUALITY, FeatureType.PARKING, FeatureType.PERFORMANCE, FeatureType.PLACE_PAGE, FeatureType.PLATFORM_INFRASTRUCTURE, FeatureType.REQUEST_PERFORMANCE, FeatureType.SEARCH, FeatureType.SYNC, FeatureType.TIMELINE, FeatureType.WEBVIEW_APIS),
        EFFECTIVE_NETWORK_QUALITY(FeatureType.MAP, FeatureType.TIMELINE, FeatureType.WEBVIEW_APIS),
        OFFLINE_STATE(FeatureType.MAP, FeatureType.VECTOR_SERVING, FeatureType.CAR),
        SETTINGS(FeatureType.SETTINGS),
        TEST(FeatureType.TEST_ONLY),
        TILE_CACHE_STATE(FeatureType.MAP_STARTUP_PERFORMANCE),
        ANDROID_AUTO_CLIENT_MODE(FeatureType.PERFORMANCE, FeatureType.CAR, FeatureType.REQUEST_PERFORMANCE, FeatureType.NAVIGATION, FeatureType.NOTIFICATIONS, FeatureType.MAP),
        WEBVIEW_APIS(FeatureType.WEBVIEW_APIS),
        NAVIGATION_MODE(FeatureType.CAR, FeatureType.MAP),
        REQUEST_DOMAIN(FeatureType.PLATFORM_INFRASTRUCTURE),
        DARK_MODE_ENABLED(FeatureType.MAP, FeatureType.MAP_STARTUP_PERFORMANCE, FeatureType.PERFORMANCE),
        TIMELINE(FeatureType.TIMELINE),
        MAPS_ACTIVITY(FeatureType.MAPS_ACTIVITY);

        public final dr<FeatureType> featureTypes;

        MetricName(FeatureType... featureTypes) {
            // The varargs array is passed to dr.b and the result is stored; the array itself is
            // not kept.
            this.featureTypes = dr.b(featureTypes);
        }

    }

    /**
     * Each id equals its constant's ordinal, running from 0 to 46 in declaration order, so
     * inserting a constant mid-list would put the two out of step.
     */
    public enum ServiceName {
        GMM_ACTIVITY(0),
        GMM_CAR_ACTIVITY(1),
        FCM_SERVICE(2),
        OFFLINE_SERVICE(3),
        NOTIFICATION_LOGGING_SERVICE(4),
        RPC_SCHEDULER_TASK(5),
        TRANSIT_TRIP_UPDATES_SERVICE(6),
        TIMELINE_NOTIFICATION_SERVICE(7),
        BACKUP_DATABASE_WRITER_TASK(8),
        AT_A_PLACE_NOTIFICATION_SERVICE(9),
        NAVIGATION_SERVICE(10),
        PHOTO_TAKEN_NOTIFICATION_SERVICE(11),
        PHOTO_TAKEN_OBSERVER_SERVICE(12),
        PHOTO_TAKEN_NOTIFICATION_PROXY_RECEIVER(13),
        DISPLAY_LEAK_SERVICE(14),
        CAR_CONNECTION_SERVICE(15),
        CAR_MODE_SERVICE(16),
        PHOTO_TAKEN_NOTIFICATION_START_NOTIFIER_SERVICE_RECEIVER(17),
        CAR_NAVIGATION_PROVIDER_SERVICE(18),
        EVENT_REMINDER_TASK(19),
        TRAFFIC_TO_PLACE_GEOFENCE_RECEIVER(20),
        TRAFFIC_TO_PLACE_SESSION_REGISTRATION_SERVICE(21),
        AREA_TRAFFIC_NOTIFICATION_GEOFENCE_RECEIVER(22),
        AREA_TRAFFIC_NOTIFICATION_SERVICE(23),
        TRANSIT_STATION_SERVICE(24),
        SAVE_VISIT_BADGE_LOCATION_SURVEY_SERVICE(25),
        REVIEW_AT_A_PLACE_NOTIFICATION_UPDATER(26),
        CHIME_TASK_SERVICE(27),
        COMMUTE_NOTIFICIATION_PROBER_SERVICE(28),
        NOTIFICATION_ICON_LOADER(29),
        ENFORCE_TRIPSTORE_TTL_SERVICE(30),
        LOCATION_SHARING_REPORTING_TASK_EXECUTOR_SERVICE(31),
        COLLECT_VISIT_BADGE_LOCATION_SURVEY_SERVICE(32),
        TRANSIT_COMMUTE_NOTIFICATION_BROADCAST_RECEIVER(33),
        PHENOTYPE_FLAG_VERIFICATION_SERVICE(34),
        COMMUTE_SETUP_SERVICE(35),
        PHOTO_METADATA_DATABASE_SCHEDULED_CLEANER_SERVICE(36),
        LOCATION_SHARING_REPORTER_SERVICE(37),
        PHOTO_TAKEN_BACKFILL_SERVICE(38),
        DEPRECATED_TODO_REVIEW_NOTIFICATON_SNOOZE_BUTTON_ACTION_RECEIVER(39),
        POST_VISIT_BADGE_SERVICE(40),
        MESSAGING_NOTIFICATION_SERVICE(41),
        CHIME_CLOUD_MESSAGE_RECEIVER(42),
        OFF_ROUTE_ALERT_SERVICE(43),
        LOCATION_SHARING_REPORTING_SERVICE(44),
        FIRST_RUN_RESHOW_JOB_SERVICE(45),
        GMM_CRASH_TESTING_RECEIVER(46);
        private final int serviceId;

        ServiceName(int serviceId) {
            this.serviceId = serviceId;
        }

    }

    /**
     * Categories that MetricName constants and feature descriptors refer to; FeatureBase.toString
     * prints these constant names as they stand.
     */
    public enum FeatureType {
        ALIAS,
        APP_INDEXING,
        AREA_EXPLORE,
        ART_PROFILE,
        AUGMENTED_REALITY,
        BACKGROUND_LOCATION,
        BACKUP,
        BILLIONS,
        BLUE_DOT_STABILITY,
        BLUE_DOT_UI,
        BUSINESS_DIRECTORY,
        CAR,
        CLEARCUT_DAU,
        COMMUTE,
        CONTACTS,
        CURRENT_SEMANTIC_LOCATION,
        DEBUGGING,
        DIRECTIONS,
        DISTANCE_TOOL,
        ENTRY_POINT,
        EVENT_CARD,
        EVENTS_UGC,
        EXPERIENCES,
        EXPLORE,
        FEDERATED_LEARNING,
        GEO_ADS,
        GOLDFINGER,
        GOLDFINGER_SLICED_BY_LOAD_STATUS,
        HASHTAGS,
        HOME_SCREEN_PREFETCH,
        IN_APP_SURVEY,
        INBOX,
        INCOGNITO,
        JANK,
        LANGUAGE_PICKER,
        LENS,
        LOCAL_GUIDE,
        LOCATION_ATTRIBUTION,
        LOCATION_ENABLE_DIALOG,
        LOCATION_SHARING,
        LOGGING,
        MAP,
        MAPS_ACTIVITY,
        MAP_STARTUP_PERFORMANCE,
        MERCHANT_MODE,
        MESSAGING,
        NAVIGATION,
        NAVIGATION_FRAGMENT_PREFETCH,
        NAVIGATION_SDK,
        NAVIGATION_SESSION_LOGGING,
        NETWORK_QUALITY,
        NOTIFICATIONS,
        NOTIFICATIONS_REPOSITORY,
        ODELAY,
        OFFERINGS,
        OFFLINE,
        ONBOARDING,
        PARKING,
        PASSIVE_ASSIST,
        PEOPLE_FOLLOW,
        PERFORMANCE,
        PERSONAL_PLACES_CACHE,
        PHOTO_DELETE,
        PERSONAL_SCORE,
        PLACE_LISTS,
        PLACE_PAGE,
        PLACEMARK,
        PLACESHEET_AD,
        PLATFORM_INFRASTRUCTURE,
        PLATFORM_UI,
        PROMOTED_PLACES,
        PRIVACY_CENTER_CAR,
        REPORT_A_PROBLEM,
        REQUEST_PERFORMANCE,
        REVIEW,
        RIDDLER,
        SAVED_TRIPS,
        SEARCH,
        SETTINGS,
        SHARING,
        SPEAKEASY,
        START_SCREEN,
        STP_METRICS,
        STREETVIEW,
        SYNC,
        TAXI,
        TERMS_OF_SERVICE,
        TEST_ONLY,
        TIMELINE,
        TRANSIT,
        TRANSIT_LINE,
        TRIP_STORE,
        TUTORIAL,
        UGC_INTERSTITIAL_WEB_VIEW,
        UGC_POST_TRIP,
        UGC_RECOGNITION_WEBVIEW,
        USER_LOCATION_REPORTING,
        VECTOR_SERVING,
        VMS,
        VOICE_PLATE,
        VMS_DATA_BACK,
        WEBVIEW_APIS,
        WORK_MANAGER,
        SUGGEST,
        SUGGEST_AD,
        HOTELS,
        ZERO_RATING,
        BUSINESS_CALLS
    }

}

/*
 * Declares the platform-infrastructure metric features as public static final constants and, in
 * static blocks, constructs further features whose references are dropped at once. All of them
 * pass PLATFORM_INFRASTRUCTURE as the feature group, and they span five feature types: recording,
 * simple timer, counter, histogram and event. Java runs the field initializers and static blocks
 * once, top to bottom, when the class is first initialized, so every feature here is constructed
 * in source order and the unkept ones exist only for whatever their constructors do.
 */
package com.google.android.libraries.navigation.internal.metrics;

import static com.google.android.libraries.navigation.internal.metrics.MetricFeatures.FeatureGroup.PLATFORM_INFRASTRUCTURE;

import com.google.android.libraries.navigation.internal.clearcut.ClearcutSamplingPolicies;
import com.google.android.libraries.navigation.internal.metrics.MetricFeatures.CounterFeature;
import com.google.android.libraries.navigation.internal.metrics.MetricFeatures.EventFeature;
import com.google.android.libraries.navigation.internal.metrics.MetricFeatures.HistogramFeature;
import com.google.android.libraries.navigation.internal.metrics.MetricFeatures.RecordingFeature;
import com.google.android.libraries.navigation.internal.metrics.MetricFeatures.SimpleTimerFeature;

/** Metric definitions for the platform infrastructure. */
public final class MetricDefinitions {
  /**
   * Client-parameter features start here; in each kept field the name string is the field name
   * with its first letter capitalized, and only the string reaches the constructor, so renaming
   * the field alone does not rename the metric.
   */
  public static final RecordingFeature clientParametersAgeBeforeUpdateMinutes =
      new RecordingFeature("ClientParametersAgeBeforeUpdateMinutes", PLATFORM_INFRASTRUCTURE);
  public static final RecordingFeature clientParametersCacheAgeMinutes =
      new RecordingFeature("ClientParametersCacheAgeMinutes", PLATFORM_INFRASTRUCTURE);
  /**
   * The only SimpleTimerFeature held in a field; the other timing-named client-parameter metric
   * below is a RecordingFeature, so the two are built as different feature types.
   */
  public static final SimpleTimerFeature clientParametersFetchTime =
      new SimpleTimerFeature("ClientParametersFetchTime", PLATFORM_INFRASTRUCTURE);
  public static final RecordingFeature clientParametersLoadsFromDiskTimeMillis =
      new RecordingFeature("ClientParametersLoadsFromDiskTimeMillis", PLATFORM_INFRASTRUCTURE);
  /**
   * Counter kept for disk loads; the V2 name constructed in the next static block is a different
   * string, so it is constructed as a separate feature object from this one.
   */
  public static final CounterFeature clientParametersLoadsFromDisk =
      new CounterFeature("ClientParametersLoadsFromDisk", PLATFORM_INFRASTRUCTURE);

  // Features below that are only constructed are not kept in a field.
  static {
    // Placed between the fields above and below, so it is created after
    // clientParametersLoadsFromDisk and before clientParametersInitialLoadCount during class
    // initialization.
    new CounterFeature("ClientParametersLoadsFromDiskV2", PLATFORM_INFRASTRUCTURE);
  }

  /**
   * Two initial-load counters, one overall and one for the foreground case, kept as separate
   * names.
   */
  public static final CounterFeature clientParametersInitialLoadCount =
      new CounterFeature("ClientParametersInitialLoadCount", PLATFORM_INFRASTRUCTURE);
  public static final CounterFeature clientParametersForegroundInitialLoadCount =
      new CounterFeature("ClientParametersForegroundInitialLoadCount", PLATFORM_INFRASTRUCTURE);
  /**
   * Server-reset metrics mix types: code using these constants sees HistogramFeature for the two
   * counts and EventFeature for the outdated-parameters signal.
   */
  public static final HistogramFeature serverResetSignalReceivedCount =
      new HistogramFeature("ServerResetSignalReceivedCount", PLATFORM_INFRASTRUCTURE);
  public static final EventFeature serverResetSignalClientParametersIsOutdated =
      new EventFeature("ServerResetSignalClientParametersIsOutdated", PLATFORM_INFRASTRUCTURE);
  public static final HistogramFeature serverResetSignalTriggeredCpRefetchCount =
      new HistogramFeature("ServerResetSignalTriggeredCpRefetchCount", PLATFORM_INFRASTRUCTURE);

  static {
    // A lone unkept counter between the server-reset and network groups; like every static block
    // here it runs exactly once, at class initialization.
    new CounterFeature("ClassNotFoundExceptionRecoveryStatus", PLATFORM_INFRASTRUCTURE);
  }

  /**
   * Three sent-traffic histogram pairs follow, each a Bytes and a Messages feature for the same
   * prefix (All, Compressed, VersionHeader), six HistogramFeature constants in all.
   */
  public static final HistogramFeature networkSentGmmAllBytes =
      new HistogramFeature("NetworkSentGmmAllBytes", PLATFORM_INFRASTRUCTURE);
  public static final HistogramFeature networkSentGmmAllMessages =
      new HistogramFeature("NetworkSentGmmAllMessages", PLATFORM_INFRASTRUCTURE);
  public static final HistogramFeature networkSentGmmCompressedBytes =
      new HistogramFeature("NetworkSentGmmCompressedBytes", PLATFORM_INFRASTRUCTURE);
  public static final HistogramFeature networkSentGmmCompressedMessages =
      new HistogramFeature("NetworkSentGmmCompressedMessages", PLATFORM_INFRASTRUCTURE);
  public static final HistogramFeature networkSentGmmVersionHeaderBytes =
      new HistogramFeature("NetworkSentGmmVersionHeaderBytes", PLATFORM_INFRASTRUCTURE);
  public static final HistogramFeature networkSentGmmVersionHeaderMessages =
      new HistogramFeature("NetworkSentGmmVersionHeaderMessages", PLATFORM_INFRASTRUCTURE);
  /**
   * Latency and per-protocol byte features are plain recordings; HTTP and proto each have a sent
   * and a received feature.
   */
  public static final RecordingFeature networkLatency =
      new RecordingFeature("NetworkLatency", PLATFORM_INFRASTRUCTURE);
  public static final RecordingFeature networkSentHttpBytes =
      new RecordingFeature("NetworkSentHttpBytes", PLATFORM_INFRASTRUCTURE);
  public static final RecordingFeature networkReceivedHttpBytes =
      new RecordingFeature("NetworkReceivedHttpBytes", PLATFORM_INFRASTRUCTURE);
  public static final RecordingFeature networkSentProtoBytes =
      new RecordingFeature("NetworkSentProtoBytes", PLATFORM_INFRASTRUCTURE);
  public static final RecordingFeature networkReceivedProtoBytes =
      new RecordingFeature("NetworkReceivedProtoBytes", PLATFORM_INFRASTRUCTURE);
  public static final RecordingFeature networkReceivedBytesPerSecond =
      new RecordingFeature("NetworkReceivedBytesPerSecond", PLATFORM_INFRASTRUCTURE);
  /**
   * Per-session network features pass ClearcutSamplingPolicies.perSession as a third argument;
   * these six are the only features in this class built with a sampling policy.
   */
  public static final RecordingFeature networkReceivedBytesPerSession =
      new RecordingFeature(
          "NetworkReceivedBytesPerSession", PLATFORM_INFRASTRUCTURE, ClearcutSamplingPolicies.perSession);
  public static final RecordingFeature networkSentBytesPerSession =
      new RecordingFeature(
          "NetworkSentBytesPerSession", PLATFORM_INFRASTRUCTURE, ClearcutSamplingPolicies.perSession);
  public static final RecordingFeature networkProtosPerSession =
      new RecordingFeature(
          "NetworkProtosPerSession", PLATFORM_INFRASTRUCTURE, ClearcutSamplingPolicies.perSession);
  public static final RecordingFeature networkHttpPerSession =
      new RecordingFeature(
          "NetworkHttpPerSession", PLATFORM_INFRASTRUCTURE, ClearcutSamplingPolicies.perSession);
  /**
   * The two per-second DuringSession features also take the per-session policy, unlike
   * networkReceivedBytesPerSecond above, which uses the two-argument constructor.
   */
  public static final RecordingFeature networkSentBytesPerSecondDuringSession =
      new RecordingFeature(
          "NetworkSentBytesPerSecondDuringSession",
          PLATFORM_INFRASTRUCTURE,
          ClearcutSamplingPolicies.perSession);
  public static final RecordingFeature networkReceivedBytesPerSecondDuringSession =
      new RecordingFeature(
          "NetworkReceivedBytesPerSecondDuringSession",
          PLATFORM_INFRASTRUCTURE,
          ClearcutSamplingPolicies.perSession);

  static {
    // Unkept image-request histogram, constructed just before the kept resource-request histogram
    // that follows it.
    new HistogramFeature("NetworkImageRequests", PLATFORM_INFRASTRUCTURE);
  }

  public static final HistogramFeature networkResourceRequests =
      new HistogramFeature("NetworkResourceRequests", PLATFORM_INFRASTRUCTURE);

  static {
    // Unkept storage timer and request counters; the four ServerRequests names cover each
    // with-or-without combination of the two conditions spelled out in the strings.
    new SimpleTimerFeature("StorageFinishDatabaseOperationsTime", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("ServerRequestsWithAccountWithoutAuthToken", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("ServerRequestsWithAccountWithAuthToken", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("ServerRequestsWithoutAccountWithZwieback", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("ServerRequestsWithoutAccountWithoutZwieback", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("GaiaTokenCacheInteraction", PLATFORM_INFRASTRUCTURE);
  }

  /**
   * The only kept feature between the request counters and the large block of unkept features
   * below.
   */
  public static final CounterFeature googleApiClientConnectionEvent =
      new CounterFeature("GoogleApiClientConnectionEvent", PLATFORM_INFRASTRUCTURE);

  static {
    // Largest block of unkept features, mixing event, counter and histogram types; none of them is
    // reachable through a field of this class.
    new EventFeature("LeakMetricActivityRetainedAfterOnDestroy", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("LeakMetricStaleActivityCountAtOnCreate", PLATFORM_INFRASTRUCTURE);
    new HistogramFeature("SignInCount", PLATFORM_INFRASTRUCTURE);
    new HistogramFeature("SignOutCount", PLATFORM_INFRASTRUCTURE);
    new HistogramFeature("ExitIncognitoAndSignInCount", PLATFORM_INFRASTRUCTURE);
    new HistogramFeature("ExitIncognitoAndSignOutCount", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("AppStartResponseCodes", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("AppStartResponseCodesOnRetry", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("AuthTokenExpirationTimeMinutes", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("AuthTokenExpirationTimeMinutesAfterForceRefresh", PLATFORM_INFRASTRUCTURE);
    new HistogramFeature("AuthTokenMissingExpirationTime", PLATFORM_INFRASTRUCTURE);
    new HistogramFeature("AuthTokenRefreshedBeforeExpiry", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("PhenotypeHeterodyneRegistrationSuccessful", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("PhenotypeHeterodyneGetConfigSnapshotSuccessful", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("PhenotypeHeterodyneCommitSnapshotSuccessful", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("PhenotypeHeterodyneDarkLaunchDiffResult", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("PhenotypeHeterodyneFlagIdsOnlyInPh", PLATFORM_INFRASTRUCTURE);
    new CounterFeature(
        "PhenotypeHeterodyneFlagIdsOnlyInPhWithDefaultValue", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("PhenotypeHeterodyneFlagIdsOnlyInGws", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("PhenotypeHeterodyneFlagIdsValuesDiffGwsPh", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("PhenotypeHeterodyneExperimentIdsInGws", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("PhenotypeHeterodyneFlagIdsPhFlagNotBuiltIntoProto", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("MemoryAllocatedForAblationExperiment", PLATFORM_INFRASTRUCTURE);
    new CounterFeature(
        "MemoryAllocationRequestedForAblationExperiment", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("MemoryAllocationRequestedButExceedsLimits", PLATFORM_INFRASTRUCTURE);
    new HistogramFeature("ClearcutFlushTimeoutCount", PLATFORM_INFRASTRUCTURE);
    new HistogramFeature("StartupLocationAccessRequestCount", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("StartupLocationAccessRequestResult", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("SystemHealthAttributionCacheMeasurementDuration", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("ConcurrentIntentCount", PLATFORM_INFRASTRUCTURE);
  }

  /**
   * Compressed request and response sizes are recordings kept in fields, declared after the large
   * unkept block and so constructed after it.
   */
  public static final RecordingFeature totalRequestSizeBytesCompressed =
      new RecordingFeature("TotalRequestSizeBytesCompressed", PLATFORM_INFRASTRUCTURE);
  public static final RecordingFeature totalResponseSizeBytesCompressed =
      new RecordingFeature("TotalResponseSizeBytesCompressed", PLATFORM_INFRASTRUCTURE);

  static {
    // Compliance-check features, all unkept: two histograms, two duration recordings and one
    // response-code counter.
    new HistogramFeature("GmsComplianceApiFailure", PLATFORM_INFRASTRUCTURE);
    new HistogramFeature("GmsComplianceCheckCount", PLATFORM_INFRASTRUCTURE);
    new RecordingFeature("GmsComplianceFailureDuration", PLATFORM_INFRASTRUCTURE);
    new RecordingFeature("GmsComplianceSuccessDuration", PLATFORM_INFRASTRUCTURE);
    new CounterFeature("GmsComplianceResponseCodes", PLATFORM_INFRASTRUCTURE);
  }

  /**
   * Deferred crash-metric features: successful save, load and marker creation are EventFeature
   * constants, while the missing-file and not-loaded outcomes are HistogramFeature constants.
   */
  public static final EventFeature deferredCrashMetricDimensionsSavedSuccessfully =
      new EventFeature("DeferredCrashMetricDimensionsSavedSuccessfully", PLATFORM_INFRASTRUCTURE);
  public static final EventFeature deferredCrashMetricDimensionsLoadedSuccessfully =
      new EventFeature("DeferredCrashMetricDimensionsLoadedSuccessfully", PLATFORM_INFRASTRUCTURE);
  public static final HistogramFeature deferredCrashMetricDimensionsFileMissing =
      new HistogramFeature("DeferredCrashMetricDimensionsFileMissing", PLATFORM_INFRASTRUCTURE);
  public static final HistogramFeature deferredCrashMetricDimensionsNotLoaded =
      new HistogramFeature("DeferredCrashMetricDimensionsNotLoaded", PLATFORM_INFRASTRUCTURE);
  /**
   * Last feature constructed during class initialization, since it is the final initializer in
   * source order.
   */
  public static final EventFeature deferredCrashMetricMarkerCreatedSuccessfully =
      new EventFeature("DeferredCrashMetricMarkerCreatedSuccessfully", PLATFORM_INFRASTRUCTURE);
}

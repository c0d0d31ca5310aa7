/*
 * Declares nine metric features for animation frame rates and viewport resolution as public static
 * final constants, all in the VECTOR_SERVING feature group. Two are counters for the 30 and 60
 * frames-per-second shares and seven are recordings; each is constructed once, in source order,
 * when the class is first initialized.
 */
package com.google.android.libraries.navigation.internal.metrics;

import static com.google.android.libraries.navigation.internal.metrics.MetricFeatures.FeatureGroup.VECTOR_SERVING;

import com.google.android.libraries.navigation.internal.metrics.MetricFeatures.CounterFeature;
import com.google.android.libraries.navigation.internal.metrics.MetricFeatures.RecordingFeature;

/** Metric definitions for animation frame rates and viewport resolution. */
public final class AnimationViewportMetrics {
  /**
   * Only the string passed to the constructor names the metric; here it is the field name with a
   * capital first letter, so renaming a field leaves the metric name unchanged.
   */
  public static final CounterFeature percentAnimationFrames30Fps =
      new CounterFeature("PercentAnimationFrames30Fps", VECTOR_SERVING);
  public static final CounterFeature percentAnimationFrames60Fps =
      new CounterFeature("PercentAnimationFrames60Fps", VECTOR_SERVING);
  public static final RecordingFeature shortActionViewportPoorness =
      new RecordingFeature("ShortActionViewportPoorness", VECTOR_SERVING);
  public static final RecordingFeature shortAnimationTime =
      new RecordingFeature("ShortAnimationTime", VECTOR_SERVING);
  public static final RecordingFeature shortAnimationViewportPoorness =
      new RecordingFeature("ShortAnimationViewportPoorness", VECTOR_SERVING);
  public static final RecordingFeature shortAnimationViewportResolutionTime =
      new RecordingFeature("ShortAnimationViewportResolutionTime", VECTOR_SERVING);
  public static final RecordingFeature viewportLabelResolutionTime =
      new RecordingFeature("ViewportLabelResolutionTime", VECTOR_SERVING);
  public static final RecordingFeature viewportResolutionTimeWithNewDrawMode =
      new RecordingFeature("ViewportResolutionTimeWithNewDrawMode", VECTOR_SERVING);
  public static final RecordingFeature viewportPoornessWithNewDrawMode =
      new RecordingFeature("ViewportPoornessWithNewDrawMode", VECTOR_SERVING);
}

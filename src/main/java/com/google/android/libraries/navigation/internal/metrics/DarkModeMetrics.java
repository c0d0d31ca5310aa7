package com.google.android.libraries.navigation.internal.metrics;

import static com.google.android.libraries.navigation.internal.metrics.MetricFeatures.FeatureGroup.PLATFORM_UI;

import com.google.android.libraries.navigation.internal.clearcut.ClearcutSamplingPolicies;
import com.google.android.libraries.navigation.internal.metrics.MetricFeatures.CounterFeature;
import com.google.android.libraries.navigation.internal.metrics.MetricFeatures.RecordingFeature;

/** Metric definitions for the platform UI, including Dark Mode states. */
public final class DarkModeMetrics {
  // Features that are only constructed are not kept in a field.
  static {
    // Built when the class initializes and not kept in a field, so code outside this block cannot
    // refer to them.
    new CounterFeature("ConnectivityFailure", PLATFORM_UI);
    // The only feature in this class given a sampling policy.
    new RecordingFeature("DeviceOrientationTime", PLATFORM_UI, ClearcutSamplingPolicies.perSession);
    new RecordingFeature("ScreenConfiguration", PLATFORM_UI);
    new CounterFeature("DarkModeFollowSystemStateChanges", PLATFORM_UI);
  }

  public static final RecordingFeature darkModeSettingState =
      new RecordingFeature("DarkModeSettingState", PLATFORM_UI);

  public static final RecordingFeature darkModeUiState =
      new RecordingFeature("DarkModeUiState", PLATFORM_UI);

  public static final RecordingFeature darkModeSettingAndUiStateCombination =
      new RecordingFeature("DarkModeSettingAndUiStateCombination", PLATFORM_UI);

  static {
    new RecordingFeature("DarkModeMapStartupConsistency", PLATFORM_UI);
  }

  /** Possible values for Dark Mode Setting. */
  public enum DarkModeSetting {
    FOLLOW_SYSTEM(0),
    ALWAYS_LIGHT(1),
    ALWAYS_DARK(2);

    /**
     * The int is discarded and not stored. The listed numbers only document the values and
     * currently match the ordinals.
     */
    DarkModeSetting(int value) {}
  }

  /** Possible values for UI Dark Mode state. */
  public enum DarkModeUi {
    LIGHT_UI(0),
    DARK_UI(1);

    DarkModeUi(int value) {}
  }

  /** Possible combinations of Dark Mode Setting and UI Dark Mode state. */
  public enum DarkModeSettingAndUiCombination {
    /**
     * The numbers follow setting * 2 + ui. For example, ALWAYS_DARK (2) with DARK_UI (1) gives 5.
     * New settings or UI states have to keep this grid complete.
     */
    FOLLOW_SYSTEM_WITH_LIGHT_UI(0),
    FOLLOW_SYSTEM_WITH_DARK_UI(1),
    ALWAYS_LIGHT_WITH_LIGHT_UI(2),
    ALWAYS_LIGHT_WITH_DARK_UI(3),
    ALWAYS_DARK_WITH_LIGHT_UI(4),
    ALWAYS_DARK_WITH_DARK_UI(5);

    DarkModeSettingAndUiCombination(int value) {}
  }
}

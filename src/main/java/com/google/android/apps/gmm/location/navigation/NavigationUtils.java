/*
 * Both methods pass a SensorStatus code to av.b on the metric from metrics.a(x_2.I), and a null
 * metrics skips the write. recordSampleOffset adds one when offsetCount is false, so code 4
 * becomes 5, while true keeps 4.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.nm.av;
import com.google.android.libraries.navigation.internal.nn.d_2;

public final class NavigationUtils {
  /** Records a sample for the specified sample status in metrics. */
  public static void recordSample(d_2 metrics, SensorStatus status) {
    if (metrics != null) {
      ((av) metrics.a(com.google.android.libraries.navigation.internal.np.x_2.I))
          .b(status.code);
    }
  }

  public static void recordSampleOffset(
      d_2 metrics, SensorStatus status, boolean offsetCount) {
    if (metrics != null) {
      ((av) metrics.a(com.google.android.libraries.navigation.internal.np.x_2.I))
          .b(status.code + (!offsetCount ? 1 : 0));
    }
  }
}

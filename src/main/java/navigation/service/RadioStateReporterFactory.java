/*
 * Builds a new RadioStateReporter on each a() call. The feature flags are resolved immediately,
 * while the radio source provider is passed through ahg.c_2.a uncalled, so the reporter fetches
 * the source itself when it reports.
 */
package navigation.service;

import com.google.android.libraries.navigation.internal.aic.a_2;
import com.google.android.libraries.navigation.internal.eo.b_2;

/** Provides a RadioStateReporter.
 */
public final class RadioStateReporterFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {
  private final a_2<b_2> radioSourceProvider;
  private final a_2<com.google.android.libraries.navigation.internal.nn.d_2> featureFlagsProvider;

  private RadioStateReporterFactory(a_2<b_2> radioSourceProvider, a_2<com.google.android.libraries.navigation.internal.nn.d_2> featureFlagsProvider) {
    this.radioSourceProvider = radioSourceProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  public static RadioStateReporterFactory create(a_2<b_2> radioSourceProvider, a_2<com.google.android.libraries.navigation.internal.nn.d_2> featureFlagsProvider) {
    return new RadioStateReporterFactory(radioSourceProvider, featureFlagsProvider);
  }

  private static RadioStateReporter createReporter(com.google.android.libraries.navigation.internal.ahd.a_2<b_2> radioInfoProvider, com.google.android.libraries.navigation.internal.nn.d_2 flags) {
    return new RadioStateReporter(radioInfoProvider, flags);
  }

  private final RadioStateReporter provideReporter() {
    // Flags are read once per reporter, because the constructor extracts the av value from them
    // immediately.
    return createReporter(com.google.android.libraries.navigation.internal.ahg.c_2.a(radioSourceProvider), featureFlagsProvider.a());
  }

  @Override
  public final Object a() {
    // Each call returns a distinct reporter typed as Object for f_2.
    return provideReporter();
  }
}

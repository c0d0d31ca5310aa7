/*
 * Supplies numeric tuning values that can be pinned by name or shifted pseudo-randomly by a seed.
 * The constructor parses overrideSpec into a map from name to value once. getValue then returns
 * the override if one exists. Otherwise, when seed is nonzero, it returns a value between
 * unfuzzedValue minus and plus fuzzedValueMax, chosen by a unit value hashed from the seed and the
 * name. When seed is 0, it returns unfuzzedValue unchanged.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.aap.bo;
import com.google.android.libraries.navigation.internal.aap.l_2;
import com.google.android.libraries.navigation.internal.aap.y_2;
import com.google.android.libraries.navigation.internal.aar.kc_2;
import com.google.android.libraries.navigation.internal.aat.c_2;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FuzzerConfig {
  private static final c_2 logger = c_2.a("com/google/android/apps/gmm/location/navigation/m");
  private final Map<String, String> overrides;
  public final String overrideSpec;
  public final long seed;

  public FuzzerConfig(long seed, String overrideSpec) {
    this.seed = seed;
    this.overrideSpec = overrideSpec;
    if (overrideSpec.isEmpty()) {
      this.overrides = (Map<String, String>) (Map) kc_2.b;
    } else {
      this.overrides = new HashMap<>();
      Iterable<String> pairs = bo.a(l_2.a(','))
          .b(y_2.a).a((CharSequence) overrideSpec);
      // Each comma-separated entry must split on "=" into exactly two parts. "a=1" stores a as
      // "1", while "a" gives one part and "a=1=2" gives three, and both throw.
      for (String pair : pairs) {
        List<String> kv = bo.a("=") .b(y_2.a).c(pair);
        if (kv.size() != 2) {
          throw new IllegalArgumentException(
              "Failed to parse fuzzer override values \"" + overrideSpec + "\": \"" + pair
                  + "\" is not in the format \"name=value\"");
        }
        this.overrides.put(kv.get(0), kv.get(1));
      }
    }
  }

  /**
   * An amt of 1 gives value+range and an amt of 0 gives value-range. For example, amt 0.25, value
   * 10 and range 2 give 12*0.25 + 8*0.75 = 9.
   */
  private static double lerp(double amt, double value, double range) {
    return (((value + range) * amt) + (value - range) * (1.0 - amt));
  }

  private final double hashToUnitValue(String fuzzerName) {
    return com.google.android.libraries.navigation.internal.abp.p_2.a(
            com.google.android.libraries.navigation.internal.abc.p_2.a(this.seed, 1L)
                .a(fuzzerName, Charset.forName("UTF-8")).c()).doubleValue()
        / com.google.android.libraries.navigation.internal.abp.p_2.a.doubleValue();
  }

  public final double getValue(String fuzzerName, double unfuzzedValue, double fuzzedValueMax) {
    String override = this.overrides.get(fuzzerName);
    if (override != null) {
      // Override text is parsed only here, so a value that is not a number fails with
      // NumberFormatException when it is looked up, not in the constructor.
      return Double.parseDouble(override);
    }
    if (this.seed != 0L) {
      return lerp(hashToUnitValue(fuzzerName), unfuzzedValue, fuzzedValueMax);
    }
    if (c_2.b.j()) {
      for (int i = 0; i < 10; i++);
    }
    return unfuzzedValue;
  }
}

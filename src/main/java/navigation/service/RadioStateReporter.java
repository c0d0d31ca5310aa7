/*
 * Reports which radios are present, as one integer code, to a reporter obtained from feature
 * flags. On each a(listener) call it reads the current radio state from the lazily held source and
 * sends either UNKNOWN or the combination of radios whose hardware is not missing.
 */
package navigation.service;

import com.google.android.libraries.navigation.internal.ahd.a_2;
import com.google.android.libraries.navigation.internal.eo.b_2;
import com.google.android.libraries.navigation.internal.eo.c_2;
import com.google.android.libraries.navigation.internal.eo.d_2;
import com.google.android.libraries.navigation.internal.nm.av;

/** An implementation of {@link com.google.android.libraries.navigation.internal.vi.c_2} that reports
 * the radio state.
 */
public final class RadioStateReporter implements com.google.android.libraries.navigation.internal.vi.c_2 {

  private static final com.google.android.libraries.navigation.internal.aat.c_2 logger = com.google.android.libraries.navigation.internal.aat.c_2.a("com/google/android/libraries/geo/navcore/service/base/y");
  private final av reporter;
  private final a_2<b_2> radioSourceProvider;

  /** The states possible for the enabled/missing state of the various
   *  radios.
   */
  public enum RadioState {
    /**
     * The codes are explicit and run from 0 to 8, so the reported numbers stay fixed even if the
     * constants are reordered.
     */
    CELLULAR_GPS_WIFI(0),
    CELLULAR_GPS(1),
    CELLULAR_WIFI(2),
    GPS_WIFI(3),
    CELLULAR(4),
    GPS(5),
    WIFI(6),
    NO_RADIOS(7),
    UNKNOWN(8)
    ;

    public final int code;
    RadioState(int code) {
      this.code = code;
    }
  };

  RadioStateReporter(a_2<b_2> radioSourceProvider, com.google.android.libraries.navigation.internal.nn.d_2 flags) {
    this.radioSourceProvider = radioSourceProvider;
    // The flag value is cast to av, so a differently typed value throws ClassCastException during
    // construction.
    reporter = (av)flags.a(com.google.android.libraries.navigation.internal.np.x_2.M);
  }

  /**
   * Branches on cellular, then GPS, then Wi-Fi to pick one of eight combinations. For example,
   * cellular false, Wi-Fi true and GPS true returns GPS_WIFI, code 3.
   */
  private static RadioState radioStateFrom(boolean cellularActive, boolean wifiActive, boolean gpsActive) {
    if (cellularActive) {
      if (gpsActive) {
        if (wifiActive) {
          return RadioState.CELLULAR_GPS_WIFI;
        }
        return RadioState.CELLULAR_GPS;
      }
      if (wifiActive) {
        return RadioState.CELLULAR_WIFI;
      }
      return RadioState.CELLULAR;
    }
    if (gpsActive) {
      if (wifiActive) {
        return RadioState.GPS_WIFI;
      }
      return RadioState.GPS;
    }
    if (wifiActive) {
      return RadioState.WIFI;
    }
    return RadioState.NO_RADIOS;
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.vi.b_2 listener) {
    // The source is fetched on every report rather than at construction, so each report uses the
    // current state.
    b_2 radioSource = radioSourceProvider.a();
    d_2 radioState = radioSource.b();
    // If any single radio is UNKNOWN, the whole report is UNKNOWN (code 8) and no combination is
    // computed.
    if (radioState.b == c_2.UNKNOWN
        || radioState.c == c_2.UNKNOWN
        || radioState.a == c_2.UNKNOWN) {
      reporter.b(RadioState.UNKNOWN.code);
      return;
    }
    // Field b maps to cellular, c to Wi-Fi and a to GPS. Every value other than HARDWARE_MISSING
    // counts as present.
    RadioState reportedState = radioStateFrom(
            radioState.b != c_2.HARDWARE_MISSING,
            radioState.c != c_2.HARDWARE_MISSING,
            radioState.a != c_2.HARDWARE_MISSING);
    reporter.b(reportedState.code);
  }

  @Override
  public void a(boolean lifecycle) { }
}

package com.google.android.libraries.navigation.internal.qf;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.libraries.navigation.internal.aap.ag_2;
import com.google.android.libraries.navigation.internal.aap.ck_2;
import com.google.android.libraries.navigation.internal.aat.c_2;
import com.google.android.libraries.navigation.internal.abs.an;
import com.google.android.libraries.navigation.internal.abs.aq;
import com.google.android.libraries.navigation.internal.abs.bc_2;
import com.google.android.libraries.navigation.internal.abs.bq;
import com.google.android.libraries.navigation.internal.abs.z_2;
import com.google.android.libraries.navigation.internal.ok.a_2;

import java.util.concurrent.ExecutionException;

/**
 * Chooses between an enabled and a fallback client depending on the AGSA config, and sends data
 * through the chosen one.
 */
public final class AppIntegrationClient {

  public static final c_2 $$Logger = c_2.a("com/google/android/libraries/navigation/internal/qf/d");
  public final bq<a_2> pendingResult = new bq<>();

  AppIntegrationClient(
      Context context,
      boolean forceEnabled,
      ck_2<k_2>
          disabledSupplier,
      ck_2<com.google.android.libraries.navigation.internal.ok.b_2>
          enabledSupplier) {
    // pendingResult is completed once, by exactly one supplier, depending on how the enabled
    // future ends.
    bc_2<Boolean> isEnabled = loadEnabled(context, forceEnabled);

    aq.a(
        isEnabled,
        new an<Boolean>() {
          @Override
          public void a(Boolean enabled) {
            if (enabled) {
              pendingResult.a(enabledSupplier.a());
            } else {
              pendingResult.a(disabledSupplier.a());
            }
          }

          // A failure of the enabled future, including the null-query case, selects the disabled
          // client. This means pendingResult is still completed.
          @Override
          public void a(Throwable th) {
            // Fall back to the disabled client if anything goes wrong.
            pendingResult.a(disabledSupplier.a());
          }
        },
        z_2.INSTANCE);
  }

  private static bc_2<Boolean> loadEnabled(final Context context, boolean forceEnabled) {
    // forceEnabled skips the config query entirely.
    if (forceEnabled) {
      return aq.a(true);
    }
    bc_2<AppIntegrationConfig> configFuture = AppIntegrationConfig.loadAsync(context);

    return com.google.android.libraries.navigation.internal.abs.i_2.a(
        configFuture,
        (ag_2<AppIntegrationConfig, Boolean>) AppIntegrationClient::isEnabled,
        z_2.INSTANCE);
  }

  /**
   * Sends the given data once the client is available; a RemoteException yields the second result
   * value instead of the first.
   */
  public final bc_2<com.google.android.libraries.navigation.internal.qi.a_2> sendData(
      final com.google.android.libraries.navigation.internal.ql.b_2.d_2 data) {
    // The send waits until pendingResult completes, so calls made earlier run once a client is
    // chosen.
    bc_2<com.google.android.libraries.navigation.internal.qi.a_2> result =
        com.google.android.libraries.navigation.internal.abs.i_2.a(
        pendingResult,
            (ag_2<a_2,
                com.google.android.libraries.navigation.internal.qi.a_2>)
            sender -> {
              try {
                sender.a(data);
                return com.google.android.libraries.navigation.internal.qi.a_2.a;
              } catch (RemoteException error) {
                return com.google.android.libraries.navigation.internal.qi.a_2.b;
              }
            },
            z_2.INSTANCE);
    // The callback's result and failure are both discarded.
    observeSilently("sendData", result);
    return result;
  }

  /**
   * Attaches a callback that ignores both the result and any failure of the given future.
   */
  private static <T> void observeSilently(String name, bc_2<T> future) {
    aq.a(future, new an<T>() {
      @Override
      public void a(T result) {}

      @Override
      public void a(Throwable error) {}
    }, z_2.INSTANCE);
  }

  static boolean isEnabled(AppIntegrationConfig config) {
    // A null config means disabled. Otherwise the second flag decides, with false passed to a() as
    // its fallback.
    return config != null && config.getSecondFlag().a(false);
  }

  /**
   * Returns false until the client has loaded or if loading failed; otherwise asks the loaded
   * client.
   */
  public final boolean isReady() {
    // Checking isDone first keeps get() from blocking.
    if (!pendingResult.isDone()) {
      return false;
    }

    try {
      a_2 client = pendingResult.get();
      return client.a();
    } catch (InterruptedException | ExecutionException error) {
      return false;
    }
  }
}

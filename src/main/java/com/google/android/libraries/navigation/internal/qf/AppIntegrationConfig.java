/*
 * Builds a settings object from a Base64 string that a content query returns under the key
 * "opa_app_integration_data", running the query, the decoding and the message construction on a
 * newly created single-thread executor. AppIntegrationClient.loadEnabled starts loadAsync and
 * reads getSecondFlag from the finished result, while isAllowedCode and the public features list
 * expose the message's repeated fields.
 */
package com.google.android.libraries.navigation.internal.qf;

import android.content.Context;
import android.util.Base64;

import com.google.android.libraries.navigation.internal.aap.ax;
import com.google.android.libraries.navigation.internal.aat.c_2;
import com.google.android.libraries.navigation.internal.abs.bc_2;
import com.google.android.libraries.navigation.internal.abs.be_2;
import com.google.android.libraries.navigation.internal.abs.bg_2;
import com.google.android.libraries.navigation.internal.aga.ag_2;
import com.google.android.libraries.navigation.internal.aga.ar;
import com.google.android.libraries.navigation.internal.protos.a_2;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Config fetched asynchronously from the AGSA app. Optional values are only present when the
 * matching bit is set in the parsed message.
 */
public class AppIntegrationConfig {

  private static final c_2 $$Logger = c_2.a("com/google/android/libraries/navigation/internal/qf/b");
  private final List<Integer> allowedCodes;
  public final List<Integer> features;
  private final ax<String> accountName;
  private final ax<String> accountToken;
  private final ax<Boolean> firstFlag;
  private final ax<Boolean> secondFlag;

  /**
   * Bits of settings.b gate the four single-value fields: 0x1 gates accountName, 0x2 accountToken,
   * 0x4 firstFlag and 0x8 secondFlag. For b = 0x5, accountName and firstFlag come from the
   * message, while accountToken and secondFlag get the shared b_2.a value, cast through the raw ax
   * type to fit each field.
   */
  private AppIntegrationConfig(a_2.a_3 settings) {
    this.allowedCodes = settings.c;
    this.features = settings.h;

    if ((settings.b & 0x1) != 0) {
      this.accountName = ax.c(settings.e);
    } else {
      this.accountName = (ax<String>) (ax) com.google.android.libraries.navigation.internal.aap.b_2.a;
    }

    if ((settings.b & 0x2) != 0) {
      this.accountToken = ax.c(settings.f);
    } else {
      this.accountToken = (ax<String>) (ax) com.google.android.libraries.navigation.internal.aap.b_2.a;
    }

    if ((settings.b & 0x4) != 0) {
      this.firstFlag = ax.c(settings.g);
    } else {
      this.firstFlag = (ax<Boolean>) (ax) com.google.android.libraries.navigation.internal.aap.b_2.a;
    }

    if ((settings.b & 0x8) != 0) {
      this.secondFlag = ax.c(settings.i);
    } else {
      this.secondFlag = (ax<Boolean>) (ax) com.google.android.libraries.navigation.internal.aap.b_2.a;
    }
  }

  /**
   * Each call creates its own executor, so concurrent calls each run on a separate thread.
   */
  static bc_2<AppIntegrationConfig> loadAsync(final Context context) {
    ExecutorService rawExecutor = Executors.newSingleThreadExecutor();
    be_2 executor = bg_2.a(rawExecutor);
    bc_2<AppIntegrationConfig> result = com.google.android.libraries.navigation.internal.aak.a_2.a(
        () -> {
          com.google.android.libraries.navigation.internal.qm.b_2 dataQuery =
              new com.google.android.libraries.navigation.internal.qm.b_2(context);
          String encoded = dataQuery.a("opa_app_integration_data");
          // A null query result becomes an IllegalStateException thrown inside the task instead of
          // reaching the decoding step.
          if (encoded == null) {
            throw new IllegalStateException(
                "Failed to query AGSA value. This is most likely caused by a Google signature"
                    + " check failure. Please make sure both of the AGSA app and the client app are"
                    + " either release or dev builds.");
          }
          // Flag 0 is Base64.DEFAULT, the standard alphabet with padding.
          byte[] bytes = Base64.decode(encoded, 0);
          ag_2 extensionRegistryLite = ag_2.a();
          a_2.a_3 settings =
              ar.a(
                  a_2.a_3.a,
                  bytes,
                  extensionRegistryLite);
          return new AppIntegrationConfig(settings);
        },
        executor);
    // The submitted task still runs; the worker thread ends once it finishes.
    rawExecutor.shutdown();
    return result;
  }

  public ax<Boolean> getSecondFlag() {
    return this.secondFlag;
  }

  /**
   * Returns whether the given code is listed in the config.
   */
  public boolean isAllowedCode(int code) {
    // The int is boxed and matched by Integer equality, so an empty list makes every code
    // disallowed.
    return allowedCodes.contains(code);
  }
}

/*
 * Factory callback used by SessionFactory. The base-class helper calls a with a channel manager
 * and options, and a answers with a new AppIntegrationSessionImpl built from both.
 */
package com.google.android.libraries.navigation.internal.service;

import com.google.android.libraries.navigation.internal.ahk.g_2;
import com.google.android.libraries.navigation.internal.ahk.i_2;

final class SessionFactoryImpl implements com.google.android.libraries.navigation.internal.aht.b_2 {
  @Override // com.google.android.libraries.navigation.internal.aht.b_2
  public final com.google.android.libraries.navigation.internal.aht.c_2 a(i_2 channelManager, g_2 options) {
    // SessionFactory.create casts the helper's result to AppIntegrationSessionImpl, so returning
    // any other type from here could make that cast fail.
    return createSession(channelManager, options);
  }

  private static AppIntegrationSessionImpl createSession(i_2 channelManager, g_2 options) {
    return new AppIntegrationSessionImpl(channelManager, options);
  }
}

/*
 * Concrete session type that passes a channel manager and options straight to its generic base
 * class and adds no state or behaviour of its own.
 */
package com.google.android.libraries.navigation.internal.service;

import com.google.android.libraries.navigation.internal.ahk.g_2;
import com.google.android.libraries.navigation.internal.ahk.i_2;

public final class AppIntegrationSessionImpl extends com.google.android.libraries.navigation.internal.aht.a_2<AppIntegrationSessionImpl> {
  AppIntegrationSessionImpl(i_2 channelManager, g_2 options) {
    super(channelManager, options);
  }
}

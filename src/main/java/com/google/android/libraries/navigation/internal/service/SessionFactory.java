/*
 * Public entry point that builds an AppIntegrationSessionImpl by handing a new SessionFactoryImpl
 * and the channel manager to a base-class helper, then casting its result.
 */
package com.google.android.libraries.navigation.internal.service;

import com.google.android.libraries.navigation.internal.ahk.i_2;

public final class SessionFactory {
  public static AppIntegrationSessionImpl create(i_2 channelManager) {
    return (AppIntegrationSessionImpl) com.google.android.libraries.navigation.internal.aht.a_2.a(new SessionFactoryImpl(), channelManager);
  }
}

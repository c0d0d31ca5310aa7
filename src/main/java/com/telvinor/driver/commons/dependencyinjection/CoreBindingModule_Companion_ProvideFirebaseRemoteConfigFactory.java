package com.telvinor.driver.commons.dependencyinjection;

import ak.d_2;
import ak.e_2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Holds no module instance. The companion's method is called statically on every get().
 */
public final class CoreBindingModule_Companion_ProvideFirebaseRemoteConfigFactory implements e_2 {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    return d_2.d(CoreBindingModule.Companion.provideFirebaseRemoteConfig());
  }
}

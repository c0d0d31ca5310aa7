/*
 * Supplies FirebaseRemoteConfig by calling the companion object's provider function directly. No
 * module instance or dependencies are needed, and a null result raises an exception.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class CoreBindingModule_Companion_ProvideFirebaseRemoteConfigFactory implements Factory {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(CoreBindingModule.Companion.provideFirebaseRemoteConfig());
  }
}

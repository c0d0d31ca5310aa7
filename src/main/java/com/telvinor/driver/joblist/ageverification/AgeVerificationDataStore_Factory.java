/*
 * Builds AgeVerificationDataStore objects, which need no dependencies: create() hands out one
 * shared factory, and get() returns a new store on each call.
 */
package com.telvinor.driver.joblist.ageverification;

import dagger.internal.Factory;

public final class AgeVerificationDataStore_Factory implements Factory<AgeVerificationDataStore> {
  @Override
  public AgeVerificationDataStore get() {
    return newInstance();
  }

  public static AgeVerificationDataStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgeVerificationDataStore newInstance() {
    return new AgeVerificationDataStore();
  }

  /**
   * INSTANCE is built lazily, when create() first touches this holder, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final AgeVerificationDataStore_Factory INSTANCE = new AgeVerificationDataStore_Factory();
  }
}

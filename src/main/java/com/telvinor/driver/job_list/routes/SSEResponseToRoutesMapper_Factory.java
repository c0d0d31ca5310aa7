/*
 * Supplies SSEResponseToRoutesMapper objects. The mapper has no dependencies, so the factory
 * itself is a single shared object reached through create().
 */
package com.telvinor.driver.job_list.routes;

import dagger.internal.Factory;

public final class SSEResponseToRoutesMapper_Factory implements Factory<SSEResponseToRoutesMapper> {
  @Override
  public SSEResponseToRoutesMapper get() {
    return newInstance();
  }

  public static SSEResponseToRoutesMapper_Factory create() {
    return SSEResponseToRoutesMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static SSEResponseToRoutesMapper newInstance() {
    return new SSEResponseToRoutesMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this once, on the first access to InstanceHolder from create(), not when
     * the outer class is loaded.
     */
    private static final SSEResponseToRoutesMapper_Factory INSTANCE = new SSEResponseToRoutesMapper_Factory();
  }
}

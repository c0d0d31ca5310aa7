/*
 * Supplies JobListSuccessResultToJobModelMapper, which takes no dependencies: create returns one
 * shared factory, and each get builds a fresh mapper through newInstance.
 */
package com.telvinor.driver.commons.mapper;

import dagger.internal.Factory;

public final class JobListSuccessResultToJobModelMapper_Factory
    implements Factory<JobListSuccessResultToJobModelMapper> {
  @Override
  public JobListSuccessResultToJobModelMapper get() {
    return newInstance();
  }

  public static JobListSuccessResultToJobModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobListSuccessResultToJobModelMapper newInstance() {
    return new JobListSuccessResultToJobModelMapper();
  }

  /**
   * The nested holder delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final JobListSuccessResultToJobModelMapper_Factory INSTANCE = new JobListSuccessResultToJobModelMapper_Factory();
  }
}

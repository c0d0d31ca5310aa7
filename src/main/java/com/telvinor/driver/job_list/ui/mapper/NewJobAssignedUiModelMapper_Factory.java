/*
 * Supplies NewJobAssignedUiModelMapper objects. The mapper needs no dependencies, so one factory
 * object is shared by all callers of create().
 */
package com.telvinor.driver.job_list.ui.mapper;

import dagger.internal.Factory;

public final class NewJobAssignedUiModelMapper_Factory implements Factory<NewJobAssignedUiModelMapper> {
  @Override
  public NewJobAssignedUiModelMapper get() {
    // Each call builds a new mapper; only the factory is shared, not the mapper.
    return newInstance();
  }

  public static NewJobAssignedUiModelMapper_Factory create() {
    return NewJobAssignedUiModelMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static NewJobAssignedUiModelMapper newInstance() {
    return new NewJobAssignedUiModelMapper();
  }

  private static final class InstanceHolder {
    private static final NewJobAssignedUiModelMapper_Factory INSTANCE = new NewJobAssignedUiModelMapper_Factory();
  }
}

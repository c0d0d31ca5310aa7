/*
 * Supplies EventIdComparator objects to Dagger: get() and newInstance() build a new comparator on
 * each call, while create() returns one shared factory.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse;

import dagger.internal.Factory;

public final class EventIdComparator_Factory implements Factory<EventIdComparator> {
  @Override
  public EventIdComparator get() {
    return newInstance();
  }

  public static EventIdComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventIdComparator newInstance() {
    return new EventIdComparator();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final EventIdComparator_Factory INSTANCE = new EventIdComparator_Factory();
  }
}

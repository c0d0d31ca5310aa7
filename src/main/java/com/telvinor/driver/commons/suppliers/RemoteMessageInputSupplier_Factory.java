package com.telvinor.driver.commons.suppliers;

import bu.e_2;

import kotlinx.coroutines.CoroutineScope;

import rv.a_2;

/**
 * Each get() creates a new RemoteMessageInputSupplier bound to the CoroutineScope that its
 * provider returns.
 */
public final class RemoteMessageInputSupplier_Factory implements e_2<RemoteMessageInputSupplier> {
  private final a_2<CoroutineScope> applicationScopeProvider;

  public RemoteMessageInputSupplier_Factory(
      a_2<CoroutineScope> applicationScopeProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
  }

  public static RemoteMessageInputSupplier_Factory create(
      a_2<CoroutineScope> applicationScopeProvider) {
    return new RemoteMessageInputSupplier_Factory(applicationScopeProvider);
  }

  /**
   * Callers that use newInstance directly must supply the scope themselves. It is passed straight
   * into the constructor.
   */
  public static RemoteMessageInputSupplier newInstance(CoroutineScope applicationScope) {
    return new RemoteMessageInputSupplier(applicationScope);
  }

  @Override
  public RemoteMessageInputSupplier get() {
    return newInstance(applicationScopeProvider.get());
  }
}

/*
 * Builds RemoteMessageInputSupplier objects for Dagger from a provider of a kotlinx
 * CoroutineScope: get resolves the scope and passes it to newInstance, which calls the
 * constructor.
 */
package com.telvinor.driver.commons.suppliers;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class RemoteMessageInputSupplier_Factory implements Factory<RemoteMessageInputSupplier> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  public RemoteMessageInputSupplier_Factory(
      Provider<CoroutineScope> applicationScopeProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
  }

  public static RemoteMessageInputSupplier_Factory create(
      Provider<CoroutineScope> applicationScopeProvider) {
    return new RemoteMessageInputSupplier_Factory(applicationScopeProvider);
  }

  public static RemoteMessageInputSupplier newInstance(CoroutineScope applicationScope) {
    return new RemoteMessageInputSupplier(applicationScope);
  }

  @Override
  public RemoteMessageInputSupplier get() {
    // Each call creates a new supplier bound to whichever scope the provider returns at that
    // moment; this factory holds no instance of its own.
    return newInstance(applicationScopeProvider.get());
  }
}

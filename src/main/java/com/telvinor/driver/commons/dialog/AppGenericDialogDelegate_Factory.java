/*
 * Creates AppGenericDialogDelegate objects on request for Dagger: get asks the stored provider for
 * a RemoteMessageInputSupplier and hands it to newInstance, which runs the constructor. The static
 * create and newInstance methods let callers either wrap a provider or build a delegate directly
 * from a supplier they already hold.
 */
package com.telvinor.driver.commons.dialog;

import dagger.internal.Factory;

import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier;

import javax.inject.Provider;

public final class AppGenericDialogDelegate_Factory implements Factory<AppGenericDialogDelegate> {
  private final Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider;

  public AppGenericDialogDelegate_Factory(
      Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider) {
    this.remoteMessageInputSupplierProvider = remoteMessageInputSupplierProvider;
  }

  public static AppGenericDialogDelegate_Factory create(
      Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider) {
    return new AppGenericDialogDelegate_Factory(remoteMessageInputSupplierProvider);
  }

  public static AppGenericDialogDelegate newInstance(
      RemoteMessageInputSupplier remoteMessageInputSupplier) {
    return new AppGenericDialogDelegate(remoteMessageInputSupplier);
  }

  @Override
  public AppGenericDialogDelegate get() {
    // Builds a new delegate on each call; nothing is cached here.
    return newInstance(remoteMessageInputSupplierProvider.get());
  }
}

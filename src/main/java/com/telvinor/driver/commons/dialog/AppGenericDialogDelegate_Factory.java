package com.telvinor.driver.commons.dialog;

import bu.e_2;

import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier;

import rv.a_2;

/**
 * Builds a new AppGenericDialogDelegate on every get(). Nothing is cached here, so two calls give
 * two separate delegates.
 */
public final class AppGenericDialogDelegate_Factory implements e_2<AppGenericDialogDelegate> {
  private final a_2<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider;

  public AppGenericDialogDelegate_Factory(
      a_2<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider) {
    this.remoteMessageInputSupplierProvider = remoteMessageInputSupplierProvider;
  }

  public static AppGenericDialogDelegate_Factory create(
      a_2<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider) {
    return new AppGenericDialogDelegate_Factory(remoteMessageInputSupplierProvider);
  }

  public static AppGenericDialogDelegate newInstance(
      RemoteMessageInputSupplier remoteMessageInputSupplier) {
    return new AppGenericDialogDelegate(remoteMessageInputSupplier);
  }

  @Override
  public AppGenericDialogDelegate get() {
    // The supplier is taken from its provider on each call, not when the factory is built. It
    // therefore follows that provider's own lifetime.
    return newInstance(remoteMessageInputSupplierProvider.get());
  }
}

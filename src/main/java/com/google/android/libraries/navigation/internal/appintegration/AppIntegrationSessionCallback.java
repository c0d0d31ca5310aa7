/*
 * Binder callback interface with a single method that receives a byte payload from the remote
 * side.
 */
package com.google.android.libraries.navigation.internal.appintegration;

import android.os.IInterface;
import android.os.RemoteException;

public interface AppIntegrationSessionCallback extends IInterface {

  void onData(byte[] data) throws RemoteException;
}

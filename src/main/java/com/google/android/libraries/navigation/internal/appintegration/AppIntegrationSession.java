/*
 * Binder interface for an open session, with one call to push a byte payload and one to attach a
 * callback binder.
 */
package com.google.android.libraries.navigation.internal.appintegration;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AppIntegrationSession extends IInterface {

  void sendData(byte[] bArr) throws RemoteException;

  void setCallback(IBinder iBinder) throws RemoteException;
}

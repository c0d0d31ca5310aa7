/*
 * Client-side proxy that forwards each session call over the binder under its own transaction
 * code, writing the single argument into a fresh parcel from j_.
 */
package com.google.android.libraries.navigation.internal.appintegration;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppIntegrationSessionProxy extends com.google.android.libraries.navigation.internal.o.b_2 implements AppIntegrationSession {
  AppIntegrationSessionProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.libraries.assistant.appintegration.shared.aidl.IAppIntegrationSession");
  }

  @Override // com.google.android.libraries.navigation.internal.appintegration.AppIntegrationSession
  public final void sendData(byte[] bArr) throws RemoteException {
    Parcel data = j_();
    data.writeByteArray(bArr);
    // Code 1 carries sendData; it goes through c, and no reply parcel is read since the method
    // returns nothing.
    c(1, data);
  }

  @Override // com.google.android.libraries.navigation.internal.appintegration.AppIntegrationSession
  public final void setCallback(IBinder iBinder) throws RemoteException {
    Parcel data = j_();
    data.writeStrongBinder(iBinder);
    // Code 2 carries setCallback; the binder is written as a strong reference so the remote side
    // can call back through it.
    c(2, data);
  }
}

/*
 * Abstract receiving-side stub for the callback interface. The base class hands each incoming
 * transaction to a, which reads transaction code 1 as a byte array and passes it to the subclass
 * through onData.
 */
package com.google.android.libraries.navigation.internal.appintegration;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppIntegrationSessionCallbackStub extends com.google.android.libraries.navigation.internal.o.a_2 implements AppIntegrationSessionCallback {
  public AppIntegrationSessionCallbackStub() {
    super("com.google.android.libraries.assistant.appintegration.shared.aidl.IAppIntegrationSessionCallback");
  }

  @Override // com.google.android.libraries.navigation.internal.o.a_2
  protected final boolean a(int i, Parcel parcel, Parcel reply) throws RemoteException {
    // Any code other than 1 returns false so the base class treats the transaction as unhandled.
    if (i != 1) {
      return false;
    }
    byte[] data = parcel.createByteArray();
    com.google.android.libraries.navigation.internal.o.d_2.a(parcel);
    // onData is called only after the payload has been fully read from the parcel.
    onData(data);
    return true;
  }
}
